/*
 * Shared mutable holder for the storage root, set by DirUtil.initWorkDirs.
 */
package com.fenlatra.util;

/**
 * 存储根目录信息
 * 
 */
public class StorageConfig {

	public static String rootDir = "";

	public static final String DEFAULT_PATH = null;

}
