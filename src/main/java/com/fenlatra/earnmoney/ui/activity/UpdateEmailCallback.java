/*
 * Handles the server's answer to an email change on ModifyUserEmailActivity. The progress dialog
 * is dismissed first on every path. A reply with retcode 0 shows the server's retmsg and finishes
 * the activity. A non-zero retcode shows the code and message and re-enables the title bar's
 * confirm button. Anything else ends in a fixed failure toast, also with the button re-enabled.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import org.json.JSONException;
import org.json.JSONObject;

class UpdateEmailCallback extends ResponseCallback {
    final ModifyUserEmailActivity activity;
    
    UpdateEmailCallback(ModifyUserEmailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResponse(Object responseData) {
        BaseActivity.dismissSelfDialog();
        if (null != responseData && !"".equals(responseData)) {
            JSONObject result = null;
            try {
                result = new JSONObject((String) responseData);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Logger.error(ModifyUserEmailActivity.TAG, "updateUserInfo resposeData = " + result);

            if (null != result && result.length() > 0) {
                try {
                    int retCode = result.getInt("retcode");
                    // This is read before the retcode test, so a reply that lacks retmsg throws
                    // even on success and ends in the generic failure toast.
                    String retMsg = result.getString("retmsg");
                    if (0 == retCode) {
                        ToastUtil.showToast(ModifyUserEmailActivity.getCurActivity(), retMsg);
                        activity.finish();
                    } else {
                        // A reply with retcode 3 and retmsg "busy" is shown as "[3]busy".
                        String toastMsg = "[" + retCode + "]" + retMsg;
                        ToastUtil.showToast(ModifyUserEmailActivity.getCurActivity(), toastMsg);
                        activity.mTitleView.setConfirmBtnEnabled(true);
                    }
                    // Both server-answer paths return here; the failure toast and re-enabled submit below
                    // run only for an empty, unparsable or incomplete reply.
                    return;
                } catch (Exception e) {
                    Logger.error(ModifyUserEmailActivity.TAG, e.getMessage());
                }
            }
        }

        ToastUtil.showToast(ModifyUserEmailActivity.getCurActivity(), "修改私密邮箱失败，请重试！");
        activity.mTitleView.setConfirmBtnEnabled(true);
    }
}
