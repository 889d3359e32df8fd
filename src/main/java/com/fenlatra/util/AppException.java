/*
 * Checked exception that carries only a detail message for app-level errors.
 */
package com.fenlatra.util;

/**
 * App异常类
 * 
 */
class AppException extends Exception {

	public AppException(String detailMessage) {

		super(detailMessage);
	}

}
