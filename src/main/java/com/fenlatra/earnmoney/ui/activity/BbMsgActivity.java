package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.image2.ImageLoader;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.GroupListAdapter;
import com.fenlatra.em.ui.data.ScoreInfo;
import com.fenlatra.em.ui.view.RefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Private messages with one user (extra "ReceiverUid"), oldest at the top: one's own on the right.
 * beginMsgId is the oldest message shown, endMsgId the newest; pulling down loads older ones, and
 * the conversation reloads after each of the delays in pageSizes (seconds).
 */
public class BbMsgActivity extends BaseActivity {

	static final String TAG = BbMsgActivity.class.getSimpleName();

	static final String FETCH_URL = "http://203.0.113.8/earnmoney/bb_msg_fetch.cgi";
	static final String PUBLISH_URL = "http://203.0.113.8/earnmoney/bb_msg_publish.cgi";

	BaseAdapter adapter = null;
	RefreshListView listView = null;
	ArrayList<ScoreInfo> messages = new ArrayList<ScoreInfo>();
	long beginMsgId = 0;
	long endMsgId = 0;
	long receiverUid = 0;
	int limit = 21;
	boolean hasMore = false;
	int pageCount = 0;
	int[] pageSizes = { 5, 10, 20, 30, 60 };
	Handler handler = new BbMsgActivityHandler(this);
	EditText inputEdit = null;
	private Button sendButton = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_bb_msg);
		initTitle(getIntent().getStringExtra("title"), 8);
		receiverUid = getIntent().getLongExtra("ReceiverUid", 0);
		String bgUrl = getIntent().getStringExtra("bgUrl");
		if (bgUrl != null && bgUrl.length() > 0) {
			ImageLoader.getInstance().displayImage((ImageView) findViewById(R.id.bbMsgBg), bgUrl,
					R.drawable.bg_placeholder_2);
		}

		listView = (RefreshListView) findViewById(R.id.bbMsgList);
		adapter = new GroupListAdapter(this, messages);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new BbMsgRefreshListener(this));

		inputEdit = (EditText) findViewById(R.id.bbMsgInput);
		inputEdit.setOnEditorActionListener(new BbMsgEditorActionListener(this));
		inputEdit.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				setPublishEnabled(s.length() > 0);
			}
		});
		sendButton = (Button) findViewById(R.id.bbMsgSend);
		sendButton.setOnClickListener(new BbMsgPublishClickListener(this));
		setPublishEnabled(false);

		requestMsgList(true, 0, 0, limit, 10, receiverUid);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeMessages(4);
	}

	/** mode 10 latest page, 11 everything from begin on (reload), 12 the page before begin. */
	void requestMsgList(boolean showDialog, long begin, long end, int limit, int mode, long uid) {
		if (showDialog) {
			showSelfDialog(getCurActivity(), "加载中…");
		}
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(getCommonParams());
		params.add(new NameValue("receiverUid", String.valueOf(uid)));
		params.add(new NameValue("beginMsgId", String.valueOf(begin)));
		params.add(new NameValue("endMsgId", String.valueOf(end)));
		params.add(new NameValue("limit", String.valueOf(limit)));
		params.add(new NameValue("type", String.valueOf(mode)));
		DownloadHelper.downloadApp(FETCH_URL, params, new BbMsgFetchCallback(this, mode, mode == 12));
	}

	void pullLoadData() {
		requestMsgList(false, beginMsgId, endMsgId, limit, 12, receiverUid);
	}

	/** Sends the input to uid; the reply lists the conversation from beginMsgId on. */
	void publishBbMsg(long uid, long beginMsgId) {
		String msg = inputEdit.getText().toString().trim();
		if (msg.length() == 0) {
			return;
		}
		setPublishEnabled(false);
		showSelfDialog(getCurActivity(), "发送中…");
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(getCommonParams());
		params.add(new NameValue("receiverUid", String.valueOf(uid)));
		params.add(new NameValue("beginMsgId", String.valueOf(beginMsgId)));
		params.add(new NameValue("msg", msg));
		DownloadHelper.downloadApp(PUBLISH_URL, params, new BbMsgPublishCallback(this));
	}

	void setPublishEnabled(boolean enabled) {
		sendButton.setEnabled(enabled);
	}

	/** Rows (oldest first): msgId, fromUid, nickname, msg, createTime. append puts them above. */
	void parseData(JSONArray outList, int mode, boolean append) throws JSONException {
		ArrayList<ScoreInfo> rows = new ArrayList<ScoreInfo>();
		for (int i = 0; i < outList.length(); i++) {
			JSONObject js = outList.getJSONObject(i);
			ScoreInfo info = new ScoreInfo();
			info.setRecordId(js.getLong("msgId"));
			info.setName(js.optString("nickname"));
			info.setSelected(js.optLong("fromUid") == getUserID());
			info.setDescription(js.optString("msg"));
			info.setUrl(js.optString("createTime"));
			rows.add(info);
		}
		if (append) {
			messages.addAll(0, rows);
		} else {
			messages.clear();
			messages.addAll(rows);
		}
		if (mode != 11) {
			hasMore = rows.size() >= limit;
		}
		if (!messages.isEmpty()) {
			beginMsgId = messages.get(0).getRecordId();
			endMsgId = messages.get(messages.size() - 1).getRecordId();
		}
		handler.sendMessage(handler.obtainMessage(mode == 12 ? 2 : 3));
	}

	void doGetNoneDataOpr(int mode, boolean append) {
		if (mode != 11) {
			hasMore = false;
		}
		handler.sendMessage(handler.obtainMessage(mode == 12 ? 2 : 3));
	}

	void doFailedOpr(int mode, boolean append) {
		handler.sendMessage(handler.obtainMessage(mode == 12 ? 2 : 3));
		if (mode != 11) {
			ToastUtil.showToast(getCurActivity(), "获取私信失败，请重试！");
		}
	}

	void setListViewPos(ListView list, int position) {
		list.setSelection(position);
	}
}
