/*
 * Shows a pull-to-refresh list of award records that it loads from a server one page at a time.
 * onCreate resets the paging state, binds an adapter to rollList and calls loadList. loadList
 * posts the common parameters plus offset and limit through DownloadHelper, and
 * DdAwardRollCallback handles the reply. parseRollData turns the entries into NoticeInfo items,
 * moves the offset on, sets hasMore and posts a numbered message to the handler. rollList is
 * shared by the adapter and every loader, so it is only changed in place and never replaced.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.AvatarListAdapter;
import com.fenlatra.em.ui.data.NoticeInfo;
import com.fenlatra.em.ui.view.RefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DdAwardRollActivity extends BaseActivity{
	static final String TAG = DdAwardRollActivity.class.getSimpleName();
	private Context context = null;
	RefreshListView listView = null;
	AvatarListAdapter adapter = null;
	/**
	 * The adapter holds this same list object, so it is cleared and filled in place; assigning a
	 * new list would cut it off from the view.
	 */
	private ArrayList rollList = new ArrayList();
	
	private Handler handler = new DdAwardRollHandler(this);
	
	/**
	 * Paging state: offset counts the items received so far. limit asks for 21 rows, one more than
	 * the 20 kept per page, so a full reply shows whether another page exists.
	 */
	int offset = 0;
	int limit = 21;
	boolean hasMore = false;

	/**
	 * The offset and limit parameters are sent as given; only parseRollData moves the offset
	 * field. A loading dialog is shown only for a refresh, not when loading further pages.
	 */
	void loadList(final boolean refresh, final int offset, final int limit) {
		Logger.info(TAG, "getDdAwardRollList offset = " + offset + ", limit = " + limit);
		if (refresh) {
			showSelfDialog(getCurActivity(), "加载流水中…");
		}
		// 从服务器分页获取奖励流水
		List nameValuePairs = new ArrayList();
		nameValuePairs.addAll(getCommonParams());
		nameValuePairs.add(new NameValue("offset", String.valueOf(offset)));
		nameValuePairs.add(new NameValue("limit", String.valueOf(limit)));

		String url = "http://203.0.113.10/earnmoney/get_dd_awrad_roll.cgi";

		DownloadHelper.downloadApp(url, nameValuePairs, new DdAwardRollCallback(this, refresh));
	}

	void parseRollData(boolean refresh, int offset, JSONArray outList)  throws JSONException {
		if (null != outList) {
			Logger.error(TAG, "doParserData outList = " + outList);
			int count = 0;

			final ArrayList outItems = new ArrayList();
			for (int i = 0; i < outList.length(); i++) {
				// On reaching the 21st entry, count is raised to 21 and the loop stops, so at most
				// 20 items are kept. If the server sends 21 entries, 20 are parsed and count ends
				// at 21; if it sends 15, count is 15.
				if (20 == count) {
					count++;
					break;
				}
				JSONObject outObject = outList.getJSONObject(i);

				NoticeInfo outItem = new NoticeInfo();

				// Every key is optional; a missing key leaves the NoticeInfo default in place.
				if (outObject.has("uid")) {
					outItem.setUid(outObject.getLong("uid"));
				}

				if (outObject.has("awrad")) {
					outItem.setAward(outObject.getLong("awrad"));
				}

				if (outObject.has("createTime")) {
					outItem.setCreatedAt(outObject.getLong("createTime"));
				}

				if (outObject.has("title")) {
					outItem.setTitle(outObject.getString("title"));
				}

				if (outObject.has("note")) {
					outItem.setContent(outObject.getString("note"));
				}

				if (outObject.has("iconUrl")) {
					outItem.setImageUrl(outObject.getString("iconUrl"));
				}

				outItems.add(outItem);

				count++;
			}
			Logger.info(TAG, "doParserData OnFootLoadingListener mHasMore = " + hasMore + ", count = " + count);
			// hasMore is true only when the loop broke at the 21st entry, that is, when the server
			// returned more than 20 rows.
			if (21 == count) {
				hasMore = true;
			} else {
				hasMore = false;
			}

			// Advances by the items kept, e.g. from 0 to 20 after a full first page, so the next
			// request starts at 20.
			this.offset += outItems.size();
			Logger.info(TAG, "doParserData OnFootLoadingListener mHasMore = " + hasMore + ", mOffset = " + this.offset);

			// The parameter offset is the page start that was requested. There are three cases,
			// each with its own handler message: a refresh replaces the list (3), a plain load of
			// the first page replaces it too (2), and any later page is appended (1).
			if (refresh) {
				rollList.clear();
				rollList.addAll(outItems);
				handler.sendMessage(handler.obtainMessage(3));
			} else if (0 == offset) {
				rollList.clear();
				rollList.addAll(0, outItems);
				handler.sendMessage(handler.obtainMessage(2));
			}else{
				rollList.addAll(outItems);
				handler.sendMessage(handler.obtainMessage(1));
			}
		}else{
			// A null array is treated as a failed load.
			showLoadError();
		}
	}
	
	private void initBannerView() {
		// The layout may have no banner container, hence the null check.
		RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.AsParent);
		Logger.error(TAG, "initBannerView bannerView = " + bannerView);
		if (null != bannerView) {
			ActivityUtil.showBanner(getCurActivity(), bannerView, false, true);
		}
	}

	/**
	 * Must run before initView, so the adapter is built over an empty list and the first request
	 * starts at offset 0.
	 */
	private void resetState() {
		this.offset = 0;
		this.limit = 21;
		this.hasMore = false;
		// 清空列表
		this.rollList.clear();
	}

	private View initView() {
		initTitle("逗逗奖励流水", 11);

        listView = (RefreshListView) findViewById(R.id.refresh_list);
        listView.setCacheColorHint(getResources().getColor(R.color.transparent));
        listView.setDivider(null);

		adapter = new AvatarListAdapter(getBaseContext(), rollList);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new DdAwardRollRefreshListener(this));
		listView.setOnItemClickListener(null);
		
		return listView;
	}

	/**
	 * 加载失败后显示
	 */
	final void showLoadError() {
		dismissSelfDialog();
		// Items stay when earlier pages have already loaded (offset above 0), so a failed next
		// page does not wipe what is shown. Handler messages 2 and 1 are both posted.
		if (offset == 0) {
			rollList.clear();
		}
		handler.sendMessage(handler.obtainMessage(2));
		handler.sendMessage(handler.obtainMessage(1));
		ToastUtil.showToast(getCurActivity(), "加载失败，请重试！");
	}

	final void showEmptyError() {
		dismissSelfDialog();
		// Unlike showLoadError, this clears the list whatever the offset is.
		rollList.clear();
		handler.sendMessage(handler.obtainMessage(2));
		handler.sendMessage(handler.obtainMessage(1));
		ToastUtil.showToast(getCurActivity(), "当前流水为空！");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Logger.info(TAG, "onCreate");
        
        // 上下文对象赋值
        context = this;

        // 设置显示主界面
        setContentView(R.layout.a_dd_award_roll);

		// Order matters: reset the state, then build the views and adapter, then send the first
		// refresh request with offset 0 and limit 21.
		resetState();

		initView();
		loadList(true, offset, limit);

		initBannerView();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.info(TAG, "onDestroy");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Logger.info(TAG, "onPause");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.info(TAG, "onResume");
	}
}
