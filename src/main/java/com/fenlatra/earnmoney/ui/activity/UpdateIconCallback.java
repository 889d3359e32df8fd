/*
 * Handles the server's answer to a head-icon change on ModifyUserIconActivity. The progress dialog
 * is dismissed on every path. Retcode 0 shows retmsg, records the chosen id with
 * BaseActivity.setIconId and finishes the activity. A non-zero retcode shows the code with the
 * message and re-enables confirm. An empty, unparsable or incomplete reply gets a fixed failure
 * toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import org.json.JSONException;
import org.json.JSONObject;

class UpdateIconCallback extends ResponseCallback {
    final ModifyUserIconActivity activity;
    /**
     * This is captured when the request is made, so a later change to the activity's headIconId
     * does not change which id is saved on success.
     */
    private final int iconId;
    
    UpdateIconCallback(ModifyUserIconActivity activity, int iconId) {
        this.activity = activity;
        this.iconId = iconId;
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

            Logger.error(ModifyUserIconActivity.TAG, "updateUserInfo resposeData = " + result);

            if (null != result && result.length() > 0) {
                try {
                    int retCode = result.getInt("retcode");
                    // This is read before the retcode check, so a reply without retmsg falls
                    // through to the generic failure toast even when retcode is 0, and setIconId
                    // is not called.
                    String retMsg = result.getString("retmsg");
                    if (0 == retCode) {
                        ToastUtil.showToast(ModifyUserIconActivity.getCurActivity(), retMsg);
                        // 更新当前玩家的头像信息
                        BaseActivity.setIconId(iconId);
                        activity.finish();
                    } else {
                        String toastMsg = "[" + retCode + "]" + retMsg;
                        ToastUtil.showToast(ModifyUserIconActivity.getCurActivity(), toastMsg);
                        activity.mTitleView.setConfirmBtnEnabled(true);
                    }
                    // Both server-answer paths return here; the failure toast and re-enabled submit below
                    // run only for an empty, unparsable or incomplete reply.
                    return;
                } catch (Exception e) {
                    Logger.error(ModifyUserIconActivity.TAG, e.getMessage());
                }
            }
        }

        ToastUtil.showToast(ModifyUserIconActivity.getCurActivity(), "修改头像失败，请重试！");
        activity.mTitleView.setConfirmBtnEnabled(true);
    }
}
