package com.fenlatra.em.ui.ad;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.em.R;
import com.fenlatra.util.ActivityUtil;

/**
 * Ad zone of an earning type (swType, swName ...): an ad banner shows, and watching it for
 * adDuration seconds earns the type's reward (BaseActivity.submitScore), adTimes times per visit.
 * JUST_SHOW shows the zone without the watch button.
 */
public class AngelFightActivity extends BaseActivity {

	static final String TAG = AngelFightActivity.class.getSimpleName();

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Button watchButton = null;
	private int swType = 0;
	private int adDuration = 0;
	private int adTimes = 0;
	private int watched = 0;
	private int secondsLeft = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_angel_fight);
		String name = getIntent().getStringExtra("swName");
		initTitle(name == null ? "" : name, 0);
		try {
			swType = Integer.parseInt(getIntent().getStringExtra("swType"));
		} catch (Exception e) {
			swType = 0;
		}
		adDuration = getIntent().getIntExtra("adDuration", 10);
		adTimes = getIntent().getIntExtra("adTimes", 1);
		((TextView) findViewById(R.id.description)).setText(getString(R.string.ad_zone_info, adDuration,
				getIntent().getIntExtra("adBalance", 0), getIntent().getIntExtra("maxDayBalance", 0)));
		ActivityUtil.showBanner(this, (ViewGroup) findViewById(R.id.bannerView), false, true);
		watchButton = (Button) findViewById(R.id.download);
		if (getIntent().getBooleanExtra("JUST_SHOW", false)) {
			watchButton.setVisibility(View.GONE);
			return;
		}
		watchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				watchButton.setEnabled(false);
				secondsLeft = adDuration;
				tick();
			}
		});
	}

	/** Counts the watch down a second at a time; at 0 the reward is asked for. */
	private void tick() {
		if (secondsLeft > 0) {
			watchButton.setText(getString(R.string.ad_zone_left, secondsLeft));
			secondsLeft--;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					tick();
				}
			}, 1000);
			return;
		}
		watched++;
		submitScore(swType);
		watchButton.setText(R.string.ad_zone_watch);
		watchButton.setEnabled(watched < adTimes);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
