/*
 * Handles the server reply to an exchange submitted from ExchangeInputConfirmActivity. The
 * progress dialog is closed first on every path. Any failure (no body, unparsable JSON or a thrown
 * exception) re-enables the submit button and shows the same retry message as a toast and in
 * progressView, so the user can submit again. A retcode of 0 reports the exchange statistic and
 * then either finishes the activity or shows a success dialog.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import org.json.JSONException;
import org.json.JSONObject;

class CommitExchangeCallback extends ResponseCallback {
    final ExchangeInputConfirmActivity activity;
    /**
     * Set at construction and used only for reportExchangeStat on success.
     */
    private final int exchangeType;
    private final int amount;
    private final String account;

    CommitExchangeCallback(ExchangeInputConfirmActivity activity, int type, int amt, String acct){
        super();
        this.activity = activity;
        exchangeType = type;
        amount = amt;
        account = acct;
    }

    @Override
    public void onResponse(Object obj) {
        BaseActivity.dismissSelfDialog();
        if (obj == null || "".equals(obj)) {
            activity.submitButton.setEnabled(true);
            ToastUtil.showToast(activity.activityContext, "\u7533\u8bf7\u5151\u6362\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
            activity.progressView.setVisibility(View.VISIBLE);
            activity.progressView.setText("\u7533\u8bf7\u5151\u6362\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
            return;
        }
        JSONObject resposeData = null;
        try {
            resposeData = new JSONObject((String) obj);
        } catch (JSONException je) {
            je.printStackTrace();
        }
        Logger.debug(ExchangeInputConfirmActivity.TAG, "commitExchange resposeData = " + resposeData);
        if (resposeData == null || resposeData.length() <= 0) {
            activity.submitButton.setEnabled(true);
            ToastUtil.showToast(activity.activityContext, "\u7533\u8bf7\u5151\u6362\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
            activity.progressView.setVisibility(View.VISIBLE);
            activity.progressView.setText("\u7533\u8bf7\u5151\u6362\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
            return;
        }
        try {
            int retcode = resposeData.getInt("retcode");
            // retmsg is read before retcode is tested, so a reply without it falls into the catch
            // and is treated as a failure even when retcode is 0.
            String retMsg = resposeData.getString("retmsg");
            if (retcode == 0) {
                activity.progressView.setVisibility(View.VISIBLE);
                activity.progressView.setText(retMsg);
                int reward = 0;
                // The statistic is reported before the reward check, so both success paths send
                // it.
                activity.reportExchangeStat(exchangeType, amount, account);
                if (resposeData.has("reward")) {
                    reward = resposeData.getInt("reward");
                }
                // A reward of exactly 1000 skips the success dialog: the message is shown as a
                // toast, a sound and vibration play and the screen closes. Any other value,
                // including an absent reward left at 0, goes to the dialog.
                if (1000 == reward) {
                    ToastUtil.showSelfToast(ExchangeInputConfirmActivity.getContext(), retMsg);
                    BaseActivity.playBeepSoundAndVibrate();
                    activity.finish();
                    return;
                }
                activity.showSuccessDialog(retMsg);
            } else {
                activity.submitButton.setEnabled(true);
                // A failing code is prefixed in brackets; for example retcode 12 with retmsg busy
                // gives [12]busy.
                String errMsg = "[" + retcode + "]" + retMsg;
                ExchangeInputConfirmActivity.showExceptionGo(retcode, false, errMsg);
                activity.progressView.setVisibility(View.VISIBLE);
                activity.progressView.setText(errMsg);
            }
        } catch (Exception e) {
            Logger.debug(ExchangeInputConfirmActivity.TAG, e.getMessage());
            activity.submitButton.setEnabled(true);
            ToastUtil.showToast(activity.activityContext, "\u7533\u8bf7\u5151\u6362\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
            activity.progressView.setVisibility(View.VISIBLE);
            activity.progressView.setText("\u7533\u8bf7\u5151\u6362\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
        }
    }
}
