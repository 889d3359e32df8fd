package com.fenlatra.zxing.capture;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.fenlatra.earnmoney.ui.activity.ScanActivity;
import com.fenlatra.em.R;
import com.fenlatra.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the scan on the main thread: starts the preview, asks for frames for the decode thread, and
 * hands a decoded Result to ScanActivity.handleDecode. After a success it asks for no more frames.
 */
public final class CaptureHandler extends Handler {

	private final ScanActivity activity;

	private final HandlerThread decodeThread;

	private final DecodeHandler decodeHandler;

	private boolean scanning;

	public CaptureHandler(ScanActivity activity, Vector decodeFormats, String characterSet) {
		super(Looper.getMainLooper());
		this.activity = activity;
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		hints.put(DecodeHintType.POSSIBLE_FORMATS, (decodeFormats == null || decodeFormats.isEmpty())
				? EnumSet.of(BarcodeFormat.QR_CODE) : decodeFormats);
		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		decodeThread = new HandlerThread("decode");
		decodeThread.start();
		decodeHandler = new DecodeHandler(this, hints, decodeThread.getLooper());
		scanning = true;
		CameraManager.getInstance().startPreview();
		CameraManager.getInstance().requestPreviewFrame(decodeHandler, R.id.decode);
		activity.drawViewfinder();
	}

	@Override
	public void handleMessage(Message message) {
		if (!scanning) {
			return;
		}
		if (message.what == R.id.decode_succeeded) {
			scanning = false;
			activity.handleDecode((Result) message.obj, null);
		} else if (message.what == R.id.decode_failed) {
			CameraManager.getInstance().requestPreviewFrame(decodeHandler, R.id.decode);
		}
	}

	public void quit() {
		scanning = false;
		CameraManager.getInstance().stopPreview();
		decodeThread.quit();
		removeMessages(R.id.decode_succeeded);
		removeMessages(R.id.decode_failed);
	}
}
