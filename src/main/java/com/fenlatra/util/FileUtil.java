/*
 * Static file helpers that delete files by extension or name, remove whole trees, open a file in a
 * viewer picked from its extension's MIME type, compute an uppercase hex MD5 of a file's contents,
 * build cache paths from a hashed URL and read a file's size. No state is kept between calls, and
 * the delete helpers recurse into subdirectories.
 */
package com.fenlatra.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.webkit.MimeTypeMap;

import com.fenlatra.em.R;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class FileUtil {
	private static final String TAG 			= FileUtil.class.getSimpleName();
	
	/**
	 * Walks dir depth-first and deletes each regular file whose lowercased name ends with
	 * fileType, so fileType must be lowercase to match. Each deletion posts message what=1 with
	 * the file's absolute path, so handler must be non-null once anything matches. The returned
	 * count covers this level and all subdirectories, counted whether or not delete succeeded.
	 */
	public static int clearFilesByType(Context context, String fileType, File dir, boolean bImg, Handler handler) {
		int count = 0;
		long totalSize = 0;
		Logger.error(TAG, "clearAllFileInDir dir = " + (null == dir ? null : dir.getAbsolutePath()) + ", fileType = " + fileType);
		if (null != dir && dir.exists() && !dir.isFile()) {
			if (dir.isDirectory()) {
				File[] files = dir.listFiles();
				if (null != files) {
					for (File file : files) {
						if (file.isFile()) {
							if (file.getName().toLowerCase().endsWith(fileType)) {
								Logger.info(TAG, "clearAllFileInDir file = " + file);
								totalSize += file.length();
								file.delete();
								count++;
								
								Message msg = handler.obtainMessage(1, file.getAbsolutePath());
								handler.sendMessage(msg);
							}
						} else {
							Logger.info(TAG, "clearAllFileInDir call clearAllFileInDir file = " + file);
							count += clearFilesByType(context, fileType, file, bImg, handler);
						}
					}
				} 
			}
			Logger.info(TAG, "clearAllFileInDir return count = " + count);
		}
		return count;
	}
	
    public static void openFile(Context context, File file) {  
    	Logger.info(TAG, "openFile File file = " + file);
    	Intent intent = new Intent();
    	intent.setAction(Intent.ACTION_VIEW);
    	// NEW_TASK lets a non-Activity context, such as an application context, start the viewer.
    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
   	 
    	String fileType = MimeTypeMap.getFileExtensionFromUrl(file.getPath());
    	String type = null;
    	// A path with no extension shows a toast instead; an extension that MimeTypeMap doesn't
    	// know still launches, with a null type.
    	if (null != fileType && fileType.length() > 0) {
    	    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType);
    	    intent.setDataAndType(Uri.fromFile(file), type);
    	    Logger.info(TAG, "openFile startActivity  type = " + type + ", context = " + context);
    	    context.startActivity(intent);
    	} else {
    		Logger.error(TAG, "openFile unknow file type");
    		ToastUtil.showToast(context, R.string.str_unknow_file_type);
    	}
    }

    public static String getFileMd5(String filePath) {
        String result = null;
        FileInputStream fis = null;
        if (null != filePath) {
        	try {
        		fis = new FileInputStream(filePath);
        		if(null != fis) {
        			// Reads in 10 KB chunks, so large files are hashed without being loaded whole.
        			byte[] buff = new byte[10240];
        			int length;
        			MessageDigest md5 = MessageDigest.getInstance("MD5");

        			while (-1 != (length = fis.read(buff))) {
        				md5.update(buff, 0, length);
        			}

        			byte[] b = md5.digest();
        			StringBuffer sB = new StringBuffer();

        			for (int j = 0; j < b.length; j++) {
        				// Adding 0x100 forces three hex digits, so dropping the first keeps a
        				// leading zero: byte 0x0A becomes 266, then "10a", then "0a".
        				char[] ch = Integer.toString((b[j] & 0xFF) + 0x100, 16).substring(1).toCharArray();
        				sB.append(ch);
        			}

        			// The result is uppercase, unlike HashUtils output, and stays null on a null
        			// path or on any read or digest failure.
        			result = sB.toString().toUpperCase();

        		}
        	} catch (Exception e) {
        		e.printStackTrace();
        	} finally {
        		if (null != fis) {
        			try {
        				fis.close();
        			} catch (Exception e) {
        				e.printStackTrace();
        			}
        		}
        	}
        }
        
        Logger.info(TAG, "getFileMd5 filePath = " + filePath + "" + result);  
        
        return result;
    }
    
    public static void deleteRecursively(File file) {
		if (null == file || !file.exists()) {
			return;
		}

		if (file.isFile()) {
			file.delete();
		} else {
			if (file.isDirectory()) {
				File[] files = file.listFiles();
				if (null == files || files.length == 0) {
					file.delete();
					return;
				}

				// Children go first because File.delete cannot remove a non-empty directory.
				for (int i = 0; i < files.length; i++) {
					deleteRecursively(files[i]);
				}

				file.delete();
			}
		}
	}

    public static void deleteMatching(File dir, String nameContains) {
		if (dir == null || !dir.isDirectory()) {
			return;
		}

		File[] files = dir.listFiles();

		for (int i = 0; i < files.length; i++) {
			File file = files[i];

			// The name delete_all removes every entry regardless of name; otherwise only entries
			// whose name contains the text are removed, with their contents.
			if (nameContains.equals("delete_all")) {
				deleteRecursively(file);
				continue;
			}

			if (file.getName().contains(nameContains)) {
				deleteRecursively(file);
			}
		}
	}

    public static String getCacheFileName(String url) {
		// The same URL always maps to the same name: the 32-character lowercase MD5 hex of its
		// bytes plus .ini.
		String str = DirUtil.getImageDir() + File.separator + HashUtils.hashString(url) + ".ini";
		Logger.info(TAG, "getFileName fileName = " + str + ", imageUrl = " + url);
		return str;
	}
	
	public static boolean deleteDir(File dir) {
		int count = 0;
		
		Logger.info(TAG, "deleteDir dir = " + dir);
		if (null != dir && dir.exists() && !dir.isFile()) {
			File[] files = dir.listFiles();
			int len = files.length;
			for (int i = 0; i < len; i++) {
				File file = files[i];
				if (file.isFile()) {
					Logger.info(TAG, "deleteDir file = " + file);
					file.delete();
				} else {
					deleteDir(file);
				}
			}
			dir.delete();
			
			// True means dir existed as a non-file and was processed, not that every delete
			// succeeded; otherwise false is returned.
			return true;
		}
		
		return false || 0 != count;
	}
	
	public static long getFileSize(File file) {
		long size = 0;
		Logger.error(TAG, "getFileSize file = " + (null == file ? null : file.getAbsolutePath()));
		// Only existing regular files report a length; null, missing paths and directories give 0.
		if (null != file && file.exists() && file.isFile()) {
				if (file.isFile()) {
					Logger.info(TAG, "getFileSize size = " + 0);
					size += file.length();
				}
			
			Logger.info(TAG, "getFileSize return size = " + size);
		}
		
		return size;
	}
	
	
}
