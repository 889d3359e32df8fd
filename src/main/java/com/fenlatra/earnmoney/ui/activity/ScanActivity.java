/*
 * Shows a camera preview for barcode scanning and presents each decoded text in a dialog. onResume
 * opens the camera at once when a preview surface already exists. Otherwise it registers this
 * activity as the surface callback, and surfaceCreated opens the camera later. initCamera opens
 * the CameraManager driver and creates a CaptureHandler, which getHandler exposes. handleDecode
 * takes a decoded Result, resets the inactivity timer, beeps or vibrates, and shows the text.
 * onPause quits the handler and closes the driver, so the next resume starts the camera again.
 * hasSurface records whether the preview surface currently exists.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.zxing.Result;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.MessageDialog;
import com.fenlatra.em.ui.view.MessageDialog2;
import com.fenlatra.zxing.camera.CameraManager;
import com.fenlatra.zxing.capture.CaptureHandler;
import com.fenlatra.zxing.capture.InactivityTimer;
import com.fenlatra.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

public class ScanActivity extends BaseActivity implements SurfaceHolder.Callback {
	
	private static final String TAG = ScanActivity.class.getSimpleName();
	
	private CaptureHandler captureHandler;
	
	private ViewfinderView viewfinderView;
	
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed. onResume reads it to choose between
     * opening the camera directly and waiting for the callback.
     */
    private boolean hasSurface;
	
	/**
	 * Assigned only in onResume, always to null, so every CaptureHandler is built with null
	 * formats and character set.
	 */
	private Vector decodeFormats;
	
	private String characterSet;
	
	private InactivityTimer inactivityTimer;
	
	private MediaPlayer mediaPlayer;
	
	private boolean playBeep;
	
	private boolean vibrate;
	
	private final long scanDelay = 5000;
	private final long shortDelay = 1000;
	
	/**
	 * onPause removes pending messages with what == 1 from this handler.
	 */
	private Handler resultHandler = new ScanHandler(this);
	
	/**
	 * An IOException shows a toast and leaves the screen. A RuntimeException returns quietly
	 * without creating a CaptureHandler, so getHandler stays null.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.getInstance().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			Logger.error(TAG, "initCamera openDriver IOException finish self ioe = " + ioe);
			Toast.makeText(getBaseContext(), "打开摄像头失败，请检查配置。", Toast.LENGTH_SHORT).show();
			onBackPressed();
			return;
		} catch (RuntimeException re) {
			return;
		}
		// Created only once per resume. onPause nulls it, so the next initCamera builds a fresh
		// one.
		if (captureHandler == null) {
			captureHandler = new CaptureHandler(this, decodeFormats, characterSet);
		}
	}
	
	/**
	 * Text that passes the prefix test gets a MessageDialog2 with a dismiss button and an open
	 * button. All other text, including null, goes to a plain cancelable MessageDialog with
	 * ScanDismissListener.
	 */
	private void showResultDialog(String detectedResult) {
		if((null != detectedResult) && (detectedResult.startsWith("http://") || detectedResult.startsWith(""))) {
			if (detectedResult.startsWith("")) {
				detectedResult = "http://" + detectedResult;
			}
			MessageDialog2.dismissDialog();
			MessageDialog2 m2 = MessageDialog2.createDialog(ScanActivity.this);
			m2.setTitleText("");
			m2.setMessageText(detectedResult);
			m2.setPositiveButton(R.string.dismiss_dialog_button_text_positive, new DialogDismissClickListener4(ScanActivity.this,m2));
			m2.setNegativeButton(R.string.scan_dialog_button_right_open, new ResultOpenListener(ScanActivity.this, detectedResult, m2));
			// Showing a dialog on a finishing activity can throw a window token error, so the
			// check comes before show.
			if (ScanActivity.this.isFinishing()) {
				Logger.error(TAG, "deScanResult this.isFinishing() return");
				return;
			}
			if(null != m2 && !m2.isShowing()) {
				Logger.info(TAG, "deScanResult really show");
				m2.show();
			}
		} else {
			MessageDialog.dismissDialog();
			MessageDialog md = MessageDialog.createDialog(ScanActivity.this);
			md.setTitleText("");
			md.setMessage(detectedResult);
			md.setCancelable(true);
			md.setOnDismissListener(new ScanDismissListener(ScanActivity.this));
			if (ScanActivity.this.isFinishing()) {
				Logger.error(TAG, "deScanResult this.isFinishing() return");
				return;
			}
			if(null != md && !md.isShowing()) {
				Logger.info(TAG, "deScanResult really show");
				md.show();
			}
		}
	}
	
	/**
	 * Uses the same banner area id as the register screen and skips setup when the layout lacks
	 * it.
	 */
	final void initBannerView() {
		RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.activity_register_banner_view_area_id);
		Logger.error(TAG, "initBannerView bannerView = " + bannerView);
		if (null != bannerView) {
			ActivityUtil.initBanner(getCurActivity(), bannerView, false, true);
		}
	}
	
	private final MediaPlayer.OnCompletionListener beepCompletionListener = new ReplayOnCompletionListener(this);
	
	/**
	 * Builds the player at most once, and only when beeping is allowed. An IOException leaves
	 * mediaPlayer null, so playBeepSoundAndVibrate2 then skips the sound.
	 */
	private void initBeepSound() {
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepCompletionListener);
			AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
				// The descriptor is closed once setDataSource has taken the offset and length.
				file.close();
				mediaPlayer.setVolume(0.1f, 0.1f);
				mediaPlayer.prepare();
			} catch (IOException ioe) {
				mediaPlayer = null;
			}
		}
	}
	
	private void
	playBeepSoundAndVibrate2() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			// One 200 ms pulse per decoded result.
			vibrator.vibrate(200L);
		}
    }
	
	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}
	
	public void handleDecode(Result result, Bitmap apkIcon) {
		inactivityTimer.onActivity();
		playBeepSoundAndVibrate2();
		showResultDialog(result.getText());
	}
	
	/**
	 * Returns null before the camera has opened and after onPause.
	 */
	public Handler getHandler() {
		return captureHandler;
	}
	
	public void drawViewfinder() {
		viewfinderView.drawViewfinder();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}
	
	/**
	 * CameraManager.init must run before initCamera calls getInstance.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scan);
		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.activity_scan_tool_viewfinder_view_id);
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
	
		initTitle(R.string.scan_title_text_title, 8);
		initBannerView();
	}
	
	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The handler is quit before the driver closes.
		if (captureHandler != null) {
			captureHandler.quit();
			captureHandler = null;
		}
		CameraManager.getInstance().closeDriver();
		resultHandler.removeMessages(1);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.activity_scan_tool_preview_view_id);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Silent and vibrate ringer modes both turn the beep off. vibrate is set to true on every
		// resume regardless.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;
	}
	
}
