/*
 * Opens the rules page in WebViewActivity when the bound view is clicked, passing a fixed page
 * address and the rules string resource id as the screen title through intent extras.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.em.R;

class AboutRulesClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutRulesClickListener(final AboutActivity aboutActivity) {
        super();
        this.activity = aboutActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The static current AboutActivity is the intent's context, while the stored activity
        // launches it.
        intent.setClass(AboutActivity.getCurActivity(), WebViewActivity.class);
        intent.putExtra("WEBVIEW_URL", "http://203.0.113.10/rules.html");
        intent.putExtra("TITLE_ID", R.string.rules);
        activity.startActivity(intent);
    }
}
