/*
 * Handles the reply to a user-info change that was submitted with a type, new password and icon
 * id. It always dismisses the shared dialog first. On retcode 0 it shows the server message and
 * updates the stored password or icon in BaseActivity. Any failure shows an error and re-enables
 * the confirm button so the change can be resubmitted.
 */
package com.fenlatra.em.ui.activity.layout;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

class UpdateInfoCallback extends ResponseCallback{
	
	final UserInfoLayout layout;
	private final int iconId;
	private final String newPsw;
	/**
	 * Type 2 is a password change and 3 an icon change, the same codes the listeners pass to
	 * submitModify.
	 */
	private final int requestType;
	
	UpdateInfoCallback(UserInfoLayout iconLayout, int type, String password, int headIconID) {
		this.layout = iconLayout;
		this.requestType = type;
		this.newPsw = password;
		this.iconId = headIconID;
	}
	
	@Override
	public void onResponse(Object response) {
		BaseActivity.dismissSelfDialog();
		// A null or empty reply shows a failure toast and re-enables the confirm button.
		if (response == null || "".equals(response)) {
			ToastUtil.showToast(layout.activity, "修改信息失败，请重试！");
			layout.titleView.setConfirmBtnEnabled(true);
			return;
		}
		JSONObject resposeData = null;
		try {
			resposeData = new JSONObject((String) response);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		Logger.error(UserInfoLayout.TAG, "updateUserInfo resposeData = " + resposeData);
		if (null == resposeData || resposeData.length() <= 0) {
			ToastUtil.showToast(layout.activity, "修改信息失败，请重试！");
			layout.titleView.setConfirmBtnEnabled(true);
			return;
		}
		try {
			int retCode = resposeData.getInt("retcode");
			String retMsg = resposeData.getString("retmsg");
			
			if (0 == retCode) {
				ToastUtil.showToast(layout.activity, retMsg);
				if (2 == requestType) {
					// An auto-login session keeps the new password. Otherwise the stored uin and
					// password are both reset to "0".
					if (BaseActivity.getIsAutoLogin()) {
						BaseActivity.setPsw(newPsw);
					} else {
						BaseActivity.setUin("0");
						BaseActivity.setPsw("0");
					}
				} else if (3 == requestType) {
					BaseActivity.setIconId(iconId);
				}
				// A positive reward plays feedback and shows the same message again in a custom
				// toast.
				if (resposeData.has("reward") && resposeData.getInt("reward") > 0) {
					layout.playFeedback();
					ToastUtil.showSelfToast(layout.getContext(), retMsg);
				}
				return;
			} else {
				// The error code is prefixed to the message, so retcode 12 with message "x" shows
				// "[12]x".
				retMsg = "[" + retCode + "]" + retMsg;
				ToastUtil.showToast(layout.activity, retMsg);
				layout.titleView.setConfirmBtnEnabled(true);
				return;
			}
		} catch (Exception e) {
			Logger.error(UserInfoLayout.TAG, e.getMessage());
		}
		// Reached only when a read throws, for example when retcode or retmsg is missing, because
		// both branches above return.
		ToastUtil.showToast(layout.activity, "修改信息失败，请重试！");
		layout.titleView.setConfirmBtnEnabled(true);
	}

}
