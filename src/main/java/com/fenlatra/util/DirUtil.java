/*
 * Builds the app's storage directory paths from StorageConfig.rootDir and creates those
 * directories. initWorkDirs must run first, because until then rootDir holds its initial value and
 * the getters return paths without the real root. The root is external storage when it is mounted
 * and the download cache directory otherwise.
 */
package com.fenlatra.util;

import android.os.Environment;

import java.io.File;

/**
 * 文件存储目录信息获取工具类
 * 
 * 
 */
public class DirUtil {

	public static final String TAG = DirUtil.class.getSimpleName();


	/** 获取Root SD卡目录 */
	public static String getRootDir() {
		return StorageConfig.rootDir;

	}

	/** 获取应用程序目录路径 */
	public static String getAppDir() {
		return StorageConfig.rootDir + "/tsw";
	}

	/** 获取Download存储目录路径,标准路径为：/tsw/download */
	public static String getDownloadDir() {
		return StorageConfig.rootDir + "/tsw/download";
	}

	/** 获取Image存储目录路径,标准路径为：/tsw/image */
	public static String getImageDir() {
		return StorageConfig.rootDir + "/tsw/image";
	}

	/** 初始化工作目录 */
	public static void initWorkDirs() {
		// 初始化ROOT_DIR
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// The getters read this shared field on every call, so they follow any later change to
			// it.
			StorageConfig.rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
		} else {
			StorageConfig.rootDir = Environment.getDownloadCacheDirectory().getAbsolutePath();
		}
		Logger.info(TAG, "initWorkDir ROOT_DIR = " + StorageConfig.rootDir);

		// 创建/tsw目录
		File appDir = new File(getAppDir());
		// mkdirs also creates missing parents. Its result isn't checked, so a failed creation goes
		// unnoticed.
		if (!appDir.exists()) {
			appDir.mkdirs();
		}
		// 创建/tsw/download目录
		File downloadDir = new File(getDownloadDir());
		if (!downloadDir.exists()) {
			downloadDir.mkdirs();
		}
		File imgSaveDir = new File(getImageDir());
		if (!imgSaveDir.exists()) {
			imgSaveDir.mkdirs();
		}

	}
}
