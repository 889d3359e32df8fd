package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.activity.layout.SelfAccountLayout;
import com.fenlatra.em.ui.activity.layout.UserInfoLayout;
import com.fenlatra.em.ui.view.TopTabScrollView;
import com.fenlatra.util.Logger;

import java.util.ArrayList;

/**
 * Two tabs: the profile (UserInfoLayout) and the exchange accounts (SelfAccountLayout), both
 * loaded on resume.
 */
public class ModifyUserInfoActivity extends BaseActivity {
	static final String TAG = ModifyUserInfoActivity.class.getSimpleName();
	TopTabScrollView tabScrollView = null;
	int[] tabIds = { R.string.modify_tab_info, R.string.modify_tab_account };
	private UserInfoLayout userInfoLayout = null;
	private SelfAccountLayout accountLayout = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_modify_user_info);
		initTitle(R.string.modify_title, 4);
		userInfoLayout = new UserInfoLayout(this, titleView);
		accountLayout = new SelfAccountLayout(this);
		ArrayList<View> pages = new ArrayList<View>();
		pages.add(userInfoLayout);
		pages.add(accountLayout);
		tabScrollView = (TopTabScrollView) findViewById(R.id.tab_content);
		tabScrollView.setOnTabSelectedListener(new UserInfoTabChangeListener(this));
		tabScrollView.setTabs(tabIds, pages);
	}

	@Override
	protected void onResume() {
		super.onResume();
		userInfoLayout.loadUserInfo();
		accountLayout.loadAccounts();
	}
}
