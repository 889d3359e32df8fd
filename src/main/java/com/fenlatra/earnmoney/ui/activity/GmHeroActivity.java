package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.RefreshListView;
import com.fenlatra.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏排行榜<br/>
 * The best scores of game "GMID" (titled "TITLE"), 41 a page (getGm2048Hero): pull to reload,
 * scroll to the end for more.
 */
public class GmHeroActivity extends BaseActivity {

	final String TAG = GmHeroActivity.class.getSimpleName();

	BaseAdapter adapter = null;
	RefreshListView listView = null;
	boolean hasMore = false;
	int offset = 0;
	int limit = 41;
	GmHeroHandler handler = null;
	int gmId = 0;
	final List<String> rows = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gm_hero);
		String title = getIntent().getStringExtra("TITLE");
		initTitle(title == null ? "" : title, 1);
		gmId = getIntent().getIntExtra("GMID", 0);
		handler = new GmHeroHandler(this);
		listView = (RefreshListView) findViewById(R.id.gm2048HeroList);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new GmHeroLoadingListener(this));
		showSelfDialog(this, "");
		requestHeroes(true, offset, limit);
	}

	void requestHeroes(boolean refresh, int _offset, int _limit) {
		List<NameValue> params = new ArrayList<NameValue>(getCommonParams());
		params.add(new NameValue("GMID", String.valueOf(gmId)));
		params.add(new NameValue("offset", String.valueOf(_offset)));
		params.add(new NameValue("limit", String.valueOf(_limit)));
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_gm2048_hero.cgi", params,
				new GmHeroCallback(this, refresh));
	}

	/** Rows: nickname and score, best first. refresh: the first load (dialog shown). */
	void parseHeroes(boolean refresh, JSONArray list) throws JSONException {
		if (0 == offset) {
			rows.clear();
		}
		for (int i = 0; i < list.length(); i++) {
			JSONObject row = list.getJSONObject(i);
			rows.add(getString(R.string.gm_hero_row, rows.size() + 1, row.optString("nickname"), row.optInt("score")));
		}
		int first = offset;
		offset += list.length();
		hasMore = list.length() >= limit;
		handler.sendEmptyMessage(refresh ? 3 : (0 == first ? 2 : 1));
	}

	void onEmptyList() {
		dismissSelfDialog();
		listView.onRefreshComplete();
		listView.onLoadComplete();
		hasMore = false;
		if (0 == offset) {
			ToastUtil.showToast(this, getString(R.string.gm_hero_empty));
		}
	}

	void onLoadFailed() {
		dismissSelfDialog();
		listView.onRefreshComplete();
		listView.onLoadComplete();
		ToastUtil.showToast(this, getString(R.string.guess_failed));
	}
}
