/*
 * Settings screen that routes row taps and handles logging out. onCreate inflates the layout, then
 * initViews sets the title and attaches one shared SettingClickListener to five rows.
 * initBannerView then shows a banner only if the layout has a bannerView. showExitLoginDialog asks
 * for confirmation, with ExitLoginListener on OK and DialogDismissListener on cancel. onResume
 * enables the logout row only while the user is logged in.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.MessageDialog2;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;

public class SettingActivity extends BaseActivity {
	static final String TAG = SettingActivity.class.getSimpleName();
	
	private RelativeLayout accountRow = null;
	private RelativeLayout passwordRow = null;
	private RelativeLayout feedbackRow = null;
	private RelativeLayout aboutRow = null;
	 
	RelativeLayout logoutRow = null;
	
	/**
	 * listener of Functional Item
	 */
	private View.OnClickListener itemClickListener = new SettingClickListener(this);

	/**
	 * initialize BannerView
	 */
	private void initBannerView() {
		RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.bannerView);
		Logger.error(TAG, "initBannerView bannerView = " + bannerView);
		// A layout without a bannerView yields null here, and the banner is skipped instead of
		// failing.
		if (bannerView != null) {
			ActivityUtil.showBanner(getCurActivity(), bannerView, false, true);
		}
	}

	/**
	 * initialize all views
	 */
	private void initViews() {
		initTitle(R.string.user_setting_title, 8);
		
		accountRow = (RelativeLayout)findViewById(R.id.setting_disturb_id_layout);
		accountRow.setOnClickListener(itemClickListener);

		passwordRow = (RelativeLayout)findViewById(R.id.setting_checknew_id_layout);
		passwordRow.setOnClickListener(itemClickListener);
		
		feedbackRow = (RelativeLayout)findViewById(R.id.setting_feedback_id_layout);
		feedbackRow.setOnClickListener(itemClickListener);
		
		aboutRow = (RelativeLayout)findViewById(R.id.setting_about_id_button);
		aboutRow.setOnClickListener(itemClickListener);
	
		logoutRow	= (RelativeLayout)findViewById(R.id.setting_exitlogin_id_layout);
		logoutRow.setOnClickListener(itemClickListener);
	}

	final void showExitLoginDialog() {
		// A fresh dialog is built on every call. It is not shown while the current activity is
		// finishing, because showing a dialog on a window being torn down can throw.
		MessageDialog2 dialog = MessageDialog2.createDialog(getCurActivity());
		
		dialog.setTitle(R.string.quit_login_title);
		dialog.setMessage(R.string.quit_login_message);
		dialog.setCancelable(true);
		dialog.setPositiveButton(R.string.ok, new ExitLoginListener(this));
		dialog.setNegativeButton(R.string.cancel, new DialogDismissListener(this));
		
		if (getCurActivity().isFinishing()) {
			Logger.error(TAG, "exitLogin this.isFinishing() return");		
		} else {
			if (dialog != null && !dialog.isShowing()) {
				Logger.info(TAG, "exitLogin really show");
				dialog.show();
			}		
		}
	}

	/* ------ Activity Lifecycle Begin ------ */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		this.setContentView(R.layout.activity_setting);
		
		initViews();
		initBannerView();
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
		
		// Checked on each resume rather than once in onCreate, so a login or logout done on
		// another screen is reflected when the user comes back.
		if (getIsLogined()) {
			logoutRow.setEnabled(true);
		} else {
			logoutRow.setEnabled(false);
		}
	}
	/* ------ Activity Lifecycle End ------ */
}
