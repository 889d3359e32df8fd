package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.em.R;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 猜想输入<br/>
 * A five-digit guess for the open round ("mGuessResult" session, "GuessKey" round) typed on the
 * keypad or drawn at random, then sent by commitGuessOprEx.
 */
public class SuperGuessOprActivity extends BaseActivity {

	static final String TAG = SuperGuessOprActivity.class.getSimpleName();

	String mExtraText = "";
	TextView mNumberText = null;
	String session = null;
	String guessKey = null;

	private static final int[] KEYS = { R.id.guess_num_0, R.id.guess_num_1, R.id.guess_num_2, R.id.guess_num_3,
			R.id.guess_num_4, R.id.guess_num_5, R.id.guess_num_6, R.id.guess_num_7, R.id.guess_num_8,
			R.id.guess_num_9, R.id.guess_num_retry, R.id.guess_num_random };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_super_guess_opr);
		initTitle(R.string.guess_opr_title, 1);
		session = getIntent().getStringExtra("mGuessResult");
		guessKey = getIntent().getStringExtra("GuessKey");
		((TextView) findViewById(R.id.guessKeyInfo)).setText(guessKey == null ? "" : guessKey);
		mNumberText = (TextView) findViewById(R.id.selfGuessInfo);
		GuessKeypadListener keypad = new GuessKeypadListener(this);
		for (int id : KEYS) {
			findViewById(id).setOnClickListener(keypad);
		}
		findViewById(R.id.btnConfirm).setOnClickListener(new GuessSubmitListener(this));
		new SuperGuessOprHandler(this).sendEmptyMessage(0);
	}

	void submitGuess(String guess) {
		showSelfDialog(this, "");
		List<NameValue> params = new ArrayList<NameValue>(getCommonParams());
		params.add(new NameValue("session", session));
		params.add(new NameValue("guessKey", guessKey));
		params.add(new NameValue("guessNum", guess));
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/commit_guess_opr_ex.cgi", params,
				new GuessCommitCallback(this));
	}

	void showAdBanner() {
		RelativeLayout banner = (RelativeLayout) findViewById(R.id.bannerView);
		ActivityUtil.showBanner(getCurActivity(), banner, false, true);
	}
}
