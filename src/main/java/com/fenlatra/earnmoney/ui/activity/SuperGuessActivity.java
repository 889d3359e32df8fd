package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.LotteryResultAdapter;
import com.fenlatra.em.ui.data.GuessRecordInfo;
import com.fenlatra.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 全民大猜想<br/>
 * Lists the guess rounds (getSuperGuessResult). The left button enters a guess for the open
 * round, the right one shows the rules; each round's "my guesses" text opens the own records.
 */
public class SuperGuessActivity extends BaseActivity {

	static final String TAG = SuperGuessActivity.class.getSimpleName();

	String mSessionId = null;
	String mGuessUrl = null;
	String mExtraText = null;
	Button mLeftButton = null;
	Button mRightButton = null;
	ArrayList<GuessRecordInfo> mGuessList = new ArrayList<GuessRecordInfo>();
	LotteryResultAdapter adapter = null;
	TextView stateText = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_super_guess);
		String title = getIntent().getStringExtra("title");
		initTitle(title == null ? "" : title, 1);
		mLeftButton = (Button) findViewById(R.id.guessResult);
		mLeftButton.setOnClickListener(new GuessResultClickListener(this));
		mLeftButton.setEnabled(false);
		mRightButton = (Button) findViewById(R.id.ruleQurey);
		mRightButton.setOnClickListener(new GuessRuleClickListener2(this));
		mRightButton.setEnabled(false);
		stateText = (TextView) findViewById(R.id.guessState);
		adapter = new LotteryResultAdapter(this, mGuessList);
		((ListView) findViewById(R.id.lotteryListLayout)).setAdapter(adapter);

		showSelfDialog(this, "");
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_super_guess_result.cgi", getCommonParams(),
				new SuperGuessResultCallback(this));
	}

	/** Rows: guessKey (round), guessNum (winning number), guessTotal (pool), guessState (1 drawn), awardInfo. */
	void parseGuessList(JSONArray list) throws JSONException {
		dismissSelfDialog();
		mGuessList.clear();
		for (int i = 0; i < list.length(); i++) {
			JSONObject row = list.getJSONObject(i);
			GuessRecordInfo record = new GuessRecordInfo();
			record.setTitle(row.optString("guessKey"));
			record.setUrl(row.optString("guessNum"));
			record.setSubtitle(row.optString("guessTotal"));
			record.setCount(row.optInt("guessState"));
			record.setAwardInfo(row.optString("awardInfo"));
			record.setFirstClick(new GuessResultClickListener(this));
			record.setSecondClick(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(SuperGuessActivity.this, SuperSelfGuessOprActivity.class);
					intent.putExtra("GuessKey", ((GuessRecordInfo) v.getTag()).getTitle());
					startActivity(intent);
				}
			});
			mGuessList.add(record);
		}
		Logger.info(TAG, "parseGuessList size = " + mGuessList.size());
		stateText.setVisibility(mGuessList.isEmpty() ? View.VISIBLE : View.GONE);
		adapter.notifyDataSetChanged();
	}

	void showEmptyGuess() {
		dismissSelfDialog();
		mGuessList.clear();
		adapter.notifyDataSetChanged();
		stateText.setText(R.string.guess_empty);
		stateText.setVisibility(View.VISIBLE);
	}

	void showGetFailed() {
		dismissSelfDialog();
		stateText.setText(R.string.guess_failed);
		stateText.setVisibility(View.VISIBLE);
	}
}
