/*
 * Hosts one child activity at a time inside a container view. setContainerView starts an activity
 * through the group's LocalActivityManager and puts that activity's window view in the container.
 * Subclasses build the container and the layout. The lifecycle methods keep BaseActivity's shared
 * state in step: the group joins its activity list on create and leaves it on destroy, and it is
 * the current activity only while resumed. Back presses go to BaseActivity first.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import com.fenlatra.util.Logger;

/**
 * 总Activity，用于容器<br/>
 * 1,监听返回<br/>
 */
public abstract class AbstractActivityGroup extends ActivityGroup {

	public static final String TAG = AbstractActivityGroup.class.getSimpleName();

	/**
	 * 容器View
	 */
	private ViewGroup containerView = null;

	/**
	 * 本地Activity管理对象
	 */
	private LocalActivityManager localActivityManager = null;

	/**
	 * 初始化容器Layout
	 */
	protected abstract void initLayout();

	/**
	 * 当调用ActivityGroup时设置此ActivityGroup显示的Activity<br/>
	 * 
	 * @param id
	 *            String
	 * @param intent
	 *            Intent
	 */
	protected void setContainerView(String id, Intent intent) {
		Logger.info(TAG, "setContainerView id = " + id + ", intent = " + intent);
		// The container and the manager are fetched lazily on the first call and then kept.
		// createContainerView is therefore called again only if it returned null.
		if (containerView == null) {
			containerView = createContainerView();
		}
		if (localActivityManager == null) {
			localActivityManager = getLocalActivityManager();
		}
		// Old child views are cleared first, so the container shows only the newly started
		// activity's decor view.
		containerView.removeAllViews();
		// 容器中需要显示一个Activity View
		Window subWindow = localActivityManager.startActivity(id, intent);
		containerView.addView(subWindow.getDecorView());
	}

	/**
	 * 创建容器View<br/>
	 * 
	 * @return 容器View
	 */
	protected abstract ViewGroup createContainerView();

	@Override
	public Activity getCurrentActivity() {
		return super.getCurrentActivity();
	}

	@Override
	public void onBackPressed() {
		Logger.info(TAG, "onBackPressed");
		// The default back handling runs only when BaseActivity.doBackOpr returns false, meaning
		// it did not handle the press itself.
		if (!BaseActivity.doBackOpr()) {
			Logger.error(TAG, "onBackPressed do super");
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate call initLayout");
		BaseActivity.addActivityList(this);
		// Android requires window features to be requested before content is added, so this must
		// come before initLayout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initLayout();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.info(TAG, "onDestroy");
		BaseActivity.removeActivityInList(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Logger.info(TAG, "onPause");
		// The current-activity slot is cleared on pause and set again in onResume, so it is
		// non-null only while this group is in the foreground.
		BaseActivity.setCurActivity(null);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		Logger.info(TAG, "onRestoreInstanceState");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.info(TAG, "onResume");
		BaseActivity.setCurActivity(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Logger.info(TAG, "onSaveInstanceState");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Logger.info(TAG, "onStop");
	}
}
