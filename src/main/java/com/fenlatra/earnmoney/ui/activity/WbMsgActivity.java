package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.TaskListAdapter;
import com.fenlatra.em.ui.data.ListItemInfo;
import com.fenlatra.em.ui.data.TaskItem;
import com.fenlatra.em.ui.view.RefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The message wall: newest messages first, pulled down to refresh, loaded further at the bottom,
 * re-requested every getRefreshInterval seconds and counted down until they expire. Each row can
 * be liked or reported; the input at the bottom posts a new message.
 */
public class WbMsgActivity extends BaseActivity {

	static final String TAG = WbMsgActivity.class.getSimpleName();

	static final String FETCH_URL = "http://203.0.113.8/earnmoney/fetch_wb_msg.cgi";
	static final String PUBLISH_URL = "http://203.0.113.8/earnmoney/publish_wb_msg.cgi";
	static final String PRAISE_URL = "http://203.0.113.8/earnmoney/praise_wb_msg.cgi";
	static final String REPORT_URL = "http://203.0.113.8/earnmoney/report_wb_msg.cgi";

	int limit = 21;
	long beginMsgId = 0;
	long endMsgId = 0;
	boolean hasMore = false;
	boolean needInit = true;
	ArrayList<ListItemInfo> msgList = new ArrayList<ListItemInfo>();
	BaseAdapter adapter = null;
	RefreshListView listView = null;
	Handler handler = new WbMsgHandler(this);
	EditText inputEdit = null;
	private Button sendButton = null;
	private final View.OnClickListener praiseListener = new WbMsgTagDeleteClickListener(this);
	private final View.OnClickListener reportListener = new WbMsgTagClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_wb_msg);
		initTitle(getIntent().getStringExtra("title"), 8);
		TextView notice = (TextView) findViewById(R.id.wbMsgNotice);
		String extrInfo = getIntent().getStringExtra("extrInfo");
		notice.setText(extrInfo);
		notice.setVisibility(extrInfo == null || extrInfo.length() == 0 ? View.GONE : View.VISIBLE);

		listView = (RefreshListView) findViewById(R.id.wbMsgList);
		adapter = new TaskListAdapter(this, msgList);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new WbMsgRefreshListener(this));

		inputEdit = (EditText) findViewById(R.id.wbMsgInput);
		inputEdit.setOnEditorActionListener(new PublishEditorActionListener2(this));
		inputEdit.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				setSendEnabled(WbMsgActivity.this, s.length() > 0);
			}
		});
		sendButton = (Button) findViewById(R.id.wbMsgSend);
		sendButton.setOnClickListener(new PublishClickListener2(this));
		setSendEnabled(this, false);

		requestMsgList(true, 0, limit, 10);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// the periodic refresh (WbMsgHandler case 4) runs while the wall is shown
		if (needInit && getControlData().getRefreshInterval() > 0) {
			handler.removeMessages(4);
			handler.sendMessageDelayed(handler.obtainMessage(4), getControlData().getRefreshInterval() * 1000);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeMessages(4);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeMessages(4);
		handler.removeMessages(5);
	}

	/** mode 10 pull refresh, 11 newer than fromId (timer, after a post), 12 older than fromId. */
	void requestMsgList(boolean showDialog, long fromId, int limit, int mode) {
		if (showDialog) {
			showSelfDialog(getCurActivity(), "加载中…");
		}
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(getCommonParams());
		params.add(new NameValue("msgId", String.valueOf(fromId)));
		params.add(new NameValue("limit", String.valueOf(limit)));
		params.add(new NameValue("type", String.valueOf(mode)));
		DownloadHelper.downloadApp(FETCH_URL, params, new FetchWbMsgCallback(this, mode));
	}

	void submitMsg() {
		String msg = inputEdit.getText().toString().trim();
		if (msg.length() == 0) {
			return;
		}
		setSendEnabled(this, false);
		showSelfDialog(getCurActivity(), "发送中…");
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(getCommonParams());
		params.add(new NameValue("msg", msg));
		DownloadHelper.downloadApp(PUBLISH_URL, params, new PublishWbMsgCallback2(this));
	}

	void reportMsg(long id, int position) {
		showSelfDialog(getCurActivity(), "举报中…");
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(getCommonParams());
		params.add(new NameValue("msgId", String.valueOf(id)));
		DownloadHelper.downloadApp(REPORT_URL, params, new ReportWbMsgCallback2(this, position));
	}

	/** The row's first control (the heart, WbMsgTagDeleteClickListener): likes the message. */
	static void deleteMsg(WbMsgActivity act, long id, int position) {
		showSelfDialog(getCurActivity(), "点赞中…");
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(getCommonParams());
		params.add(new NameValue("msgId", String.valueOf(id)));
		DownloadHelper.downloadApp(PRAISE_URL, params, new PraiseWbMsgCallback(act, position));
	}

	static void setSendEnabled(WbMsgActivity act, boolean enabled) {
		act.sendButton.setEnabled(enabled);
	}

	/** Rows: msgId, nickname, msg, praiseCount, reportCount, validSeconds, createTime. */
	static void parseMsgList(WbMsgActivity act, JSONArray outList, int mode) throws JSONException {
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
			item.setPrimaryClick(act.praiseListener);
			item.setSecondaryClick(act.reportListener);
			rows.add(item);
		}
		Logger.info(TAG, "parseMsgList mode = " + mode + ", rows = " + rows.size());
		if (mode == 12) {
			act.msgList.addAll(rows);
			act.hasMore = rows.size() >= act.limit;
		} else if (mode == 11 && !act.msgList.isEmpty()) {
			act.msgList.addAll(0, rows);
		} else {
			act.msgList.clear();
			act.msgList.addAll(rows);
			act.hasMore = rows.size() >= act.limit;
		}
		if (!act.msgList.isEmpty()) {
			act.beginMsgId = act.msgList.get(0).getKey();
			act.endMsgId = act.msgList.get(act.msgList.size() - 1).getKey();
		}
		act.handler.sendMessage(act.handler.obtainMessage(doneMessage(mode)));
		if (!act.handler.hasMessages(5)) {
			act.handler.sendMessageDelayed(act.handler.obtainMessage(5), 1000);
		}
	}

	void handleEmptyResult(int mode) {
		if (mode == 10) {
			msgList.clear();
			beginMsgId = 0;
			endMsgId = 0;
		}
		if (mode != 11) {
			hasMore = false;
		}
		handler.sendMessage(handler.obtainMessage(doneMessage(mode)));
	}

	static void handleRefreshError(WbMsgActivity act, int mode) {
		act.handler.sendMessage(act.handler.obtainMessage(doneMessage(mode)));
		if (mode != 11) {
			ToastUtil.showToast(getCurActivity(), "获取消息失败，请重试！");
		}
	}

	/** WbMsgHandler: 1 ends a load-more, 2 a refresh, 3 a background update. */
	private static int doneMessage(int mode) {
		return mode == 12 ? 1 : (mode == 10 ? 2 : 3);
	}
}
