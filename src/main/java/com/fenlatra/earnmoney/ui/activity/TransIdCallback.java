/*
 * Receives the transaction id and passes it straight to commitExchange. The branch follows the
 * activity's exchangeType, not the type stored here, and both types are passed on. Type 105 passes
 * activity.account and then extraInfo. Types 103 and 104 pass activity.account in both slots. Any
 * other type passes itemId and then activity.account. The stored account and remark fill the fifth
 * and seventh arguments in every case.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.util.Logger;

class TransIdCallback implements StringCallback {
    final ExchangeInputConfirmActivity activity;
    private final int exchangeType;
    private final String account;
    private final String remark;

    TransIdCallback(ExchangeInputConfirmActivity activity, int type, String acct, String note){
        super();
        this.activity = activity;
        exchangeType = type;
        account = acct;
        remark = note;
    }

    @Override
    public void onMessage(String response) {
        Logger.info(ExchangeInputConfirmActivity.TAG, "doConfirm getTransId transId = " + response);
        if (105 == activity.exchangeType) {
            activity.commitExchange(response, activity.exchangeType, exchangeType, activity.account, account, activity.extraInfo, remark);
        } else if (103 == activity.exchangeType || 104 == activity.exchangeType) {
            activity.commitExchange(response, activity.exchangeType, exchangeType, activity.account, account, activity.account, remark);
        } else {
            activity.commitExchange(response, activity.exchangeType, exchangeType, activity.itemId, account, activity.account, remark);
        }
    }
}
