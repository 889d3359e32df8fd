/*
 * Handles the exchange-kind buttons on ExchangeTypeRuleActivity. A user who is not logged in is
 * sent to LoginActivity, and nothing else happens. Otherwise the click is reported as a keyed stat
 * event and routed by view id. Three kinds open ExchangeSelectBalanceActivity with an input type
 * and that kind's limits, two start a pay-info load, and the last shows one of two messages
 * depending on the balance.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;
import com.fenlatra.em.R;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.em.ui.data.ExchangeConfig;

class TypeRuleClickListener implements View.OnClickListener {
    final ExchangeTypeRuleActivity activity;
    TypeRuleClickListener(ExchangeTypeRuleActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (!ExchangeTypeRuleActivity.getIsLogined()) {
            intent.setClass(activity.mContext, LoginActivity.class);
            activity.startActivity(intent);
            return;
        }
        ExchangeConfig exchangeConfig = ExchangeTypeRuleActivity.getConfigData();
        // When the static config is not enabled, a fresh load is started through the activity's
        // handler and this click uses activity.ruleConfig instead. This happens for every button,
        // including those that never read the config.
        if (!ExchangeTypeRuleActivity.getConfigData().isEnabled()){
            activity.getConfigInfo(activity.handler);
            exchangeConfig = activity.ruleConfig;
        }
        // An id that matches no case does nothing beyond the config check above.
        switch (v.getId()) {
            case R.id.type_rule_qb_button :
                StatsReporter.reportKeyedEvent(activity.mContext, StatsReporter.EXCHANGE_TYPE_CLICK, "Q币");
                intent.setClass(activity.mContext, ExchangeSelectBalanceActivity.class);
                // Input types 103, 104 and 105 are the codes BalanceCheckedChangeListener and
                // TransIdCallback branch on; 105 is the one priced from monthOptions at ten times
                // their value.
                intent.putExtra("EXCHANGE_INPUT_TYPE", 103);
                // Only the min and max limits differ between kinds; rate, power and current
                // balance are sent the same way in all three.
                intent.putExtra("MIN_EX", exchangeConfig.getMinExQB());
                intent.putExtra("MAX_EX", exchangeConfig.getMaxExQB());
                intent.putExtra("EX_RATE", exchangeConfig.getExRate());
                intent.putExtra("EXCHANGE_POWER", exchangeConfig.getExchangePower());
                intent.putExtra("CUR_BALANCE", activity.curBalance);
                activity.startActivity(intent);
                break;
            case R.id.type_rule_phone_button :
                StatsReporter.reportKeyedEvent(activity.mContext, StatsReporter.EXCHANGE_TYPE_CLICK, "话费");
                intent.setClass(activity.mContext, ExchangeSelectBalanceActivity.class);
                intent.putExtra("EXCHANGE_INPUT_TYPE", 104);
                intent.putExtra("MIN_EX", exchangeConfig.getMinExPhone());
                intent.putExtra("MAX_EX", exchangeConfig.getMaxExPhone());
                intent.putExtra("EX_RATE", exchangeConfig.getExRate());
                intent.putExtra("EXCHANGE_POWER", exchangeConfig.getExchangePower());
                intent.putExtra("CUR_BALANCE", activity.curBalance);
                activity.startActivity(intent);
                break;
            case R.id.type_rule_qq_button :
                StatsReporter.reportKeyedEvent(activity.mContext, StatsReporter.EXCHANGE_TYPE_CLICK, "QQ业务");
                intent.setClass(activity.mContext, ExchangeSelectBalanceActivity.class);
                intent.putExtra("EXCHANGE_INPUT_TYPE", 105);
                intent.putExtra("MIN_EX", exchangeConfig.getMinExQQBu());
                intent.putExtra("MAX_EX", exchangeConfig.getMaxExQQBu());
                intent.putExtra("EX_RATE", exchangeConfig.getExRate());
                intent.putExtra("EXCHANGE_POWER", exchangeConfig.getExchangePower());
                intent.putExtra("CUR_BALANCE", activity.curBalance);
                activity.startActivity(intent);
                break;
            case R.id.type_rule_alipay_button :
                StatsReporter.reportKeyedEvent(activity.mContext, StatsReporter.EXCHANGE_TYPE_CLICK, "支付宝");
                activity.loadDownloadPayInfo();
                break;
            case R.id.type_rule_tenpay_button :
                StatsReporter.reportKeyedEvent(activity.mContext, StatsReporter.EXCHANGE_TYPE_CLICK, "财付通");
                activity.loadSharePayInfo();
                break;
            case R.id.type_rule_apple_button :
                StatsReporter.reportKeyedEvent(activity.mContext, StatsReporter.EXCHANGE_TYPE_CLICK, "apple");
                // A balance below 2000000 gets the shortage message, and 2000000 or above gets the
                // other one. Both calls pass 2, 1 and false.
                if (activity.curBalance < 2000000L){
                    ExchangeTypeRuleActivity.showExpectionEntry("亲,金钻不足！","金钻哪里有，快点去赚钱吧,亲！",2, 1, false);
                }else{
                    ExchangeTypeRuleActivity.showExpectionEntry("温馨提示","由于苹果产品贵重，请加QQ群兑换：12345678",2, 1, false);
                }

                break;
        }
    }
}
