/*
 * Reacts to completion of the auth UI: when tencentAuth exists and its c() returns true, it passes
 * b() the activity and a Bundle whose comment is praiseTexts[index]. index must lie within
 * praiseTexts. Cancel and error do nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class ShareAuthListener implements IUiListener {
    final ExchangeInputConfirmActivity activity;
    private final int index;

    ShareAuthListener(ExchangeInputConfirmActivity activity, int index){
        super();
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onComplete(Object o) {
        if (activity.tencentAuth != null && activity.tencentAuth.c()) {
            Bundle params = new Bundle();
            params.putString("comment", activity.praiseTexts[this.index]);
            activity.tencentAuth.b(activity, params, null);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(UiError e) {
    }
}
