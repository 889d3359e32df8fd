package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.util.ToastUtil;

import java.util.List;

/**
 * 幸运大比拼<br/>
 * One issue at a time (getLastestIssue): players grab a lucky number between inputTime and
 * commitTime (takeActionEx); at endTime the highest number wins the award. The centre button
 * follows the issue: 101 counting down to the grab, 102 grab, 103 waiting for the draw,
 * 105 show the result, 104 closed.
 */
public class LuckyCompetitionActivity extends BaseActivity {

	static final String TAG = LuckyCompetitionActivity.class.getSimpleName();
	static final String ISSUE_URL = "http://203.0.113.8/earnmoney/get_lastest_issue.cgi";
	static final String ACTION_URL = "http://203.0.113.8/earnmoney/take_action.cgi";

	Context context = null;
	Handler handler = null;
	int oprState = 100;
	int extraState = 0;
	String sessionToken = "";
	int userState = 0;
	String issueId = "";
	long issueTimeA = 0;
	long issueTimeB = 0;
	long inputTime = 0;
	long commitTime = 0;
	long abortTime = 0;
	String awardInfo = "";
	String ruleHtml = "";
	String extraInfo = "";
	int luckyValue = 0;
	private int dots = 0;
	private Button centerButton = null;
	private TextView timeLeft = null;
	private TextView timeRight = null;
	private TextView oprInfo = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lucky_competition);
		String title = getIntent().getStringExtra("title");
		initTitle(title == null ? getString(R.string.competition_title) : title, 0);
		context = this;
		handler = new LuckyCompetitionHandler(this);
		centerButton = (Button) findViewById(R.id.centerView);
		centerButton.setOnClickListener(new LuckyCompetitionClickListener(this));
		findViewById(R.id.shareBtn).setOnClickListener(new LuckyCompetitionShareListener(this));
		timeLeft = (TextView) findViewById(R.id.timeLeft);
		timeRight = (TextView) findViewById(R.id.timeRight);
		oprInfo = (TextView) findViewById(R.id.oprInfo);
		advanceDots();
		loadLatestIssue(0);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/** mode 2 shows the issue's result once it is loaded; any other mode refreshes the screen. */
	void loadLatestIssue(int mode) {
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("mode", String.valueOf(mode)));
		DownloadHelper.downloadApp(ISSUE_URL, params, new LuckyCompetitionIssueCallback(this, mode));
	}

	/** Grabs a lucky number in the issue. */
	void takeAction(String issue, int type) {
		showSelfDialog(this, "");
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("acIssue", issue));
		params.add(new NameValue("acType", String.valueOf(type)));
		DownloadHelper.downloadApp(ACTION_URL, params, new LuckyGrabCallback(this));
	}

	void onLoadFailed(int mode) {
		stopTimer(1);
		if (2 == mode) {
			extraState = 0;
		}
		centerButton.setText(R.string.competition_retry);
		ToastUtil.showToast(this, R.string.competition_load_failed);
	}

	/** Picks the state from the issue's times and starts its timer. */
	void refreshUi() {
		handler.removeCallbacksAndMessages(null);
		timeLeft.setText(getString(R.string.competition_issue, issueId));
		timeRight.setText(getString(R.string.competition_lucky, luckyValue));
		oprInfo.setText(awardInfo);
		long now = System.currentTimeMillis();
		if (abortTime > 0 && now >= abortTime) {
			oprState = 104;
			centerButton.setText(R.string.about_exit);
		} else if (now >= issueTimeB) {
			oprState = 105;
			centerButton.setText(R.string.competition_show_result);
		} else if (now < inputTime) {
			refreshWaitingButton();
		} else if (0 == userState && now < commitTime) {
			refreshCommitButton();
		} else {
			refreshWaitingServerButton();
		}
	}

	void showResult(String info) {
		oprInfo.setText(info);
		ToastUtil.showToast(this, info);
	}

	/** Loading: dots after the text, every half second. */
	void advanceDots() {
		dots = (dots + 1) % 4;
		StringBuilder text = new StringBuilder(getString(R.string.progress_please_wait));
		for (int i = 0; i < dots; i++) {
			text.append('.');
		}
		centerButton.setText(text);
		handler.sendEmptyMessageDelayed(1, 500);
	}

	/** Before the grab opens: a countdown to inputTime. */
	void refreshWaitingButton() {
		oprState = 101;
		long left = inputTime - System.currentTimeMillis();
		if (left <= 0) {
			refreshUi();
			return;
		}
		centerButton.setText(getString(R.string.competition_starts_in, clock(left)));
		handler.sendEmptyMessageDelayed(2, 1000);
	}

	/** The grab is open until commitTime. */
	void refreshCommitButton() {
		oprState = 102;
		long left = commitTime - System.currentTimeMillis();
		if (left <= 0) {
			refreshUi();
			return;
		}
		centerButton.setText(getString(R.string.competition_grab, clock(left)));
		handler.sendEmptyMessageDelayed(3, 1000);
	}

	/** Grabbed (or too late): waiting for the draw at endTime. */
	void refreshWaitingServerButton() {
		oprState = 103;
		long left = issueTimeB - System.currentTimeMillis();
		if (left <= 0) {
			loadLatestIssue(0);
			return;
		}
		centerButton.setText(getString(R.string.competition_draw_in, clock(left)));
		handler.sendEmptyMessageDelayed(4, 1000);
	}

	void stopTimer(int what) {
		handler.removeMessages(what);
	}

	private static String clock(long millis) {
		long seconds = millis / 1000;
		return String.format("%02d:%02d", seconds / 60, seconds % 60);
	}
}
