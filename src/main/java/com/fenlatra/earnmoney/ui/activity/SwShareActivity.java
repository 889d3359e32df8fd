package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.ShareAdapter;
import com.fenlatra.em.ui.data.MatchStats;
import com.fenlatra.em.ui.view.RefreshListView;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Share-to-earn: the list of pages to share, 21 rows a page (a 21st row means more); a row opens
 * SwShareWebViewActivity.
 */
public class SwShareActivity extends BaseActivity {
	static final String LOG_TAG = SwShareActivity.class.getSimpleName();

	RefreshListView listView = null;
	ShareAdapter adapter = null;
	ArrayList<MatchStats> shareList = new ArrayList<MatchStats>();
	boolean hasMore = false;
	int offset = 0;
	int limit = 21;

	private final Handler handler = new SwShareHandler(this);
	private boolean firstLoad = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(LOG_TAG, "onCreate");
		setContentView(R.layout.sw_share_activity);
		initTitle(getIntent().getStringExtra("title"), 11);
		listView = (RefreshListView) findViewById(R.id.swShareList);
		adapter = new ShareAdapter(this, shareList);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new SwShareFootListener(this));
		listView.setOnItemClickListener(new SwShareItemClickListener(this));
		showSelfDialog(getCurActivity(), "获取分享列表中…");
		requestShareList(true, offset, limit);
	}

	/** first: the opening load, whose waiting dialog the reply closes. */
	final void requestShareList(boolean first, int offset, int limit) {
		firstLoad = first;
		List params = new ArrayList();
		params.addAll(getCommonParams());
		params.add(new NameValue("offset", String.valueOf(offset)));
		params.add(new NameValue("limit", String.valueOf(limit)));
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_sw_share_list.cgi", params,
				new SwShareListCallback(this, offset == 0));
	}

	/** Rows from the reply: a refresh replaces the list, a later page is appended. */
	final void parseShareList(boolean refresh, int offset, JSONArray rows) throws Exception {
		if (refresh) {
			shareList.clear();
		}
		hasMore = rows.length() >= limit;
		for (int i = 0; i < rows.length() && i < limit - 1; i++) {
			JSONObject row = rows.getJSONObject(i);
			MatchStats stats = new MatchStats();
			stats.setRecordId(row.optLong("shareId"));
			stats.setName(row.optString("shareName"));
			stats.setColor(row.optString("shareUrl"));
			stats.setCaption(row.optString("showUrl"));
			stats.setImageUrl(row.optString("shareIcon"));
			stats.setCreateTime(row.optLong("adBalance"));
			stats.setScoreB(row.optInt("leftCount"));
			stats.setScoreA(row.optInt("interval"));
			stats.setRankValue(row.optInt("shareFirend"));
			stats.setTotal(row.optInt("shareQQ"));
			stats.setStreak(row.optInt("shareQQWb"));
			stats.setHits(row.optInt("shareQZone"));
			stats.setMisses(row.optInt("shareSinaWb"));
			stats.setScoreC(row.optInt("shareWx"));
			stats.setPenalty(row.optInt("isNeedNet"));
			stats.setLevel(row.optInt("shareType"));
			shareList.add(stats);
		}
		this.offset = shareList.size();
		handler.sendEmptyMessage(firstLoad ? 3 : (refresh ? 1 : 2));
	}

	final void onListEmpty() {
		dismissSelfDialog();
		hasMore = false;
		if (offset == 0) {
			shareList.clear();
			ToastUtil.showToast(getCurActivity(), "当前分享列表为空！");
		}
		handler.sendEmptyMessage(1);
	}

	final void onLoadFailed() {
		dismissSelfDialog();
		ToastUtil.showToast(getCurActivity(), "获取分享列表失败，请重试！");
		handler.sendEmptyMessage(1);
	}
}
