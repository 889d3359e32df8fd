package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.TaskListAdapter;
import com.fenlatra.em.ui.adapter.UserListAdapter;
import com.fenlatra.em.ui.data.ListItemInfo;
import com.fenlatra.em.ui.data.TaskInfo;
import com.fenlatra.em.ui.data.TaskItem;
import com.fenlatra.em.ui.view.RefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The board: tab 0 lists the people one can whisper to (a row opens BbMsgActivity), tab 1 is the
 * wall shared with one's parent (list 1), tab 2 the wall shared with one's own children (list 2).
 */
public class BbActivity extends BaseActivity {

	static final String TAG = BbActivity.class.getSimpleName();

	static final String BB_LIST_URL = "http://203.0.113.8/earnmoney/bb_list.cgi";

	ArrayList bbList = new ArrayList();
	BaseAdapter bbListAdapter = null;
	RefreshListView bbListView = null;
	boolean bbHasMore = false;
	int bbOffset = 0;
	int bbPageSize = 21;

	ArrayList<ListItemInfo> parentList = new ArrayList<ListItemInfo>();
	BaseAdapter parentListAdapter = null;
	RefreshListView parentListView = null;
	boolean parentHasMore = false;
	long parentBeginMsgId = 0;
	long parentEndMsgId = 0;
	int parentPageSize = 21;
	EditText parentInput = null;

	ArrayList<ListItemInfo> childList = new ArrayList<ListItemInfo>();
	BaseAdapter childListAdapter = null;
	RefreshListView childListView = null;
	boolean childHasMore = false;
	long childBeginMsgId = 0;
	int childPageSize = 21;
	EditText childInput = null;

