package com.fenlatra.zxing.capture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.fenlatra.em.R;

import java.util.Map;

/** Decodes preview frames on the decode thread and reports each outcome to the CaptureHandler. */
final class DecodeHandler extends Handler {

	private final Handler captureHandler;

	private final MultiFormatReader reader = new MultiFormatReader();

	DecodeHandler(Handler captureHandler, Map<DecodeHintType, Object> hints, Looper looper) {
		super(looper);
		this.captureHandler = captureHandler;
		reader.setHints(hints);
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == R.id.decode) {
			decode((byte[]) message.obj, message.arg1, message.arg2);
		}
	}

	private void decode(byte[] data, int width, int height) {
		Result result = null;
		try {
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
			result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
		} catch (ReaderException re) {
			// no code in this frame
		} finally {
			reader.reset();
		}
		if (result != null) {
			Message.obtain(captureHandler, R.id.decode_succeeded, result).sendToTarget();
		} else {
			Message.obtain(captureHandler, R.id.decode_failed).sendToTarget();
		}
	}
}
