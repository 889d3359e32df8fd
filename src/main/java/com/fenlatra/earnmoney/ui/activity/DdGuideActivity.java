/*
 * Guides the user to another app, named by targetPackage, by fetching download details from the
 * server and then letting one button download, install or open that app. fetchGuideInfo posts the
 * common parameters with DdGuideInfoCallback. downloadAndOpen reuses a cached APK when its size
 * and MD5 match; otherwise it deletes the file and starts DownloadHelper.downloadFile with
 * ApkDownloadCallback. On every resume, updateButtonState sets the button label from whether the
 * package is installed or the APK file exists. The view and download fields are package-visible,
 * so the listener, callback and handler classes in this package can reach them.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.util.AppHelper;
import com.fenlatra.util.DirUtil;
import com.fenlatra.util.FileUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DdGuideActivity extends BaseActivity {
	static final String TAG = DdGuideActivity.class.getSimpleName();

	ImageView bannerImage = null;

	private Button skipButton = null;

	Button downloadButton = null;
	RelativeLayout progressLayout = null;

	TextView statusText = null;
	TextView progressText = null;

	private LinearLayout leftLayout = null;
	private LinearLayout rightLayout = null;

	private String title = "逗逗";

	String downloadUrl = "";
	String apkMd5 = "";
	String targetPackage = "com.fenlatra.ttdd";
	long apkSize = 0L;

	// 是否下载完成
	boolean downloaded = false;

	private android.view.View.OnClickListener downloadClickListener = new ApkInstallClickListener(this);

	Handler handler = new ProgressHandler(this);

	/**
	 * The size and hash to check come from the caller, not from the apkSize and apkMd5 fields.
	 */
	final void downloadAndOpen(final Activity activity, final String url, final String md5, final long apkSize) {
		Logger.info(TAG, "downloadApkAndOpen url = " + url + ", md5 = " + md5 + ", apkSize = " + apkSize);
		// Builds a fixed path in the download directory, so a file left by an earlier run is found
		// here; updateButtonState builds the same path, and the two must stay in step.
		String targetPath = DirUtil.getDownloadDir() + File.separator + "dd" + ".apk";
		File apkFile = new File(targetPath);
		if (null != apkFile && apkFile.exists()) {
			long size = FileUtil.getFileSize(apkFile);
			String fileMd5 = FileUtil.getFileMd5(targetPath);
			// The cached file is reused only if both size and MD5 match. For example, a
			// 5,000,000-byte file with the expected hash is opened at once and message 100 is
			// posted with 5,000,000 as both arguments; any mismatch falls through.
			if ((size == apkSize) && fileMd5.equals(md5)) {
				handler.sendMessage(handler.obtainMessage(100, (int) apkSize, (int) apkSize));
				FileUtil.openFile(activity, apkFile);
				downloaded = true;
				downloadButton.setVisibility(View.VISIBLE);
				downloadButton.setText("安装");
				progressLayout.setVisibility(View.GONE);
				return;
			} else if (apkFile.exists()) {
				// A partial or stale file is deleted so the download writes a fresh copy to the
				// same path.
				apkFile.delete();
			}
		}

		// Reached when no file exists or when the stale one has just been deleted.
		DownloadHelper.downloadFile(targetPath, url, new ApkDownloadCallback(this, apkSize, targetPath, md5, activity));
	}

	private void initViews() {
		if (null != getIntent()) {
			String extraTitle = getIntent().getStringExtra("title");
			if (null != extraTitle) {
				title = extraTitle;
			}
		}
		initTitle(title, 11);

		bannerImage = (ImageView) findViewById(R.id.swimg);
		bannerImage.setVisibility(View.GONE);

		skipButton = (Button) findViewById(R.id.shareButton);
		skipButton.setOnClickListener(new ShareClickListener2(this));

		downloadButton = (Button) findViewById(R.id.featuresButton);
		downloadButton.setVisibility(View.VISIBLE);
		downloadButton.setOnClickListener(downloadClickListener);
		// The button starts disabled. updateButtonState, which onResume runs right after onCreate,
		// enables it.
		downloadButton.setEnabled(false);

		progressLayout = (RelativeLayout) findViewById(R.id.progressLayout);
		progressLayout.setVisibility(View.GONE);

		statusText = (TextView) findViewById(R.id.statusText);
		statusText.setText("");

		progressText = (TextView) findViewById(R.id.progressText);
		progressText.setText("");

		// The progress text starts at zero width; the params are written back so the layout picks
		// up the change.
		RelativeLayout.LayoutParams progressLp = (RelativeLayout.LayoutParams) progressText.getLayoutParams();
		progressLp.width = 0;
		progressText.setLayoutParams(progressLp);

		leftLayout = (LinearLayout) findViewById(R.id.leftLayout);
		leftLayout.setOnClickListener(new HeroDdClickListener(this));

		rightLayout = (LinearLayout) findViewById(R.id.rightLayout);
		rightLayout.setOnClickListener(new AwardRollClickListener(this));
	}

	private void fetchGuideInfo() {
		showSelfDialog(getCurActivity(), "获取逗逗下载地址中…");

		List nameValuePairs = new ArrayList();
		nameValuePairs.addAll(getCommonParams());

		String url = "http://203.0.113.10/earnmoney/get_dd_guide_info.cgi";

		DownloadHelper.downloadApp(url, nameValuePairs, new DdGuideInfoCallback(this));
	}

	final void updateButtonState() {
		downloadButton.setEnabled(true);
		// Three labels, checked in order: the package is installed, an APK is already on disk, or
		// neither.
		if (AppHelper.isPackageInstalled(getContext(), targetPackage)) {
			downloadButton.setText("玩逗逗拿奖励");
		} else {
			String targetPath = DirUtil.getDownloadDir() + File.separator + "dd" + ".apk";
			File apkFile = new File(targetPath);
			if (null != apkFile && apkFile.exists()) {
				downloadButton.setText("安装");
			} else {
				downloadButton.setText("立即下载");
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");

		setContentView(R.layout.dd_guide);

		// Reset on each creation so a new instance starts as not downloaded.
		downloaded = false;

		initViews();

		fetchGuideInfo();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.info(TAG, "onDestroy");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.info(TAG, "onResume");
		// Runs on every resume, so the label follows any install or deletion made while the screen
		// was away.
		updateButtonState();
	}
}
