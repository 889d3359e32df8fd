/*
 * Displays the a_delivery layout with a titled header and ad views through
 * ActivityUtil.showAdViews; beyond this setup in onCreate it keeps no state and only logs
 * lifecycle events.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

public class DeliveryActivity extends BaseActivity {
	private static final String TAG = DeliveryActivity.class.getSimpleName();
	/**
	 * Set to this activity in onCreate and not read anywhere else in this class.
	 */
	private Context context = null;

	/** 初始化标题栏 */
	private void initTitleBar() {
		initTitle(R.string.delivery, 8);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");

		// 设置显示主界面
		setContentView(R.layout.a_delivery);

		// 上下文对象赋值
		context = this;

		initTitleBar();
        
        ActivityUtil.showAdViews(getCurActivity(), true, false, true);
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
