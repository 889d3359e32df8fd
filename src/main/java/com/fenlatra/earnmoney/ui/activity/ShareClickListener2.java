/*
 * Shares the app on click. It fills a JSONObject, under ShareHelper's keys, with the title, app
 * name, text, image and a target link carrying the user ID. It then passes the object to
 * ShareHelper.share with a DdShareListener.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import org.json.JSONObject;

import com.fenlatra.em.R;
import com.fenlatra.em.share.ShareHelper;
import com.fenlatra.em.share.ShareListener;

class ShareClickListener2 implements View.OnClickListener{
	final DdGuideActivity activity;
	
	ShareClickListener2(DdGuideActivity activty){
		this.activity = activty;
	}
	
	@Override
   	public void onClick(View v) {
		ShareListener li =new DdShareListener(this);
		JSONObject data = new JSONObject();
        try {
        	 data.put(ShareHelper.emFlagKey, 2);
        	 data.put(ShareHelper.shareTitleKey, "逗逗");
        	 data.put(ShareHelper.shareAppNameKey, activity.getString(R.string.app_name));
        	 data.put(ShareHelper.contentKey, "我发现一个好玩又任性的神器，还能免费领取礼品哦");
        	 data.put(ShareHelper.imageUrlKey, "http://203.0.113.8/icon/share_dd_icon.png");
 			long userID = BaseActivity.getUserID();
 			// A user ID of 0 is replaced by a fixed ID, so the link always carries a non-zero
 			// value.
 			if (0 == userID) {
 				userID = 20001;
 			}
 			data.put(ShareHelper.targetUrlKey, "http://share.example/" + "d.cgi?d=" + userID);
 		} catch (Exception e) {
 			e.printStackTrace();
 		}
 		
 		// share runs even if a put failed, with whatever keys were set before it.
 		ShareHelper.share(activity, data, li);	
   	}
}
