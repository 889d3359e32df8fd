package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.UserAdapter;
import com.fenlatra.em.ui.data.DownloadTask;
import com.fenlatra.em.ui.view.RefreshListView;
import com.fenlatra.em.ui.view.TopTabScrollView;
import com.fenlatra.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The invited friends of one level per tab (levels 1 to 6), in pages of 20; extra TAB_INDEX
 * (0 to 5) picks the first tab shown.
 */
public class ShareDetailActivity extends BaseActivity {
	static final String TAG = ShareDetailActivity.class.getSimpleName();
	static final String SHARE_DETAIL_URL = "http://203.0.113.8/earnmoney/get_share_detail.cgi";

	TopTabScrollView tabScrollView = null;
	int[] tabTypes = { 1, 2, 3, 4, 5, 6 };
	int[] tabTitleIds = { R.string.share_detail_1, R.string.share_detail_2, R.string.share_detail_3,
			R.string.share_detail_4, R.string.share_detail_5, R.string.share_detail_6 };
	int selectedTab = 0;
	ArrayList<ShareDetailTab> tabHolders = new ArrayList<ShareDetailTab>();
	private Handler handler = new ShareDetailHandler(this);
	/** The tab whose load shows the waiting dialog; its reply ends with message 3. */
	private ShareDetailTab dialogTab = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_share_detail);
		ArrayList<View> pages = new ArrayList<View>();
		for (int i = 0; i < tabTypes.length; i++) {
			ShareDetailTab tab = new ShareDetailTab(this);
			tab.page = tabTypes[i];
			tab.listView = new RefreshListView(this);
			tab.adapter = new UserAdapter(this, tab.items);
			tab.listView.setAdapter(tab.adapter);
			tab.listView.setOnRefreshListener(new ShareDetailLoadListener(this, tab));
			tab.view = tab.listView;
			tabHolders.add(tab);
			pages.add(tab.view);
		}
		tabScrollView = (TopTabScrollView) findViewById(R.id.top_tab_scroll_view);
		tabScrollView.setOnTabSelectedListener(new ShareDetailTabListener(this));
		tabScrollView.setTabsAndSelect(tabTitleIds, pages, getIntent().getIntExtra("TAB_INDEX", 0));
	}

	void resetPaging(ShareDetailTab tab) {
		tab.offset = 0;
		tab.limit = 21;
		tab.hasMore = false;
	}

	/** page is the tab's level; a reply for offset 0 replaces the rows, a later one adds to them. */
	void requestDetail(boolean showDialog, int offset, int limit, int page, ShareDetailTab tab) {
		if (showDialog) {
			dialogTab = tab;
			showSelfDialog(getCurActivity(), "查询中…");
		}
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(getRequestParams());
		params.add(new NameValue("level", String.valueOf(page)));
		params.add(new NameValue("offset", String.valueOf(offset)));
		params.add(new NameValue("limit", String.valueOf(limit)));
		DownloadHelper.downloadApp(SHARE_DETAIL_URL, params, new ShareDetailResponseCallback(this, tab, offset > 0));
	}

	/** Up to 20 rows are shown; a 21st only tells that there are more. */
	void parseDetailData(boolean append, int offset, JSONArray outList, ShareDetailTab tab) throws JSONException {
		ArrayList<DownloadTask> rows = new ArrayList<DownloadTask>();
		for (int i = 0; i < outList.length() && i < 20; i++) {
			JSONObject item = outList.getJSONObject(i);
			DownloadTask row = new DownloadTask();
			row.setStartedAt(item.optLong("uid"));
			row.setPackageName(item.optString("nickname"));
			row.setProgress(item.optInt("iconId"));
			row.setFileName(item.optString("qqNum"));
			row.setMimeType(item.optString("wxNum"));
			row.setSize(item.optLong("score"));
			rows.add(row);
		}
		tab.hasMore = outList.length() > 20;
		tab.offset = offset + rows.size();
		if (!append) {
			tab.items.clear();
		}
		tab.items.addAll(rows);
		finishLoad(append, tab);
	}

	void onDetailEmpty(ShareDetailTab tab) {
		tab.hasMore = false;
		if (tab.offset == 0) {
			tab.items.clear();
		}
		finishLoad(tab.offset > 0, tab);
	}

	void onDetailFailed(ShareDetailTab tab) {
		onDetailEmpty(tab);
	}

	private void finishLoad(boolean append, ShareDetailTab tab) {
		int what = append ? 2 : 1;
		if (tab == dialogTab) {
			dialogTab = null;
			what = 3;
		}
		handler.sendMessage(handler.obtainMessage(what, tab));
	}
}
