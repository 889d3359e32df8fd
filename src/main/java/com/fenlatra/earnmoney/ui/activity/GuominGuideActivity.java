package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.em.R;
import com.fenlatra.util.DirUtil;
import com.fenlatra.util.FileUtil;
import com.fenlatra.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Guide to the partner app: shows its info, downloads the APK with progress, checks it and installs it.
 */
public class GuominGuideActivity extends BaseActivity {
	static final String TAG = GuominGuideActivity.class.getSimpleName();

	// 是否下载完成
	boolean apkReady = false;

	Button actionButton = null;
	RelativeLayout progressLayout = null;
	TextView progressText = null;
	TextView sizeText = null;
	ImageView iconView = null;
	TextView statusText = null;

	String downloadUrl = "";
	String apkMd5 = "";
	long apkSize = 0L;

	Handler downloadHandler = new GuominGuideHandler(this);

	final void downloadApkAndOpen(Activity activity, String url, String md5, long size) {
		Logger.info(TAG, "downloadApkAndOpen url = " + url + ", md5 = " + md5 + ", apkSize = " + size);
		String targetPath = DirUtil.getDownloadDir() + File.separator + "guomin" + ".apk";
		File apkFile = new File(targetPath);
		if (apkFile.exists()) {
			if ((FileUtil.getFileSize(apkFile) == size) && FileUtil.getFileMd5(targetPath).equals(md5)) {
				downloadHandler.sendMessage(downloadHandler.obtainMessage(100, (int) size, (int) size));
				FileUtil.openFile(activity, apkFile);
				apkReady = true;
				actionButton.setVisibility(View.VISIBLE);
				actionButton.setText("安装");
				progressLayout.setVisibility(View.GONE);
				return;
			}
			apkFile.delete();
		}
		DownloadHelper.downloadFile(targetPath, url, new ApkDownloadListener2(this, size, targetPath, md5, activity));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.guomin_guide_activity);
		initTitle(getIntent().getStringExtra("TITLE"), 11);

		iconView = (ImageView) findViewById(R.id.guomin_icon);
		iconView.setVisibility(View.GONE);
		statusText = (TextView) findViewById(R.id.guomin_info);
		statusText.setVisibility(View.GONE);
		progressLayout = (RelativeLayout) findViewById(R.id.guomin_progress);
		progressLayout.setVisibility(View.GONE);
		progressText = (TextView) findViewById(R.id.guomin_progress_text);
		sizeText = (TextView) findViewById(R.id.guomin_size);
		actionButton = (Button) findViewById(R.id.guomin_action_btn);
		actionButton.setOnClickListener(new GuominGuideClickListener(this));
		actionButton.setEnabled(false);

		showSelfDialog(getCurActivity(), "获取下载地址中…");
		List params = new ArrayList();
		params.addAll(getCommonParams());
		DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/get_guomin_guide_info.cgi", params, new GuominGuideInfoHandler(this));
	}
}
