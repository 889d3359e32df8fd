package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.share.ShareHelper;
import com.fenlatra.em.ui.adapter.CardListAdapter;
import com.fenlatra.em.ui.data.CardItem;
import com.fenlatra.em.ui.data.DetailInfo;
import com.fenlatra.em.ui.view.RefreshListView;
import com.fenlatra.em.ui.view.TitleView;
import com.fenlatra.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Walk photos: cards of the users' photos (newest first, 20 a page, older pages as the list
 * reaches its end), each with praise, belittle, comment and share; the title button publishes one.
 */
public class WalkPhotoActivity extends BaseActivity {
	static final String TAG = WalkPhotoActivity.class.getSimpleName();
	static final String LIST_URL = "http://203.0.113.8/earnmoney/get_walk_phot_list.cgi";
	static final String PRAISE_URL = "http://203.0.113.8/earnmoney/praise_walk_photo.cgi";
	static final String BELITTLE_URL = "http://203.0.113.8/earnmoney/belittle_walk_photo.cgi";
	static final int PAGE_SIZE = 20;

	ArrayList<DetailInfo> walkPhotos = new ArrayList<DetailInfo>();
	CardListAdapter adapter = null;
	RefreshListView listView = null;
	private final Handler handler = new WalkPhotoHandler(this);
	/** The load in flight: 1 first, 2 refresh, 3 older page. */
	private int loadingType = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_walk_photo);
		TitleView title = initTitle(R.string.walk_photo_title, 4);
		title.setConfirmBtnResId(R.string.walk_photo_publish);
		title.setConfirmBtnListener(new WalkPhotoPublishListener(this));
		adapter = new CardListAdapter(this, walkPhotos);
		listView = (RefreshListView) findViewById(R.id.walkPhotList);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new WalkPhotoLoadingListener(this));
		loadWalkPhotos(1, 0, true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A comment or a photo was published meanwhile: reload the newest page.
		if (getRefreshWpList()) {
			setRefreshWpList(false);
			loadWalkPhotos(1, 0, false);
		}
	}

	/** Pull to refresh: the newest page again. */
	void loadMore() {
		loadWalkPhotos(2, 0, false);
	}

	/** type 1 first load, 2 refresh, 3 the page older than seed (a photo id). */
	void loadWalkPhotos(int type, long seed, boolean showDialog) {
		if (showDialog) {
			showSelfDialog(getCurActivity(), getString(R.string.walk_photo_loading));
		}
		loadingType = type;
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("queryType", String.valueOf(type)));
		params.add(new NameValue("queryId", String.valueOf(seed)));
		params.add(new NameValue("limit", String.valueOf(PAGE_SIZE)));
		DownloadHelper.downloadApp(LIST_URL, params, new WalkPhotoListCallback(this, type));
	}

	/** Ends the indicator of the load in flight. */
	private void endLoading() {
		dismissSelfDialog();
		if (loadingType == 2) {
			listView.onRefreshComplete();
		} else if (loadingType == 3) {
			listView.onLoadComplete();
		}
	}

	void onLoadEmpty() {
		endLoading();
		if (loadingType != 3) {
			walkPhotos.clear();
			adapter.notifyDataSetChanged();
		}
		listView.setAutoLoad(false);
	}

	void onLoadFailed() {
		endLoading();
		ToastUtil.showToast(this, getString(R.string.walk_photo_load_failed));
	}

	/** Rows of a page: type 3 appends, the others replace the list. */
	void parseWalkPhotos(int type, JSONArray list) throws JSONException {
		if (type != 3) {
			walkPhotos.clear();
		}
		for (int i = 0; i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			CardItem item = new CardItem();
			item.setSeed(o.getLong("wpId"));
			item.setTitle(o.optString("nickname"));
			item.setHint(o.optString("uid"));
			item.setTag(o.optString("iconId"));
			item.setSubtitle(o.optString("createTime"));
			item.setFooter(o.optString("wpNote"));
			item.setExtra(o.optString("wpUrl"));
			item.setTimestamp(o.optLong("praiseCount"));
			item.setStartTime(o.optLong("belittleCount"));
			item.setEndTime(o.optLong("commentCount"));
			item.setFlag(o.optInt("flag"));
			// By what they do: BelittleClickListener counts a praise (flag 1, first count) and
			// PraiseClickListener a belittle (flag 2, second count).
			item.setFirstClick(new BelittleClickListener(this));
			item.setSecondClick(new PraiseClickListener(this));
			item.setThirdClick(new WalkPhotoJoinListener(this));
			item.setFourthClick(new WalkPhotoOpenListener(this));
			walkPhotos.add(item);
		}
		handler.sendEmptyMessage(type);
	}

	/** Opens the comments of a photo. */
	void openComment(DetailInfo photo) {
		Intent intent = new Intent(this, WalkPhotoCommentActivity.class);
		intent.putExtra("wpId", photo.getSeed());
		intent.putExtra("nickname", photo.getTitle());
		intent.putExtra("createTime", photo.getSubtitle());
		intent.putExtra("wpNote", photo.getFooter());
		intent.putExtra("wpUrl", photo.getExtra());
		intent.putExtra("praiseCount", photo.getTimestamp());
		intent.putExtra("belittleCount", photo.getStartTime());
		startActivity(intent);
	}

	static void praiseWalkPhoto(long id) {
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("wpId", String.valueOf(id)));
		DownloadHelper.downloadApp(PRAISE_URL, params, new PraiseWalkPhotoCallback());
	}

	static void belittleWalkPhoto(long id) {
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("wpId", String.valueOf(id)));
		DownloadHelper.downloadApp(BELITTLE_URL, params, new BelittleWalkPhotoCallback());
	}

	/** Shares the photo's page. */
	static void shareWalkPhoto(Activity activity, long id) {
		JSONObject data = new JSONObject();
		try {
			data.put(ShareHelper.shareAppNameKey, activity.getString(R.string.app_name));
			data.put(ShareHelper.targetUrlKey, "http://203.0.113.8/earnmoney/walk_photo.html?wpId=" + id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ShareHelper.share(activity, data, null);
	}
}
