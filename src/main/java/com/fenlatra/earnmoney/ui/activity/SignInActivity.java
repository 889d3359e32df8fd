package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;
import com.fenlatra.em.stat.StatsReporter;

import org.json.JSONObject;

/**
 * Daily sign-in: signs in for today as soon as it opens. SignInCallback shows the reward, or why
 * there is none; the days signed in that the reply carries are kept (BaseActivity.setSignDays,
 * the stars of RewardDialog) and shown.
 */
public class SignInActivity extends BaseActivity {

	static final String TAG = SignInActivity.class.getSimpleName();

	private TextView daysText = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.sign_in_activity);
		initTitle(R.string.sign_in_title, 8);
		daysText = (TextView) findViewById(R.id.signDaysText);
		showSignDays();
		signIn();
	}

	private void showSignDays() {
		daysText.setText(getString(R.string.sign_in_days, getSignDays()));
	}

	private void signIn() {
		StatsReporter.reportEvent(this, StatsReporter.signInPage);
		showSelfDialog(this, "签到中…");
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/sign_in.cgi", getCommonParams(), new SignInCallback() {
			@Override
			public void onResult(Object responseData) {
				try {
					JSONObject reply = new JSONObject((String) responseData);
					if (reply.has("signDays")) {
						setSignDays(reply.getLong("signDays"));
						showSignDays();
					}
				} catch (Exception e) {
					Logger.error(TAG, "signIn e = " + e);
				}
				super.onResult(responseData);
			}
		});
	}
}
