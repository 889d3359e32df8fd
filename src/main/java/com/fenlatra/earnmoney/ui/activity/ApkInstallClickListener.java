/*
 * Handles the download button on the guide screen. If the target package is installed, it is
 * launched; otherwise the APK is fetched and opened through downloadAndOpen, using the URL, MD5
 * and size held on the activity.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.fenlatra.util.AppHelper;
import com.fenlatra.em.R;

class ApkInstallClickListener implements View.OnClickListener{
	final DdGuideActivity activity;
	
	ApkInstallClickListener(DdGuideActivity activty){
		this.activity = activty;
	}
	
	@Override
   	public void onClick(View v) {
		if (AppHelper.isPackageInstalled(DdGuideActivity.getContext(), activity.targetPackage)) {
			AppHelper.launchApp(DdGuideActivity.getContext(), activity.targetPackage);
		}else {
			// On the first download the progress widgets are reset and the fill view's width goes
			// to 0, so ProgressHandler can grow it. After InstallApkRunnable sets downloaded, the
			// UI is left as it is.
			if (!activity.downloaded) {
				activity.downloadButton.setVisibility(View.GONE);
				activity.progressLayout.setVisibility(View.VISIBLE);
				activity.progressLayout.setBackgroundResource(R.color.bg_progressbar_nor);
				activity.statusText.setText("");
				activity.progressText.setText("");
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.progressText.getLayoutParams();
				lp.width = 0;
				activity.progressText.setLayoutParams(lp);
				activity.downloadAndOpen(DdGuideActivity.getCurActivity(), activity.downloadUrl, activity.apkMd5, activity.apkSize);
			}else {
				activity.downloadAndOpen(DdGuideActivity.getCurActivity(), activity.downloadUrl, activity.apkMd5, activity.apkSize);
			}
		}	
   	}
}
