/*
 * Processes the reply to a nickname change on ModifyUserNickNameActivity. The progress dialog is
 * dismissed first, whatever the reply. Retcode 0 shows the server's retmsg and finishes the
 * activity. Other codes show "[code]message" and re-enable the title bar's confirm button so the
 * user can try again. A reply that is empty, unparsable, or missing retcode or retmsg ends in a
 * fixed failure toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import org.json.JSONException;
import org.json.JSONObject;

class UpdateNickNameCallback extends ResponseCallback {
    final ModifyUserNickNameActivity activity;
    
    UpdateNickNameCallback(ModifyUserNickNameActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResponse(Object responseData) {
        // This runs before any parsing, so the dialog is removed even for an empty reply.
        BaseActivity.dismissSelfDialog();
        if (null != responseData && !"".equals(responseData)) {
            JSONObject result = null;
            try {
                result = new JSONObject((String) responseData);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Logger.error(ModifyUserNickNameActivity.TAG, "updateUserInfo resposeData = " + result);

            if (null != result && result.length() > 0) {
                try {
                    int retCode = result.getInt("retcode");
                    String retMsg = result.getString("retmsg");
                    if (0 == retCode) {
                        ToastUtil.showToast(ModifyUserNickNameActivity.getCurActivity(), retMsg);
                        activity.finish();
                    } else {
                        // A reply with retcode 3 and retmsg "busy" yields "[3]busy".
                        String toastMsg = "[" + retCode + "]" + retMsg;
                        ToastUtil.showToast(ModifyUserNickNameActivity.getCurActivity(), toastMsg);
                        activity.mTitleView.setConfirmBtnEnabled(true);
                    }
                    // Both server-answer paths return here; the failure toast and re-enabled submit below
                    // run only for an empty, unparsable or incomplete reply.
                    return;
                } catch (Exception e) {
                    Logger.error(ModifyUserNickNameActivity.TAG, e.getMessage());
                }
            }
        }

        ToastUtil.showToast(ModifyUserNickNameActivity.getCurActivity(), "修改昵称失败，请重试！");
        activity.mTitleView.setConfirmBtnEnabled(true);
    }
}
