package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.UpdateDialogManager;

import org.json.JSONObject;

/**
 * Reply of the update check (BaseActivity.checkAppUpdate): updateType 1 newest, 2 optional,
 * 3 force, 4 none, with content, downloadUrl, md5, apkSize and newVer; UpdateDialogManager shows
 * what fits. Any failure only closes the check dialog.
 */
class UpdateCheckCallback extends ResponseCallback {
	private final Activity activity;
	private final boolean isSelfCheck;

	UpdateCheckCallback(Activity activity, boolean isSelfCheck) {
		this.activity = activity;
		this.isSelfCheck = isSelfCheck;
	}

	@Override
	public void onResponse(Object obj) {
		if (obj != null && !"".equals(obj) && activity != null) {
			try {
				JSONObject jobj = new JSONObject((String) obj);
				Logger.info(BaseActivity.TAG, "updateCheck resposeData = " + jobj);
				if (jobj.getInt("retcode") == 0) {
					UpdateDialogManager.showUpdateDialog(activity, null, isSelfCheck,
							jobj.getInt("updateType"), jobj.optString("content"),
							jobj.optString("downloadUrl"), jobj.optString("md5"),
							jobj.optLong("apkSize"), jobj.optInt("newVer"));
					return;
				}
			} catch (Exception e) {
				Logger.error(BaseActivity.TAG, "updateCheck e = " + e);
			}
		}
		UpdateDialogManager.dismissCheckDialog();
	}
}
