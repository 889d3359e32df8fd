package com.fenlatra.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Owns the one android.hardware.Camera: opens it on a SurfaceHolder, runs the preview and hands
 * single preview frames (NV21 bytes, width, height) to a handler.
 */
public final class CameraManager implements Camera.PreviewCallback {

	private static CameraManager cameraManager;

	private Camera camera;

	private boolean previewing;

	private Handler previewHandler;

	private int previewMessage;

	private CameraManager() {
	}

	public static void init(Context context) {
		if (cameraManager == null) {
			cameraManager = new CameraManager();
		}
	}

	public static CameraManager getInstance() {
		return cameraManager;
	}

	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			camera = Camera.open();
			if (camera == null) {
				throw new IOException("no camera");
			}
			camera.setDisplayOrientation(90);
		}
		camera.setPreviewDisplay(holder);
	}

	public void closeDriver() {
		if (camera != null) {
			stopPreview();
			camera.release();
			camera = null;
		}
	}

	public void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public void stopPreview() {
		if (camera != null && previewing) {
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			previewHandler = null;
			previewing = false;
		}
	}

	/** Sends the next preview frame to handler as message (obj = data, arg1 = width, arg2 = height). */
	public void requestPreviewFrame(Handler handler, int message) {
		if (camera != null && previewing) {
			previewHandler = handler;
			previewMessage = message;
			camera.setOneShotPreviewCallback(this);
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera frameCamera) {
		Handler handler = previewHandler;
		previewHandler = null;
		if (handler != null && data != null) {
			Camera.Size size = frameCamera.getParameters().getPreviewSize();
			handler.obtainMessage(previewMessage, size.width, size.height, data).sendToTarget();
		}
	}
}
