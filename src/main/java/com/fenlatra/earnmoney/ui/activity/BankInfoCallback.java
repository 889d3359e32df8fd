/*
 * Fills the bank rows of ModifyUserAccountActivity from a JSON reply. On retcode 0, each of
 * bankName, bankAcctName and bankAcctNo that the reply contains is stored in the matching activity
 * field and shown in its TextView, with the account number masked. After that, bankLayout gets the
 * activity's shared clickListener. Empty or unparsable replies return early without touching any
 * row.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 银行卡账号回调
 */
class BankInfoCallback extends ResponseCallback {
    final ModifyUserAccountActivity activity;
    
    BankInfoCallback(ModifyUserAccountActivity activity) {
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
    
        Logger.error(ModifyUserAccountActivity.TAG, "getBankInfo resposeData = " + result);
    
        if (null == result || result.length() <= 0) {
            return;
        }
    
        try {
            int retCode = result.getInt("retcode");
            if (0 == retCode) {
                // Each key is handled on its own, so a reply carrying only some keys updates only
                // those rows.
                if (result.has("bankName") && activity.bankNameText != null) {
                    activity.bankName = result.getString("bankName");
                    activity.bankNameText.setText(activity.bankName);
                }
                if (result.has("bankAcctName") && activity.bankHolderText != null) {
                    activity.bankHolderName = result.getString("bankAcctName");
                    activity.bankHolderText.setText(activity.bankHolderName);
                }
                if (result.has("bankAcctNo") && activity.bankAccountText != null) {
                    activity.bankAccount = result.getString("bankAcctNo");
                    String newString = "********************";
                    // Keeps the first and last four digits with length minus 8 stars between them;
                    // a 16-digit number gives 4 digits, 8 stars, then 4 digits.
                    String showString = activity.bankAccount.substring(0, 4)
                            + newString.substring(0, activity.bankAccount.length() - 8)
                            + activity.bankAccount.substring(activity.bankAccount.length() - 4);
                    activity.bankAccountText.setText(showString);
                }
        
                // This is reached on any retcode 0 reply, so the row is tappable only after a
                // successful lookup.
                activity.bankLayout.setOnClickListener(activity.clickListener);
            }
        } catch (Exception e) {
            Logger.error(ModifyUserAccountActivity.TAG, e.getMessage());
        }
    }
}
