/*
 * Single-method listener that implementers use to react once a window has been dismissed.
 */
package com.fenlatra.em.ui.view;

public interface DismissCallback {
	/**
	 * function：当前窗口关闭以后的回调方法
	 * */
	public void onDismiss();
}
