/*
 * On message 100, rebinds ExchangeTypeRuleActivity's rule config from the static getConfigData;
 * other message codes are ignored. The no-argument Handler constructor binds it to the looper of
 * the thread that creates it.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

class RuleHandler extends Handler {
    final ExchangeTypeRuleActivity activity;
    RuleHandler(ExchangeTypeRuleActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 100:
                activity.bindRuleConfig(ExchangeTypeRuleActivity.getConfigData());
                break;
        }
    }
}
