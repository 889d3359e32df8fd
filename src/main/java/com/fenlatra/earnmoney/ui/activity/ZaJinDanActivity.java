package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.MetricInfo;
import com.fenlatra.em.ui.view.ZaJinDanItemView;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import java.util.ArrayList;

/**
 * 砸金蛋<br/>
 * Tapping the egg starts the hammer animation; two seconds later the server draws the prize
 * (getZaJinDanResult). The reply's message is shown, and the latest winners are listed below.
 */
public class ZaJinDanActivity extends BaseActivity {

	static final String TAG = ZaJinDanActivity.class.getSimpleName();

	Handler handler = null;
	View titleText = null;
	View topIcon = null;
	ImageView hintIcon = null;
	ArrayList<MetricInfo> prizeList = new ArrayList<MetricInfo>();
	TextView resultText = null;
	LinearLayout resultListLayout = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zajindan);
		initTitle(R.string.task_zajindan, 1);
		handler = new ZaJinDanHandler(this);
		titleText = findViewById(R.id.resultHead);
		resultText = (TextView) findViewById(R.id.resultEnd);
		topIcon = findViewById(R.id.jindanIcon);
		topIcon.setOnClickListener(new ZaJinDanStartClickListener(this));
		hintIcon = (ImageView) findViewById(R.id.chuiziIcon);
		resultListLayout = (LinearLayout) findViewById(R.id.resultListLayout);
	}

	/** Asks the server for this smash's result; the reply goes to ZaJinDanResultCallback. */
	void queryPrize() {
		showSelfDialog(this, "");
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_zajindan_result.cgi", getCommonParams(),
				new ZaJinDanResultCallback(this));
	}

	/** what: 101 won addBalance, 102 no prize, 103 already smashed; msg is the text to show. */
	void refreshUI(int addBalance, ArrayList<MetricInfo> list, int what, String msg) {
		Logger.info(TAG, "refreshUI addBalance = " + addBalance + ", what = " + what);
		hintIcon.setImageDrawable(null);
		hintIcon.setVisibility(View.GONE);
		titleText.setVisibility(View.VISIBLE);
		resultText.setText(msg);
		if (msg != null && !"".equals(msg)) {
			ToastUtil.showToast(this, msg);
		}
		if (101 == what) {
			playBeepSoundAndVibrate();
		}
		resultListLayout.removeAllViews();
		for (int i = 0; list != null && i < list.size(); i++) {
			MetricInfo info = list.get(i);
			ZaJinDanItemView item = new ZaJinDanItemView(this);
			item.setItemData(info.getIconId(), info.getNickname(), info.getLevelName(),
					String.valueOf(info.getCurAddBalance()), info.getDate());
			resultListLayout.addView(item);
		}
		topIcon.setEnabled(true);
	}
}
