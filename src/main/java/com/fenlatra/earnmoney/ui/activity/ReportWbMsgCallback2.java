/*
 * Handles the report reply for the message at index. It toasts retmsg and, on retcode 0,
 * increments that message's stars count, dropping the message once the count reaches two.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ReportWbMsgCallback2 extends ResponseCallback {

	final WbMsgActivity activity;
	private final int index;
	
	ReportWbMsgCallback2(final WbMsgActivity act, final int index) {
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

			Logger.error(WbMsgActivity.TAG, "reportWbMsgEx resposeData = " + js);
			if (js != null && js.length() > 0) {

				try {

					int retcode = js.getInt("retcode");
					String retmsg = js.getString("retmsg");

					ToastUtil.showToast(WbMsgActivity.getCurActivity(), retmsg);

					if (retcode == 0) {

						if (activity.msgList != null && index >= 0 && index < activity.msgList.size()) {
							// For example, stars 0 becomes 1 and the row stays, while stars 1
							// becomes 2 and the row is removed before the adapter is notified,
							// shifting later positions down by one.
							activity.msgList.get(index).setStars(activity.msgList.get(index).getStars() + 1);
							// 被举报两次及以上的消息从列表中移除
							if (activity.msgList.get(index).getStars() >= 2) {
								activity.msgList.remove(index);
							}
							activity.adapter.notifyDataSetChanged();
						}
					}

					return;
				} catch (Exception e) {
					Logger.error(WbMsgActivity.TAG, e.getMessage());
				}
			}
		}

		// Null data, bad JSON or a missing field end here with a fixed failure toast.
		Logger.error(WbMsgActivity.TAG, "reportWbMsgEx failed");
		ToastUtil.showToast(WbMsgActivity.getCurActivity(), "举报失败，请重试！");
	}
}
