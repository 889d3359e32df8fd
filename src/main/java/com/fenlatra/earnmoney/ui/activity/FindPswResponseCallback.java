/*
 * Handles the server reply to a find-password request and branches on retcode. On 0 it reports
 * success and decrypts the psw field into the activity's email field. It then shows the password
 * in the tip view and a toast, and the submit button stays disabled. On any other code, and on an
 * empty or unparsable reply or a missing field, it reports failure, shows a message and re-enables
 * the submit button so the user can retry.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Html;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.CryptoUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.stat.StatsReporter;

class FindPswResponseCallback extends ResponseCallback {
	final FindPswActivity activity;

	FindPswResponseCallback(FindPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object data) {
		// Dismissed first so the progress dialog closes on every path below, including failures.
		BaseActivity.dismissSelfDialog();
		if (data == null || "".equals(data)) {
			ToastUtil.showToast(FindPswActivity.getCurActivity(),
					"找回密码失败，请重试！");
			StatsReporter.reportKeyedEvent(FindPswActivity.getCurActivity(),
					StatsReporter.EVENT_FIND_PSW,StatsReporter.LABEL_FIND_PSW_FAIL);
			activity.submitButton.setEnabled(true);
			return;
		}

		// 返回数据
		JSONObject resposeData = null;
		try {
			// A parse failure leaves resposeData null, which the check below turns into the
			// failure path.
			resposeData = new JSONObject((String) data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// 响应中含有新密码，日志中只记录返回码
		Logger.error(FindPswActivity.TAG, "findPswEx retcode = "
				+ (resposeData == null ? null : resposeData.opt("retcode")));

		if (resposeData == null || resposeData.length() <= 0) {
			ToastUtil.showToast(FindPswActivity.getCurActivity(),
					"找回密码失败，请重试！");
			StatsReporter.reportKeyedEvent(FindPswActivity.getCurActivity(),
					StatsReporter.EVENT_FIND_PSW,StatsReporter.LABEL_FIND_PSW_FAIL);
			activity.submitButton.setEnabled(true);
			return;
		}

		try {
			int retcode = resposeData.getInt("retcode");
			// getString throws when retmsg is absent, so such a reply goes to the catch and counts
			// as a failure even with retcode 0.
			String retMsg = resposeData.getString("retmsg");

			if (retcode == 0) {
				StatsReporter.reportKeyedEvent(FindPswActivity.getCurActivity(),
						StatsReporter.EVENT_FIND_PSW,StatsReporter.LABEL_FIND_PSW_SUCCESS);
				if (resposeData.has("psw")) {
					// The email field is reused to hold the decrypted password, which
					// CopyPasswordClickListener later copies to the clipboard.
					activity.email = CryptoUtil.decrypt(resposeData.getString("psw"),CryptoUtil.KEY);
					String html = "<font color=#D43030>找回密码成功</font>"
							+ "<br><font color=#3F70B4>亲，您新的密码为："
							+ "</font><font color=#000000>" + activity.email
							+ "</font><br><font color=#3F70B4>点我复制密码到粘贴板哦"
							+ "</font>";
					activity.tipView.setText(Html.fromHtml(html));
					
				}
				// Without psw the toast shows retmsg alone.
				ToastUtil.showToast(FindPswActivity.getContext(), resposeData.has("psw")
						? retMsg + "，新的密码为：" + activity.email : retMsg);
			} else {
				ToastUtil.showToast(FindPswActivity.getContext(), retMsg);
				StatsReporter.reportKeyedEvent(FindPswActivity.getCurActivity(),
						StatsReporter.EVENT_FIND_PSW,StatsReporter.LABEL_FIND_PSW_FAIL);
				activity.submitButton.setEnabled(true);
			}
		} catch (Exception ex) {
			Logger.error(FindPswActivity.TAG, ex.getMessage());
			ToastUtil.showToast(FindPswActivity.getCurActivity(),
					"找回密码失败，请重试！");
			StatsReporter.reportKeyedEvent(FindPswActivity.getCurActivity(),
					StatsReporter.EVENT_FIND_PSW,StatsReporter.LABEL_FIND_PSW_FAIL);
			activity.submitButton.setEnabled(true);
		}
	}
}
