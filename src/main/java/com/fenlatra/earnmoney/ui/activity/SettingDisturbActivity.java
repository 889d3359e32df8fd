/*
 * Do-not-disturb settings screen with three on/off switches: sound, vibration and a note option.
 * initViews sets each switch from its stored value and attaches a listener that holds this
 * activity. onCreate then shows a banner if the layout has one.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.SwitchView;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;

public class SettingDisturbActivity extends BaseActivity {
	static final String TAG = SettingDisturbActivity.class.getSimpleName();
	
	private RelativeLayout soundRow = null;
	private RelativeLayout vibrateRow = null;
	private RelativeLayout noteRow = null;
	
	/**
	 * initialize BannerView
	 */
	private void initBannerView() {
		RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.bannerView);
		Logger.error(TAG, "initBannerView bannerView = " + bannerView);
		if (bannerView != null) {
			ActivityUtil.showBanner(getCurActivity(), bannerView, false, true);
		}
	}
	
	/**
	 * initialize all views
	 */
	private void initViews() {
		initTitle("勿扰模式", 8);
		
		soundRow = (RelativeLayout) findViewById(R.id.disturb_sound);
		// Each row contains a child with the same id switch_view, so the switch is looked up
		// inside its own row. An activity-wide findViewById would return only the first match.
		SwitchView ringtoneSwitch = (SwitchView) soundRow.findViewById(R.id.switch_view);	
		// The stored value is applied before any listener is attached, so setting the initial
		// state cannot reach the listener added below.
		ringtoneSwitch.setChecked(getSoundActiveted());
		ringtoneSwitch.setListener(new SettingDisturbSoundListener(this));
		
		vibrateRow = (RelativeLayout) findViewById(R.id.disturb_vibrate);	
		SwitchView vibrateSwitch = (SwitchView) vibrateRow.findViewById(R.id.switch_view);
		vibrateSwitch.setChecked(getVibrateActiveted());
		vibrateSwitch.setListener(new SettingDisturbVibrateListener(this));
		
		noteRow = (RelativeLayout) findViewById(R.id.disturb_note);
		SwitchView noteSwitch = (SwitchView) noteRow.findViewById(R.id.switch_view);
		noteSwitch.setChecked(getShowGNote());
		noteSwitch.setListener(new SettingDisturbGNoteListener(this));
	}
	
	/* ------ Activity Lifecycle Begin ------ */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		this.setContentView(R.layout.activity_setting_disturb);
		
		initViews();
		initBannerView();
	}
	/* ------ Activity Lifecycle End ------ */
}
