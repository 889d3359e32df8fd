package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.GuessAdapter;
import com.fenlatra.em.ui.data.TimedEntry;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.ActivityUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的猜想记录<br/>
 * The user's guesses in round "GuessKey" (getSuperSelfGuessOprResult): each guessed number with
 * its answer.
 */
public class SuperSelfGuessOprActivity extends BaseActivity {

	static final String LOG_TAG = SuperSelfGuessOprActivity.class.getSimpleName();

	String emptyText = null;
	ArrayList<TimedEntry> guesses = new ArrayList<TimedEntry>();
	GuessAdapter adapter = null;
	TextView stateText = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_super_self_guess);
		initTitle(R.string.guess_self_title, 1);
		stateText = (TextView) findViewById(R.id.guessState);
		adapter = new GuessAdapter(this, guesses);
		((ListView) findViewById(R.id.lotteryListLayout)).setAdapter(adapter);
		new SuperSelfGuessOprHandler(this).sendEmptyMessage(0);

		List<NameValue> params = new ArrayList<NameValue>(getCommonParams());
		String key = getIntent().getStringExtra("GuessKey");
		params.add(new NameValue("guessKey", key == null ? "" : key));
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_super_self_guess_opr_result.cgi", params,
				new SuperSelfGuessOprCallback(this));
	}

	/** Rows: guessNum (the guess) and guessInfo (its answer). */
	void parseGuessList(JSONArray list) throws JSONException {
		guesses.clear();
		for (int i = 0; i < list.length(); i++) {
			JSONObject row = list.getJSONObject(i);
			TimedEntry entry = new TimedEntry();
			entry.setDuration(row.optLong("guessNum"));
			entry.setTag(row.optString("guessInfo"));
			guesses.add(entry);
		}
		stateText.setVisibility(guesses.isEmpty() ? View.VISIBLE : View.GONE);
		adapter.notifyDataSetChanged();
	}

	void onGuessEmpty() {
		guesses.clear();
		adapter.notifyDataSetChanged();
		stateText.setText(R.string.guess_self_empty);
		stateText.setVisibility(View.VISIBLE);
	}

	void onRequestFailed() {
		stateText.setText(R.string.guess_failed);
		stateText.setVisibility(View.VISIBLE);
	}

	void initAdBanner() {
		RelativeLayout banner = (RelativeLayout) findViewById(R.id.bannerView);
		ActivityUtil.showBanner(getCurActivity(), banner, false, true);
	}
}
