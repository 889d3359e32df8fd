package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.DotProgressBar;
import com.fenlatra.em.ui.view.HorizonScrollLayout;
import com.fenlatra.util.PrefsHelper;

/**
 * The start screen: guide pages with the agreement box and the start, earn and newbie buttons.
 * Opened as the launcher (extra "fromWelcome", default true) it leads straight to the tab group
 * once the guide has been passed or the user is registered.
 */
public class GuideActivity extends BaseActivity {
	static final String GUIDE_SHOWN = "guideShown";

	int pageCount = 0;
	boolean fromWelcome = true;
	CheckBox agreeCheckBox = null;
	DotProgressBar dotProgressBar = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fromWelcome = getIntent().getBooleanExtra("fromWelcome", true);
		if (fromWelcome && (1 == getIsRegedUser() || PrefsHelper.getBoolean(this, GUIDE_SHOWN, false))) {
			goInTabActivity(this);
			return;
		}
		setContentView(R.layout.activity_guide);

		HorizonScrollLayout pager = (HorizonScrollLayout) findViewById(R.id.guide_scrollview);
		pageCount = pager.getChildCount();
		pager.setOnPageChangeListener(new GuideActivityPageListener(this));

		dotProgressBar = (DotProgressBar) findViewById(R.id.guide_proBar);
		dotProgressBar.setDrawables(R.drawable.dot_gray, R.drawable.dot_blue);
		dotProgressBar.setCentered(true);
		dotProgressBar.setCount(pageCount);
		dotProgressBar.setSelectedIndex(0);

		agreeCheckBox = (CheckBox) findViewById(R.id.agree_chx);
		agreeCheckBox.setChecked(false);
		// Only the first-run guide asks for the agreement.
		agreeCheckBox.setVisibility(fromWelcome ? View.VISIBLE : View.GONE);
		findViewById(R.id.guide_rules).setOnClickListener(new GuideRulesClickListener(this));
		findViewById(R.id.guide_start).setOnClickListener(new GuideStartClickListener(this));
		findViewById(R.id.guide_earn).setOnClickListener(new GuideEarnClickListener(this));
		findViewById(R.id.guide_probie).setOnClickListener(new GuideProbieClickListener(this));
	}

	/** Opens the tab group (home tab) from the given activity and closes the guide. */
	void goInTabActivity(Activity from) {
		Intent intent = new Intent(from, TabActivityGroup.class);
		intent.putExtra("TAB_INDEX", 0);
		from.startActivity(intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Once agreed, the guide is not shown again at start.
		if (agreeCheckBox != null && agreeCheckBox.isChecked()) {
			PrefsHelper.putBoolean(this, GUIDE_SHOWN, true);
		}
		super.onDestroy();
	}
}
