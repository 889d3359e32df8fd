package com.fenlatra.download;

import java.io.IOException;

/**
 * Consumer thread: appends queued chunks to the file until owner.finished is set.
 */
class DownloadWriteThread extends Thread {

	final ResumableDownloadTask owner;
	
	public DownloadWriteThread(ResumableDownloadTask owner) {
		this.owner = owner;
	}

	public void run() {
		
		while (!owner.finished) {
			synchronized (owner.queueLock) {
				try {
					owner.waiting = true;
					// Waits only while the queue is empty, so a chunk queued before this point is not
					// left behind; wakes on each enqueueChunk notify, then drains the whole queue.
					if (owner.chunkQueue.isEmpty()) {
						owner.queueLock.wait();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
			while (owner.chunkQueue.size() > 0) {
				byte[] data = null;
				synchronized (owner.queueLock) {
					data = (byte[]) owner.chunkQueue.poll();
					// An empty chunk is skipped and the loop checks the queue size again.
					if (null == data || data.length == 0)
						continue;
				}
				try {
					owner.writeToFile(data);
				} catch (IOException ex) {
					ex.printStackTrace();
					// A write failure stops both loops and reports error code 3.
					owner.finished = true;
					if (owner.listener != null) {
						owner.listener.onError(3, 
								"download apk io exception", owner.self);
					}
					break;
				}
				
				if (owner.finished) {
					break;
				}
			}
		}
	}
}
