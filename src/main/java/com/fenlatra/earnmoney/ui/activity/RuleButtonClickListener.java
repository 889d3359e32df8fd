/*
 * Opens ExchangeTypeRuleActivity with the figures AccountInfoCallback stored on ExchangeActivity:
 * total, firstPart, thirdPart, fourthPart and rank, under the extra keys shown. The values are
 * read at click time, so they match the latest successful account response.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

class RuleButtonClickListener implements View.OnClickListener {
    final AccountInfoCallback accountInfoCallback;
    RuleButtonClickListener(AccountInfoCallback acb){
        super();
        this.accountInfoCallback = acb;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.accountInfoCallback.activity, ExchangeTypeRuleActivity.class);
        intent.putExtra("totalBalan", this.accountInfoCallback.activity.total);
        intent.putExtra("downloadBalan", this.accountInfoCallback.activity.firstPart);
        intent.putExtra("shareBalan", this.accountInfoCallback.activity.thirdPart);
        intent.putExtra("curBalan", this.accountInfoCallback.activity.fourthPart);
        intent.putExtra("power", this.accountInfoCallback.activity.rank);
        this.accountInfoCallback.activity.startActivity(intent);
    }
}
