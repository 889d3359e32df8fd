/*
 * Fills the Alipay row of ModifyUserAccountActivity from the server's reply. The string reply is
 * parsed as JSON. On retcode 0, the raw acctNo goes into the activity's alipayAccount field, a
 * masked copy goes into alipayText, and alipayLayout then gets the activity's shared
 * clickListener. Empty, unparsable or empty-object replies leave the row untouched, and any later
 * exception is only logged.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝账号回调
 */
class AlipayInfoCallback2 extends ResponseCallback {
    final ModifyUserAccountActivity activity;
    
    AlipayInfoCallback2(ModifyUserAccountActivity act) {
        this.activity = act;
    }

    @Override
    public void onResponse(Object responseData) {
        // Empty or missing replies are dropped silently, so the row keeps its old text.
        if (null == responseData || "".equals(responseData)) {
            return;
        }
    
        JSONObject result = null;
        try {
            // A JSONException leaves result null, so the check below logs the null and returns
            // early.
            result = new JSONObject((String) responseData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    
        Logger.error(ModifyUserAccountActivity.TAG, "getAlipayInfo resposeData = " + result);
    
        if (null == result || result.length() <= 0) {
            return;
        }
    
        try {
            // getInt throws when retcode is absent, and the catch at the end then skips both the
            // text and the click listener.
            int retCode = result.getInt("retcode");
            if (0 == retCode) {
                if (result.has("acctNo") && activity.alipayText != null) {
                    activity.alipayAccount = result.getString("acctNo");
                    String newString = "********************";
                    String showString;

                    // Values containing '@' are masked before the '@'; all other values keep their
                    // first and last four characters.
                    if (-1 != activity.alipayAccount.indexOf("@")) {
                        // More than 24 characters before '@' makes the star substring throw; the
                        // catch below logs it.
                        if (activity.alipayAccount.indexOf("@") >= 4) {
                            showString = activity.alipayAccount.substring(0, 4)
                                    + newString.substring(0, activity.alipayAccount.indexOf("@") - 4)
                                    + activity.alipayAccount.substring(activity.alipayAccount.indexOf("@"));
                        } else {
                            showString = "****" + activity.alipayAccount.substring(activity.alipayAccount.indexOf("@"));
                        }
                    } else {
                        if (activity.alipayAccount.length() > 8) {
                            // The 11-character value "12345678901" gives "1234" + 3 stars +
                            // "8901"; the star count is the length minus 8.
                            showString = activity.alipayAccount.substring(0, 4)
                                    + newString.substring(0, activity.alipayAccount.length() - 8)
                                    + activity.alipayAccount.substring(activity.alipayAccount.length() - 4,
                                            activity.alipayAccount.length());
                        } else {
                            // Values of eight characters or fewer are shown unmasked, after the
                            // invalid-account label.
                            showString = "无效的支付宝账号" + activity.alipayAccount;
                        }
                    }
            
                    activity.alipayText.setText(showString);
                }
        
                // This runs on every retcode 0 reply, even when acctNo is missing or alipayText is
                // null, so the row becomes tappable only after a successful reply.
                activity.alipayLayout.setOnClickListener(activity.clickListener);
            }
        } catch (Exception e) {
            Logger.error(ModifyUserAccountActivity.TAG, e.getMessage());
        }
    }
}
