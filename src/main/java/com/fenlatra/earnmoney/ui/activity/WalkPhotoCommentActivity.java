package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.SimpleListAdapter;
import com.fenlatra.em.ui.data.DetailInfo;
import com.fenlatra.em.ui.data.SimpleItem;
import com.fenlatra.em.ui.view.RefreshListView;
import com.fenlatra.image2.ImageLoader;
import com.fenlatra.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One walk photo (extras from WalkPhotoActivity.openComment) with praise, belittle and share, its
 * comments (newest first, 20 a page, each can be praised once) and a box to publish a comment.
 */
public class WalkPhotoCommentActivity extends BaseActivity {
	static final String TAG = WalkPhotoCommentActivity.class.getSimpleName();
	static final String LIST_URL = "http://203.0.113.8/earnmoney/get_walk_phot_comment_list.cgi";
	static final String COMMIT_URL = "http://203.0.113.8/earnmoney/commit_walk_photo_comment.cgi";
	static final String PRAISE_URL = "http://203.0.113.8/earnmoney/praise_walk_photo_comment.cgi";
	static final int PAGE_SIZE = 20;

	Button commentButton = null;
	EditText commentEditText = null;
	DetailInfo walkPhoto = new DetailInfo();
	ArrayList<DetailInfo> comments = new ArrayList<DetailInfo>();
	SimpleListAdapter adapter = null;
	RefreshListView listView = null;
	private final Handler handler = new WalkPhotoCommentHandler(this);
	/** The load in flight: 1 first, 2 newest again, 3 older page. */
	private int loadingType = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_walk_photo_comment);
		initTitle(R.string.walk_photo_comment_title, 8);
		Intent in = getIntent();
		walkPhoto.setSeed(in.getLongExtra("wpId", 0));
		walkPhoto.setTitle(in.getStringExtra("nickname"));
		walkPhoto.setSubtitle(in.getStringExtra("createTime"));
		walkPhoto.setFooter(in.getStringExtra("wpNote"));
		walkPhoto.setExtra(in.getStringExtra("wpUrl"));
		walkPhoto.setTimestamp(in.getLongExtra("praiseCount", 0));
		walkPhoto.setStartTime(in.getLongExtra("belittleCount", 0));

		((TextView) findViewById(R.id.walkNote)).setText(walkPhoto.getFooter());
		ImageLoader.getInstance().displayImage((ImageView) findViewById(R.id.walkImage), walkPhoto.getExtra(),
				R.drawable.walk_default);
		TextView praise = (TextView) findViewById(R.id.wpPraise);
		praise.setText(getString(R.string.walk_photo_praise_count, walkPhoto.getTimestamp()));
		TextView belittle = (TextView) findViewById(R.id.wpBelittle);
		belittle.setText(getString(R.string.walk_photo_belittle_count, walkPhoto.getStartTime()));
		// By what they do: WalkPhotoBelittleListener sends a praise, WalkPhotoPraiseListener a belittle.
		praise.setOnClickListener(new WalkPhotoBelittleListener(this, walkPhoto.getSeed()));
		belittle.setOnClickListener(new WalkPhotoPraiseListener(this, walkPhoto.getSeed()));
		findViewById(R.id.wpShare).setOnClickListener(new WalkPhotoCommentOpenListener(this, walkPhoto.getSeed()));

		adapter = new SimpleListAdapter(this, comments);
		listView = (RefreshListView) findViewById(R.id.wpCommentList);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new CommentLoadingListener(this));
		commentEditText = (EditText) findViewById(R.id.wpCommentInput);
		commentEditText.setOnEditorActionListener(new CommentEditorActionListener(this));
		commentButton = (Button) findViewById(R.id.wpCommentSend);
		commentButton.setOnClickListener(new CommentPublishListener(this));
		commentButton.setEnabled(false);
		commentEditText.addTextChangedListener(new CommentInputWatcher(this));
		loadCommentList(walkPhoto.getSeed(), 1, 0, true);
	}

	void loadLatestComments() {
		loadCommentList(walkPhoto.getSeed(), 2, 0, false);
	}

	/** type 1 first load, 2 newest again, 3 the page older than seed (a comment id). */
	void loadCommentList(long photoSeed, int type, long seed, boolean showDialog) {
		if (showDialog) {
			showSelfDialog(getCurActivity(), getString(R.string.walk_photo_loading));
		}
		loadingType = type;
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("wpId", String.valueOf(photoSeed)));
		params.add(new NameValue("queryType", String.valueOf(type)));
		params.add(new NameValue("queryId", String.valueOf(seed)));
		params.add(new NameValue("limit", String.valueOf(PAGE_SIZE)));
		DownloadHelper.downloadApp(LIST_URL, params, new WalkPhotoCommentListCallback(this, type));
	}

	private void endLoading() {
		dismissSelfDialog();
		if (loadingType == 2) {
			listView.onRefreshComplete();
		} else if (loadingType == 3) {
			listView.onLoadComplete();
		}
	}

	void onEmptyContent() {
		endLoading();
		if (loadingType != 3) {
			comments.clear();
			adapter.notifyDataSetChanged();
		}
		listView.setAutoLoad(false);
	}

	void onLoadFailed() {
		endLoading();
		ToastUtil.showToast(this, getString(R.string.walk_photo_load_failed));
	}

	/** Rows of a page: type 3 appends, the others replace the list. */
	void parseCommentList(int type, JSONArray list) throws JSONException {
		if (type != 3) {
			comments.clear();
		}
		for (int i = 0; i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			SimpleItem item = new SimpleItem();
			item.setScore(o.getLong("commentId"));
			item.setTitle(o.optString("nickname"));
			item.setTag(o.optString("iconId"));
			item.setSubtitle(o.optString("comment"));
			item.setTimestamp(o.optLong("praiseCount"));
			item.setFlag(o.optInt("flag"));
			item.setFirstClick(new CommentPraiseListener(this));
			comments.add(item);
		}
		handler.sendEmptyMessage(type);
	}

	/** Praises a comment. */
	void reportComment(long commentId) {
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("commentId", String.valueOf(commentId)));
		DownloadHelper.downloadApp(PRAISE_URL, params, new PraiseCommentCallback(this));
	}

	void submitComment() {
		String text = commentEditText.getText().toString().trim();
		if (text.length() == 0) {
			ToastUtil.showToast(this, getString(R.string.walk_photo_comment_empty));
			return;
		}
		commentButton.setEnabled(false);
		showSelfDialog(getCurActivity(), getString(R.string.walk_photo_sending));
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("wpId", String.valueOf(walkPhoto.getSeed())));
		params.add(new NameValue("comment", text));
		DownloadHelper.downloadApp(COMMIT_URL, params, new CommentCommitCallback(this));
	}
}