	int currentTab = 0;
	Handler handler = new BbActivityHandler(this);
	private View[] pages;
	private View[] tabs;
	private final boolean[] loaded = new boolean[3];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_bb);
		initTitle(getIntent().getStringExtra("title"), 8);

		bbListView = (RefreshListView) findViewById(R.id.bbList);
		bbListAdapter = new UserListAdapter(this, bbList);
		bbListView.setAdapter(bbListAdapter);
		bbListView.setOnRefreshListener(new BbRefreshListener2(this));
		bbListView.setOnItemClickListener(new BbItemClickListener(this));

		parentListView = (RefreshListView) findViewById(R.id.bbParentList);
		parentListAdapter = new TaskListAdapter(this, parentList);
		parentListView.setAdapter(parentListAdapter);
		parentListView.setOnRefreshListener(new BbWbMsgRefreshListener(this));
		parentInput = (EditText) findViewById(R.id.bbParentInput);
		parentInput.setOnEditorActionListener(new BbEditorActionListener(this));

		childListView = (RefreshListView) findViewById(R.id.bbChildList);
		childListAdapter = new TaskListAdapter(this, childList);
		childListView.setAdapter(childListAdapter);
		childInput = (EditText) findViewById(R.id.bbChildInput);

		pages = new View[] { bbListView, findViewById(R.id.bbParentPage), findViewById(R.id.bbChildPage) };
		tabs = new View[] { findViewById(R.id.bbTab0), findViewById(R.id.bbTab1), findViewById(R.id.bbTab2) };
		View.OnClickListener clicks = new View.OnClickListener() {
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.bbParentSend) {
					publishWbMsg(1);
				} else if (id == R.id.bbChildSend) {
					publishWbMsg(2);
				} else {
					for (int i = 0; i < tabs.length; i++) {
						if (tabs[i] == v) {
							showTab(i);
						}
					}
				}
			}
		};
		for (View tab : tabs) {
			tab.setOnClickListener(clicks);
		}
		findViewById(R.id.bbParentSend).setOnClickListener(clicks);
		findViewById(R.id.bbChildSend).setOnClickListener(clicks);
		showTab(0);
	}

	/** Shows page tab (0 bb list, 1 parent wall, 2 child wall), loading it the first time. */
	void showTab(int tab) {
		currentTab = tab;
		for (int i = 0; i < pages.length; i++) {
			pages[i].setVisibility(i == tab ? View.VISIBLE : View.GONE);
			tabs[i].setSelected(i == tab);
		}
		if (!loaded[tab]) {
			loaded[tab] = true;
			if (tab == 0) {
				requestBbMsgs(true, bbPageSize, 0);
			} else {
				requestWbMsgs(true, 0, tab == 1 ? parentPageSize : childPageSize, 10, tab);
			}
		}
	}

	void requestBbMsgs(boolean showDialog, int pageSize, int offset) {
		if (showDialog) {
			showSelfDialog(getCurActivity(), "加载中…");
		}
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(getCommonParams());
		params.add(new NameValue("offset", String.valueOf(offset)));
		params.add(new NameValue("limit", String.valueOf(pageSize)));
		DownloadHelper.downloadApp(BB_LIST_URL, params, new BbListCallback(this, offset, pageSize));
	}

	/** list 1 parent wall, 2 child wall; mode 10 refresh, 11 newer than fromId, 12 older. */
	void requestWbMsgs(boolean showDialog, long fromId, int pageSize, int mode, int list) {
		if (showDialog) {
			showSelfDialog(getCurActivity(), "加载中…");
		}
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(getCommonParams());
		params.add(new NameValue("msgId", String.valueOf(fromId)));
		params.add(new NameValue("limit", String.valueOf(pageSize)));
		params.add(new NameValue("type", String.valueOf(mode)));
		params.add(new NameValue("list", String.valueOf(list)));
		DownloadHelper.downloadApp(WbMsgActivity.FETCH_URL, params, new BbWbMsgCallback(this, mode, list, pageSize));
	}

	void publishWbMsg(int list) {
		String msg = (list == 1 ? parentInput : childInput).getText().toString().trim();
		if (msg.length() == 0) {
			return;
		}
		if (list == 1) {
			setParentPublishEnabled(false);
		} else {
			setChildPublishEnabled(false);
		}
		showSelfDialog(getCurActivity(), "发送中…");
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(getCommonParams());
		params.add(new NameValue("msg", msg));
		params.add(new NameValue("list", String.valueOf(list)));
		DownloadHelper.downloadApp(WbMsgActivity.PUBLISH_URL, params, new PublishWbMsgCallback(this, list));
	}

	void reportParentWbMsg(long id, int position) {
		reportWbMsg(id, position, 1);
	}

	void reportChildWbMsg(long id, int position) {
		reportWbMsg(id, position, 2);
	}

	private void reportWbMsg(long id, int position, int list) {
		showSelfDialog(getCurActivity(), "举报中…");
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(getCommonParams());
		params.add(new NameValue("msgId", String.valueOf(id)));
		params.add(new NameValue("list", String.valueOf(list)));
		DownloadHelper.downloadApp(WbMsgActivity.REPORT_URL, params, new ReportWbMsgCallback(this, position));
	}

	void setParentPublishEnabled(boolean enabled) {
		findViewById(R.id.bbParentSend).setEnabled(enabled);
	}

	void setChildPublishEnabled(boolean enabled) {
		findViewById(R.id.bbChildSend).setEnabled(enabled);
	}

	/** Rows: uid, nickname, type, rank, msgCount, lastMsg, bgUrl. */
	void parseBbList(JSONArray outList, int offset) throws JSONException {
		ArrayList rows = new ArrayList();
		for (int i = 0; i < outList.length(); i++) {
			JSONObject js = outList.getJSONObject(i);
			TaskInfo info = new TaskInfo();
			info.setRecordId(js.getLong("uid"));
			info.setTitle(js.optString("nickname"));
			info.setType(js.optInt("type"));
			info.setRank(js.optInt("rank"));
			info.setTimestamp(js.optLong("msgCount"));
			info.setSubtitle(js.optString("lastMsg"));
			info.setHint(js.optString("bgUrl"));
			rows.add(info);
		}
		if (offset == 0) {
			bbList.clear();
		}
		bbList.addAll(rows);
		bbOffset = bbList.size();
		bbHasMore = rows.size() >= bbPageSize;
		done(offset == 0 ? 2 : 1, 0);
	}

	/** Rows as on WbMsgActivity: msgId, nickname, msg, praiseCount, reportCount, validSeconds, createTime. */
	void parseWbMsgs(JSONArray outList, int mode, int list) throws JSONException {
		ArrayList<ListItemInfo> target = list == 1 ? parentList : childList;
		View.OnClickListener report = list == 1 ? new BbTagClickListener(this) : new BbSecondTagClickListener(this);
		ArrayList<ListItemInfo> rows = new ArrayList<ListItemInfo>();
		for (int i = 0; i < outList.length(); i++) {
			JSONObject js = outList.getJSONObject(i);
			TaskItem item = new TaskItem();
			item.setKey(js.getLong("msgId"));
			item.setName(js.optString("nickname"));
			item.setCaption(js.optString("msg"));
			item.setLevel(js.optInt("praiseCount"));
			item.setStars(js.optInt("reportCount"));
			item.setTimestamp(js.optLong("validSeconds"));
			item.setLabel(js.optString("createTime"));
			item.setSecondaryClick(report);
			rows.add(item);
		}
		boolean more = rows.size() >= (list == 1 ? parentPageSize : childPageSize);
		if (mode == 12) {
			target.addAll(rows);
		} else if (mode == 11 && !target.isEmpty()) {
			target.addAll(0, rows);
		} else {
			target.clear();
			target.addAll(rows);
		}
		if (list == 1) {
			if (mode != 11) {
				parentHasMore = more;
			}
			parentBeginMsgId = target.isEmpty() ? 0 : target.get(0).getKey();
			parentEndMsgId = target.isEmpty() ? 0 : target.get(target.size() - 1).getKey();
		} else {
			if (mode != 11) {
				childHasMore = more;
			}
			childBeginMsgId = target.isEmpty() ? 0 : target.get(0).getKey();
		}
		done(doneMessage(mode), list);
	}

	void onWbMsgsEmpty(int mode, int list) {
		if (mode == 10) {
			(list == 1 ? parentList : childList).clear();
		}
		if (list == 1 && mode != 11) {
			parentHasMore = false;
		} else if (list == 2 && mode != 11) {
			childHasMore = false;
		}
		done(doneMessage(mode), list);
	}

	/** what: BbActivityHandler step; list: 0 bb list, 1 parent, 2 child. */
	void onLoadFailed(int what, int list) {
		Logger.error(TAG, "onLoadFailed list = " + list);
		dismissSelfDialog();
		done(what, list);
		ToastUtil.showToast(getCurActivity(), "获取列表失败，请重试！");
	}

	static int doneMessage(int mode) {
		return mode == 12 ? 1 : (mode == 10 ? 2 : 3);
	}

	private void done(int what, int list) {
		handler.sendMessage(handler.obtainMessage(what, list, 0));
		dismissSelfDialog();
	}
}
