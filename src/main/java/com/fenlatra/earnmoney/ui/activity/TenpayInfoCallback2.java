/*
 * Fills the Tenpay row of ModifyUserAccountActivity, which is shown through the activity's
 * wechatText and wechatLayout widgets. On retcode 0, the raw acctNo goes into tenpayAccount and a
 * masked copy into wechatText, and wechatLayout gets the shared clickListener. Empty or unparsable
 * replies return before any widget is touched, and later exceptions are only logged.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 财付通账号回调
 */
class TenpayInfoCallback2 extends ResponseCallback {
    final ModifyUserAccountActivity activity;
    
    TenpayInfoCallback2(ModifyUserAccountActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResponse(Object responseData) {
        if (null == responseData || "".equals(responseData)) {
            return;
        }
    
        JSONObject result = null;
        try {
            result = new JSONObject((String) responseData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    
        Logger.error(ModifyUserAccountActivity.TAG, "getTenpayInfo resposeData = " + result);
    
        if (null == result || result.length() <= 0) {
            return;
        }
    
        try {
            // A missing retcode throws here, and the catch then skips both the text and the
            // listener.
            int retCode = result.getInt("retcode");
            if (0 == retCode) {
                if (result.has("acctNo") && activity.wechatText != null) {
                    activity.tenpayAccount = result.getString("acctNo");
                    // Keeps the first four characters and appends length-4 stars, e.g. a
                    // 10-character value gives 4 characters plus 6 stars. Under 4 characters
                    // throws, which is caught below.
                    String showString = activity.tenpayAccount.substring(0, 4)
                            + new String(new char[activity.tenpayAccount.length() - 4]).replace('\0', '*');
                    activity.wechatText.setText(showString);
                }
        
                // This is set for every retcode 0 reply, even one without acctNo, so the row
                // becomes tappable only after a successful lookup.
                activity.wechatLayout.setOnClickListener(activity.clickListener);
            }
        } catch (Exception e) {
            Logger.error(ModifyUserAccountActivity.TAG, e.getMessage());
        }
    }
}
