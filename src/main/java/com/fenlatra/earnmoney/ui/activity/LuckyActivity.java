package com.fenlatra.earnmoney.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.LuckyData;
import com.fenlatra.em.ui.view.LuckyItemView;

import java.util.ArrayList;

/**
 * 幸运抽奖<br/>
 * The start button plays the spin (LuckyStartClickListener) and asks the server to draw
 * (getLuckyResult); once both are done (LuckyResultHandler) the prize and the latest draws show.
 */
public class LuckyActivity extends BaseActivity {

	static final String TAG = LuckyActivity.class.getSimpleName();
	static final String LUCKY_URL = "http://203.0.113.8/earnmoney/get_lucky_result.cgi";

	Handler handler = null;
	View titleView = null;
	View backButton = null;
	ImageView closeButton = null;
	ArrayList<LuckyData> items = new ArrayList<LuckyData>();
	boolean spun = false;
	boolean finished = false;
	int spinCount = 0;
	private Button startButton = null;
	private TextView resultText = null;
	private LinearLayout listLayout = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lucky);
		initTitle(R.string.lucky_title, 0);
		handler = new LuckyResultHandler(this);
		titleView = findViewById(R.id.resultHead);
		backButton = findViewById(R.id.back);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		closeButton = (ImageView) findViewById(R.id.luckyShow);
		resultText = (TextView) findViewById(R.id.luckyResult);
		listLayout = (LinearLayout) findViewById(R.id.resultListLayout);
		startButton = (Button) findViewById(R.id.luckyStart);
		final LuckyStartClickListener startListener = new LuckyStartClickListener(this);
		startButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startButton.setEnabled(false);
				finished = false;
				startListener.onClick(v);
				DownloadHelper.downloadApp(LUCKY_URL, getCommonParams(), new LuckyResultCallback(LuckyActivity.this));
			}
		});
	}

	/** Once the user's own draw is in the list, the start button tells what it won. */
	@Override
	public void refreshTitle() {
		super.refreshTitle();
		if (spun) {
			startButton.setText(getString(R.string.lucky_drawn, spinCount));
		}
	}

	/** Ends the spin and lists the draws; the user's own prize (if any) heads the list. */
	void showResult(boolean spun, int spinCount, ArrayList<LuckyData> items) {
		Drawable drawable = closeButton.getDrawable();
		if (drawable instanceof AnimationDrawable) {
			((AnimationDrawable) drawable).stop();
		}
		closeButton.setVisibility(View.GONE);
		titleView.setVisibility(View.VISIBLE);
		backButton.setEnabled(true);
		if (spun) {
			resultText.setText(getString(R.string.lucky_won, spinCount));
		} else {
			resultText.setText(R.string.lucky_failed);
			startButton.setEnabled(true);
		}
		listLayout.removeAllViews();
		for (int i = 0; i < items.size(); i++) {
			LuckyData data = items.get(i);
			LuckyItemView item = new LuckyItemView(this);
			item.setItemData(R.drawable.lucky, data.getName(), String.valueOf(data.getTotalBalance()),
					String.valueOf(data.getCurAddBalance()));
			listLayout.addView(item);
		}
	}
}
