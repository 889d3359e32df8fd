// Stand-in for the async HTTP client library's file response handler: the reply is saved to a file.
package com.fenlatra.image.http.client;

import java.io.File;

import org.apache.http.Header;

public class FileResponseHandler {

	private final File file;

	public FileResponseHandler(File file) {
		this.file = file;
	}

	/** The file the reply body is written to. */
	public File getTargetFile() {
		return file;
	}

	public void onProgress(int bytesWritten, int totalSize) {
	}

	public void onSuccess(int statusCode, Header[] headers, File file) {
	}

	public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
	}
}
