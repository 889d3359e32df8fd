package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.util.Logger;

/**
 * Shows the power (extra POWER, out of 100) as text and a bar, with the power rule.
 */
public class UserPowerInfoActivity extends BaseActivity {
	static final String TAG = UserPowerInfoActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_user_power);
		initTitle(R.string.user_power_title, 1);
		int power = getIntent().getIntExtra("POWER", 0);
		((TextView) findViewById(R.id.strength)).setText(power + "/100");
		ProgressBar bar = (ProgressBar) findViewById(R.id.strengthPercent);
		bar.setMax(100);
		bar.setProgress(power);
	}
}
