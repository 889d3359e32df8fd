package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.BetsEditView;
import com.fenlatra.em.ui.view.BetsResultView;
import com.fenlatra.util.ToastUtil;

/**
 * 下注<br/>
 * Picks a left digit, a right digit (or both at random) and a multiplier of 1 to
 * "MAX_BETS_COUNT"; the confirm key shows the placed bet.
 */
public class GuessBetsActivity extends BaseActivity {

	static final String TAG = GuessBetsActivity.class.getSimpleName();

	int selectedBetOne = -1;
	int selectedBetTwo = -1;
	int selectedBetThree = -1;
	BetsResultView resultView = null;
	BetsEditView editView = null;
	int maxBetsCount = 6;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guess_bets);
		initTitle(R.string.guess_bets_title, 1);
		maxBetsCount = getIntent().getIntExtra("MAX_BETS_COUNT", 6);
		resultView = (BetsResultView) findViewById(R.id.betsResultView);
		editView = (BetsEditView) findViewById(R.id.betsEditView);
		editView.setBetListener(new GuessBetsNumberListener(this));
		editView.setButton11Enabled(false);
		findViewById(R.id.clearGuess).setOnClickListener(new GuessBetsResetListener(this));
		findViewById(R.id.betsInfoLayout).setOnClickListener(new GuessBetsNoOpClickListener(this));
	}

	void showBetSuccess() {
		String bet = getString(R.string.guess_bets_done, selectedBetOne, selectedBetTwo, selectedBetThree);
		((TextView) findViewById(R.id.betsCount)).setText(bet);
		ToastUtil.showToast(this, bet);
		editView.setSelectedButtons(new int[0]);
		editView.setButton10Enabled(false);
		editView.setButton11Enabled(false);
	}
}
