/*
 * Starts a share of the current web page entry. Users who are not registered, or registered but
 * not logged in, are sent to LoginActivity with a tip flag. For everyone else it builds a content
 * object and passes it to ShareHelper.shareQuiet, with a SwShareResultCallback to receive the
 * outcome.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.em.R;
import com.fenlatra.em.share.ShareHelper;

import org.json.JSONObject;

/**
 * 分享按钮
 * 
 */
class SwShareWebClickListener implements View.OnClickListener {

	SwShareWebViewActivity shareWebViewActivity;
	SwShareWebClickListener(SwShareWebViewActivity activity){
		shareWebViewActivity = activity;
	}

	@Override
	public void onClick(View v) {
		
		// && binds tighter than ||, so this reads as registered but logged out, or not registered
		// at all.
		if (1 == SwShareWebViewActivity.getIsRegedUser()
				&& !SwShareWebViewActivity.getIsLogined() || 0 == SwShareWebViewActivity.getIsRegedUser() ) {
        	
			Intent intent = new Intent();
			intent.setClass(SwShareWebViewActivity.getCurActivity(), LoginActivity.class);
			intent.putExtra("FLAG_SHOW_TIP", true);
			shareWebViewActivity.startActivity(intent);
		} else {
			
			SwShareResultCallback shareListener = new SwShareResultCallback(this);
			JSONObject content 	 = new JSONObject();
			try {
				content.put(ShareHelper.emFlagKey, 3);
				content.put(ShareHelper.shareTitleKey, shareWebViewActivity.shareData.getName());
				content.put(ShareHelper.shareAppNameKey, shareWebViewActivity.getString(R.string.app_name));
				content.put(ShareHelper.contentKey, shareWebViewActivity.shareData.getName());
				content.put(ShareHelper.imageUrlKey, shareWebViewActivity.shareData.getImageUrl());
				// Level 1 entries share their address unchanged. Other entries append the user id
				// and record id (for example, address A, user 42 and record 7 give
				// A&uid=42&shareId=7) and add per-platform shareType suffixes.
				if (1 == shareWebViewActivity.shareData.getLevel()) {
					content.put(ShareHelper.targetUrlKey, shareWebViewActivity.shareData.getColor());
				} else {
					content.put(ShareHelper.targetUrlKey, shareWebViewActivity.shareData.getColor()+"&uid="+BaseActivity.getUserID()
							+"&shareId="+shareWebViewActivity.shareData.getRecordId());
					content.put(ShareHelper.qzoneType,"&shareType=12");
					content.put(ShareHelper.wxCircleType, "&shareType=14");
					content.put(ShareHelper.sinaWeiboType, "&shareType=15");
				}
				
			} catch (Exception e) {
				
				// A failed put is only printed, so the share still starts with whatever fields
				// were set before the failure.
				e.printStackTrace();
			}
			ShareHelper.shareQuiet(shareWebViewActivity, content, shareListener,true);
		}
	}
	
}
