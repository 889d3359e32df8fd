package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;

import com.fenlatra.em.R;

/**
 * 猜猜猜<br/>
 * The entry to the bets game: its button opens GuessBetsActivity.
 */
public class GuessActivity extends BaseActivity {

	static final String TAG = GuessActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guess);
		initTitle(R.string.guess_bets_title, 1);
		findViewById(R.id.continuGuess).setOnClickListener(new OpenGuessBetsListener(this));
	}
}
