/*
 * Handles the reply to a user info update from UserInfoActivity. Any kind of failure toasts a
 * message and re-enables the confirm button so the user can retry. On retcode 0 it toasts retmsg,
 * stores local state according to the action type and finishes the owner.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

class UpdateUserInfoCallback extends ResponseCallback {
	final UserInfoActivity owner;
	/**
	 * actionType, password and iconId are captured when the request is made, so the reply stores
	 * the values that were sent rather than whatever the form holds now.
	 */
	private final int actionType;
	private final String password;
	private final int iconId;

	UpdateUserInfoCallback(UserInfoActivity userInfoActivity, int pActionType,
			String pPassword, int pIconId) {
		owner = userInfoActivity;
		actionType = pActionType;
		password = pPassword;
		iconId = pIconId;
	}

	@Override
	public void onResponse(Object pResponse) {
		BaseActivity.dismissSelfDialog();

		JSONObject resposeData = null;
		if ((pResponse == null) || "".equals(pResponse)) {
			ToastUtil.showToast(UserInfoActivity.getCurActivity(), "修改信息失败，请重试！");
			owner.titleView.setConfirmBtnEnabled(true);
			return;
		}

		try {
			resposeData = new JSONObject((String) pResponse);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Logger.error(UserInfoActivity.TAG, "updateUserInfo resposeData = "
				+ resposeData);
		if ((resposeData == null) || (resposeData.length() <= 0)) {
			ToastUtil.showToast(UserInfoActivity.getCurActivity(), "修改信息失败，请重试！");
			owner.titleView.setConfirmBtnEnabled(true);
			return;
		}

		try {
			int retCode = resposeData.getInt("retcode");
			String retMsg = resposeData.getString("retmsg");

			if (retCode == 0) {
				ToastUtil.showToast(UserInfoActivity.getCurActivity(), retMsg);
				// Type 2 stores the new password when auto login is on, and otherwise resets uin
				// and password to "0". Type 3 stores the icon id, and type 1 stores nothing.
				if (2 == actionType) {
					if (UserInfoActivity.getIsAutoLogin()) {
						UserInfoActivity.setPsw(password);
					} else {
						UserInfoActivity.setUin("0");
						UserInfoActivity.setPsw("0");
					}
				} else if (3 == actionType) {
					UserInfoActivity.setIconId(iconId);
				}
				owner.finish();
			} else {
				// A non-zero code is prefixed to the message, so retcode 5 with retmsg "x" shows
				// "[5]x".
				retMsg = "[" + retCode + "]" + retMsg;
				ToastUtil.showToast(UserInfoActivity.getCurActivity(), retMsg);
				owner.titleView.setConfirmBtnEnabled(true);
			}
		} catch (Exception e) {
			Logger.error(UserInfoActivity.TAG, e.getMessage());
			ToastUtil.showToast(UserInfoActivity.getCurActivity(), "修改信息失败，请重试！");
			owner.titleView.setConfirmBtnEnabled(true);
		}
	}
}
