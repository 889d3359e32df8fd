/*
 * Fills the guide screen from the info response. After closing the shared dialog, it shows the
 * banner icon and stores the APK URL, MD5, package and size that ApkInstallClickListener uses
 * later. It then lets updateButtonState redraw the button.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.image2.ImageLoader;
import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

class DdGuideInfoCallback extends ResponseCallback {
	final DdGuideActivity activty;
	
	DdGuideInfoCallback(DdGuideActivity activty){
		this.activty = activty;
	}
	
	@Override
	public void onResponse(Object respData) {
		BaseActivity.dismissSelfDialog();
		// A null or empty body returns early without touching the UI.
		if(respData == null  || "".equals(respData)){
			return;
		}
		JSONObject resposeData = null;
        // On malformed JSON the stack trace is printed and resposeData stays null, so the checks
        // below skip every update.
        try {
            resposeData = new JSONObject((String) respData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
		Logger.error(DdGuideActivity.TAG, "getDdGuideInfo resposeData = " + resposeData);
		if (resposeData != null && resposeData.length() > 0) { 
			try {
				int retcode = resposeData.getInt("retcode");
				if (retcode == 0) { // 请求数据成功
					if (resposeData.has("icon") && !"".equals(resposeData.getString("icon")) && !"null".equals(resposeData.getString("icon"))) {
						activty.bannerImage.setVisibility(View.VISIBLE);
						ImageLoader.getInstance().displayImage(activty.bannerImage, resposeData.getString("icon"), R.drawable.default_banner);
					}
					
					if (resposeData.has("apkUrl") && !"".equals(resposeData.getString("apkUrl")) && !"null".equals(resposeData.getString("apkUrl"))) {
						activty.downloadUrl = resposeData.getString("apkUrl");

						// The APK details are read only when apkUrl holds a real value, and each
						// one is overwritten only if its key is present; otherwise the earlier
						// value is kept.
						if (resposeData.has("apkMd5")) {
							activty.apkMd5 = resposeData.getString("apkMd5");
						}
						if (resposeData.has("apkPkg")) {
							activty.targetPackage = resposeData.getString("apkPkg");
						}
						if (resposeData.has("apkSize")) {
							activty.apkSize = resposeData.getLong("apkSize");
						}
					}
					// Runs for every retcode 0 reply, even one without an apkUrl, but is skipped
					// if a read above throws.
					activty.updateButtonState();
				}
			} catch (Exception e) {
				Logger.error(DdGuideActivity.TAG, e.getMessage());
			}
		}
	}
}
