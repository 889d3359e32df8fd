/*
 * Shows the account management screen, which is the activity_account layout under a title bar with
 * no extra button, plus a banner shown through ActivityUtil.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.View;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

/**
 * 帐号管理<br/>
 */
public class AccountActivity extends BaseActivity {

	private static final String TAG = AccountActivity.class.getSimpleName();

	/**
	 * 标题栏设置
	 */
	private void setupTitle() {
		initTitle(R.string.account_title_text, View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_account);
		setupTitle();
		// The banner is requested only after the layout and title are in place.
		ActivityUtil.showBanner(getCurActivity(), true, false, true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.info(TAG, "onDestroy");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.info(TAG, "onResume");
	}
}
