package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.util.Logger;

/**
 * Shows the score within the current level (extras mScore, mLevelStartScore, mLevelEndScore) as
 * "score/end" and a bar from the level's start to its end, with the experience rule.
 */
public class UserExperienceInfoActivity extends BaseActivity {
	static final String TAG = UserExperienceInfoActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_user_experience);
		initTitle(R.string.user_experience_title, 1);
		int score = getIntent().getIntExtra("mScore", 0);
		int start = getIntent().getIntExtra("mLevelStartScore", 0);
		int end = getIntent().getIntExtra("mLevelEndScore", 0);
		((TextView) findViewById(R.id.experience)).setText(score + "/" + end);
		ProgressBar bar = (ProgressBar) findViewById(R.id.experiencePercent);
		bar.setMax(Math.max(end - start, 0));
		bar.setProgress(score - start);
	}
}
