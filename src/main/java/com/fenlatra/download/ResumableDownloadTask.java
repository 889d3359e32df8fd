/*
 * Saves an HTTP response body to filePath with two threads. onResponseReceived reads 4096-byte
 * chunks on the request thread and queues a copy of each. A DownloadWriteThread, started for each
 * response, drains chunkQueue and appends the data through writeToFile. The two sides share
 * chunkQueue, queueLock, finished and waiting. Only request type 2 queues chunks, and the download
 * is complete when the written length equals totalBytes.
 */
package com.fenlatra.download;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

public class ResumableDownloadTask extends HttpRequest {
	static final String TAG = ResumableDownloadTask.class.getSimpleName();
	
	// 下载进度
	private long bytesDone = 0;

	// 总共需要下载的文件大小
	private long totalBytes = 0;

	// 下载数据队列
	ConcurrentLinkedQueue chunkQueue = new ConcurrentLinkedQueue();
	boolean finished = false;
	Object queueLock = new Object();

	// 进度更新间隔
	private long progressIntervalMs = 100;

	// 进度更新时间
	private long lastProgressTime = 0;

	// 下载文件输出流
	private FileOutputStream fileStream = null;

	private String filePath = null;

	private int fileLength = 0;
	
	// 标明写文件线程是否正在等待下载数据被加入队列
	volatile boolean waiting = false;

	ResumableDownloadTask self = null;

	public ResumableDownloadTask(String filePath, int requestType, String url, HttpRequestListener listener) {
		super(requestType, url, false, null, null, listener);
		
		this.filePath = filePath;
		self = this;
		createClient();
		prepareResume();
	}

	// 进度更新
	private void reportProgress(long downloadCount, long fileSize) {
		if (listener != null) {
			listener.onProgress(downloadCount, fileSize, this);
		}
	}

	// 加入数据队列
	private void enqueueChunk(byte[] data) {
		// Stats
		long curTime = System.currentTimeMillis();
		// The first chunk always reports, since lastProgressTime starts at 0. After that a chunk
		// reports only if more than 100 ms have passed, so chunks at 1000 and 1050 ms give one
		// report.
		if ((curTime - lastProgressTime) > progressIntervalMs) {
			reportProgress(bytesDone, totalBytes);
			lastProgressTime = curTime;
		}

		synchronized (queueLock) {
			chunkQueue.add(data);
			// Wakes the DownloadWriteThread if it is blocked on queueLock waiting for data.
			queueLock.notify();
			Thread.yield();
		}

	}

	// 准备下载文件
	private void createClient() {
		File f = new File(filePath);
		if (f.exists()) {
			f.delete();
		}
	}

	// 准备同步请求头
	private void prepareResume() {
		if (null != fileStream) {
			return;
		}
		bytesDone = 0;
		File f = new File(filePath);
		if (f.exists()) {
			bytesDone = f.length();
			fileLength = (int) bytesDone;
			// Asks the server to resume, so with 1000 bytes already on disk the header is
			// bytes=1000-.
			addHeader("Range", "bytes=" + (bytesDone) + "-");
		}
	}

	@Override
	protected void onResponseReceived(HttpResponse response) {
		
		InputStream is = null;
		ByteArrayOutputStream baos = null;
		HttpEntity e = response.getEntity();
		// Read response data into buffer
		byte[] buf = new byte[4096];
		int readBytes = -1;
		// The server's length counts only the remaining part, so bytesDone is added back: 4000
		// bytes sent after 1000 on disk gives totalBytes 5000. An unknown length of -1 with
		// nothing on disk gives totalBytes -1, so the type 2 loop never runs.
		totalBytes = (int) e.getContentLength();
		totalBytes += bytesDone;
		// The writer starts before the reads begin, so chunks are drained while the network read
		// goes on.
		new DownloadWriteThread(this).start();
		Thread.yield();

		try {
			is = e.getContent();
			baos = new ByteArrayOutputStream();
			
			if (2 == requestType) {
				while ((bytesDone < totalBytes)) {
					readBytes = is.read(buf, 0, buf.length);
					if (readBytes == -1) {
						break;
					}
					
					baos.reset();
					baos.write(buf, 0, readBytes);
					bytesDone += readBytes;
					
					// toByteArray hands the queue a fresh copy, because buf is reused by the next
					// read.
					enqueueChunk(baos.toByteArray());
					baos.reset();

					if (cancelled) {
						if (listener != null) {
							listener.onFailure(0, this);
						}
						break;
					}
					
				}
				
			} else if (1 == requestType) {
				try {
					baos.reset();
					long nreadTotal = 0;
					while (nreadTotal < totalBytes) {
						readBytes = is.read(buf, 0, (int) Math.min(buf.length, totalBytes - nreadTotal));
						if (readBytes == -1) {
							break;
						}
						baos.write(buf, 0, readBytes);
						nreadTotal += readBytes;
					}
					byte[] data = baos.toByteArray();
					baos.reset();
					
					if (listener != null) {
						listener.onFailure(0, this);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
					
				}
			}
			
		} catch (Exception ex) {
			ex.printStackTrace();
			if (listener != null) {
				listener.onError(1, "ERROR_SocketException", this);
			}
		} finally {
			try {
				if (null != baos) {
					baos.close();
				}

				if (null != is) {
					is.close();
				}
			} catch (IOException e1) {
				// rethrow passes the IOException from close on unchecked, so this override needs
				// no throws clause.
				throw ResumableDownloadTask.<RuntimeException>rethrow(e1);
			}
		}
	}

	protected void writeToFile(byte[] data) throws IOException {
		// Append to file
		if ((fileLength <= 0) && (null != fileStream)) {
			fileStream.close();
			fileStream = null;
		}

		if (null == fileStream) {
			String path = filePath;
			final File f = new File(path);
			// If nothing has been written yet, an old file is deleted so the first chunk starts it
			// fresh; later opens append.
			if ((fileLength <= 0) && (f.exists())) {
				f.delete();
			}

			fileStream = new FileOutputStream(f, true);
		}

		fileLength += data.length;
		fileStream.write(data, 0, data.length);
		fileStream.flush();
		
		// Completion needs an exact match. With totalBytes 5000, chunks of 4096 and 904 reach 5000
		// and set finished, which ends the writer loop, and the listener gets code 10 through
		// onFailure.
		if (fileLength == totalBytes) {
			if (null != fileStream) {
				fileStream.close();
				fileStream = null;
			}
			
			finished = true;
			if (listener != null) {
				listener.onFailure(10, this);
			}
		}
	}

	// 不声明受检异常而直接重新抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
