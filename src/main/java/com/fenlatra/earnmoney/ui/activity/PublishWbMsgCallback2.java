/*
 * Handles the publish reply after toasting retmsg. On retcode 0 it clears the input, disables
 * sending and reloads the list from beginMsgId with request code 11. Any other retcode, or a
 * failed reply, re-enables sending.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class PublishWbMsgCallback2 extends ResponseCallback {

	final WbMsgActivity activity;
	
	PublishWbMsgCallback2(final WbMsgActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onResponse(Object data) {
		
		BaseActivity.dismissSelfDialog();
		
		JSONObject js = null;
		if (data != null) {

			try {
				js = new JSONObject((String) data);
			} catch (JSONException je) {
				je.printStackTrace();
			}

			Logger.error(WbMsgActivity.TAG, "publishWbMsgEx resposeData = " + js);
			if (js != null && js.length() > 0) {

				try {

					int retcode = js.getInt("retcode");
					String retmsg = js.getString("retmsg");

					ToastUtil.showToast(WbMsgActivity.getCurActivity(), retmsg);

					if (retcode == 0) {

						activity.inputEdit.setText("");
						WbMsgActivity.setSendEnabled(activity, false);
						activity.requestMsgList(false, activity.beginMsgId, activity.limit, 11);
					} else {
						WbMsgActivity.setSendEnabled(activity, true);
					}

					// Any reply that yields a retcode and retmsg returns here, so the fixed
					// failure toast below appears only for null data, bad JSON or a thrown field
					// read.
					return;
				} catch (Exception e) {
					Logger.error(WbMsgActivity.TAG, e.getMessage());
				}
			}
		}

		Logger.error(WbMsgActivity.TAG, "publishWbMsgEx failed");
		ToastUtil.showToast(WbMsgActivity.getCurActivity(), "上墙失败，请重试！");
		WbMsgActivity.setSendEnabled(activity, true);
	}
}
