/*
 * Maps a title menu item id to an action. Ids 0, 2, 3 and 4 start an activity from BaseActivity's
 * current activity, and id 1 calls BaseActivity.doClearApk.
 */
package com.fenlatra.em.ui.view;

import android.content.Intent;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.ScanActivity;
import com.fenlatra.earnmoney.ui.activity.SettingDisturbActivity;
import com.fenlatra.earnmoney.ui.activity.WebViewActivity;
import com.fenlatra.em.R;

class TitleMenuHandler implements OnMenuItemSelectedListener {

    final TitleView mTitleView;

    TitleMenuHandler(TitleView titleView) {
        mTitleView = titleView;
    }

	@SuppressWarnings("incomplete-switch")
    @Override
    public void onItemSelected(int featureId) {

        // One intent is built up front and given its target class inside each case; case 1 never
        // starts it.
        Intent intent = new Intent();
        // There is no default case, so an id outside 0 to 4 does nothing.
        switch (featureId) {
            case 0: {
                intent.setClass(BaseActivity.getCurActivity(), SettingDisturbActivity.class);
                BaseActivity.getCurActivity().startActivity(intent);
                break;
            }
            //清理apk工具
            case 1: {
                BaseActivity.doClearApk();
                break;
            }
            case 2: {
                // The web screen gets its page address in the WEBVIEW_URL extra and a string
                // resource id for its title in TITLE_ID; cases 2 and 3 differ only in these two
                // values.
                intent.setClass(BaseActivity.getCurActivity(), WebViewActivity.class);
                intent.putExtra("WEBVIEW_URL", "http://203.0.113.8/miji.html");
                intent.putExtra("TITLE_ID", R.string.miji_title);
                BaseActivity.getCurActivity().startActivity(intent);
                break;
            }
            //帮助功能
            case 3:{
                intent.setClass(BaseActivity.getCurActivity(), WebViewActivity.class);
                intent.putExtra("WEBVIEW_URL", "http://203.0.113.8/help.html");
                intent.putExtra("TITLE_ID", R.string.help_title);
                BaseActivity.getCurActivity().startActivity(intent);
                break;
            }

            //二维码扫描功能
            case 4:{
                intent.setClass(BaseActivity.getCurActivity(), ScanActivity.class);
                BaseActivity.getCurActivity().startActivity(intent);
                break;
            }
        }

    }
}
