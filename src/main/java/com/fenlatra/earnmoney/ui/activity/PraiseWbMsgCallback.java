/*
 * Handles the reply to a praise request for the message at index. It dismisses the progress
 * dialog, shows the server's retmsg as a toast, and on retcode 0 raises that message's level by
 * one and redraws the list.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class PraiseWbMsgCallback extends ResponseCallback {

	final WbMsgActivity activity;
	private final int index;
	
	PraiseWbMsgCallback(final WbMsgActivity act, final int index) {
		super();
		this.activity = act;
		this.index = index;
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

			Logger.error(WbMsgActivity.TAG, "praiseWbMsgEx resposeData = " + js);
			if (js != null && js.length() > 0) {

				try {

					int retcode = js.getInt("retcode");
					String retmsg = js.getString("retmsg");

					ToastUtil.showToast(WbMsgActivity.getCurActivity(), retmsg);

					if (retcode == 0) {

						// An index outside the current list skips the update but still returns as
						// handled, so no failure toast follows.
						if (activity.msgList != null && index >= 0 && index < activity.msgList.size()) {
							activity.msgList.get(index).setLevel(activity.msgList.get(index).getLevel() + 1);
							activity.adapter.notifyDataSetChanged();
						}
					}

					return;
				} catch (Exception e) {
					Logger.error(WbMsgActivity.TAG, e.getMessage());
				}
			}
		}

		// Reached on null data, unparsable or empty JSON, or a missing retcode or retmsg, and then
		// shows a fixed failure toast.
		Logger.error(WbMsgActivity.TAG, "praiseWbMsgEx failed");
		ToastUtil.showToast(WbMsgActivity.getCurActivity(), "点赞失败，请重试！");
	}
}
