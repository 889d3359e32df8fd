/*
 * Holds the state of one download: where it comes from (url), where it goes (fileName), its size
 * and MIME type, the package it belongs to, and a result code, start time and progress, all
 * through plain getters and setters that check nothing.
 */
package com.fenlatra.em.ui.data;

public class DownloadTask {
	private String url = null;
	private String fileName;
	private long size = 0;
	private String mimeType;
	
	private String packageName = null;
	
	/**
	 * Starts at -1 and keeps that value until setCode is called; nothing here gives -1 any other
	 * meaning.
	 */
	private int code = -1;
	private long startedAt = 0;
	/**
	 * Stays at -1 until setProgress is called, and setProgress takes any int with no range check.
	 */
	private int progress = -1;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setStartedAt(long startedAt) {
		this.startedAt = startedAt;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public long getStartedAt() {
		return startedAt;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getProgress() {
		return progress;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public long getSize() {
		return size;
	}

	public String getUrl() {
		return url;
	}

	public String getFileName() {
		return fileName;
	}

	public String getMimeType() {
		return mimeType;
	}
}
