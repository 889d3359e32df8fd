package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.GridAdapter;
import com.fenlatra.em.ui.data.CounterInfo;
import com.fenlatra.em.ui.data.GridItem;
import com.fenlatra.em.ui.view.DotProgressBar;
import com.fenlatra.em.ui.view.HorizonScrollLayout;
import com.fenlatra.em.ui.view.MessageDialog2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: banners in a pager with a dot bar, the entry buttons, and the grid of missions the
 * server lists, loaded a page at a time. A cell's type picks the screen ItemClickListener opens; a
 * listed entry with a banner kind (1 page, 2 ad, 3 share) shows as a banner instead.
 */
public class MainActivity extends BaseActivity {
	static final String logTag = MainActivity.class.getSimpleName();
	static final String MISSION_LIST_URL = "http://203.0.113.8/earnmoney/mission_list.cgi";
	private static boolean probieTipShown = false;

	int missionOffset = 0;
	int missionLimit = 30;
	DotProgressBar dotProgressBar = null;

	private boolean missionLoading = false;
	private boolean missionHasMore = true;
	private final ArrayList<GridItem> gridItems = new ArrayList<GridItem>();
	private final List<CounterInfo> banners = new ArrayList<CounterInfo>();
	private GridAdapter gridAdapter = null;
	private HorizonScrollLayout bannerPager = null;
	private final View.OnClickListener itemClickListener = new ItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		initTitle(R.string.tab_main, 10);

		bannerPager = (HorizonScrollLayout) findViewById(R.id.grid_scrollview);
		bannerPager.setOnPageChangeListener(new ScrollEventListener(this));
		dotProgressBar = (DotProgressBar) findViewById(R.id.grid_proBar);
		dotProgressBar.setDrawables(R.drawable.dot_gray, R.drawable.dot_blue);
		dotProgressBar.setCentered(true);

		findViewById(R.id.main_doudou).setOnClickListener(new DouDouClickListener(this));
		findViewById(R.id.main_gzh).setOnClickListener(new GzhClickListener(this));
		findViewById(R.id.main_sw_share).setOnClickListener(new SwShareClickListener(this));
		findViewById(R.id.main_update).setOnClickListener(new UpdateCheckClickListener(this));

		ListView list = (ListView) findViewById(R.id.mainList);
		gridAdapter = new GridAdapter(this, gridItems);
		list.setAdapter(gridAdapter);
		list.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int state) {
			}

			public void onScroll(AbsListView view, int first, int visible, int total) {
				// The last row in sight asks for the next page.
				if (total > 0 && first + visible >= total && missionHasMore && !missionLoading) {
					getMissionList(false);
				}
			}
		});

		getMissionList(true);
		if (1 != getIsRegedUser() && !probieTipShown) {
			probieTipShown = true;
			showProbieTip();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A login or logout on another screen changes the title's button.
		refreshTitle();
	}

	/** Unregistered users are offered the newbie tasks once per run. */
	private void showProbieTip() {
		MessageDialog2 dialog = MessageDialog2.createDialog(getCurActivity());
		dialog.setTitleText(getString(R.string.guide_probie));
		dialog.setMessageText(getString(R.string.main_probie_tip));
		dialog.setCancelable(true);
		dialog.setButtonsVisible(true, false);
		dialog.setPositiveButton(R.string.guide_probie, new ProbieClickListener(this));
		if (!getCurActivity().isFinishing()) {
			dialog.show();
		}
	}

	/** Requests a page of the mission list: refresh starts again at offset 0. */
	void getMissionList(boolean refresh) {
		if (refresh) {
			missionOffset = 0;
			missionHasMore = true;
		} else {
			missionOffset = gridItems.size() + banners.size();
		}
		missionLoading = true;
		showSelfDialog(getCurActivity(), null);
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("offset", String.valueOf(missionOffset)));
		params.add(new NameValue("limit", String.valueOf(missionLimit)));
		DownloadHelper.downloadApp(MISSION_LIST_URL, params, new MissionListCallback(this, refresh));
	}

	/** Adds one page of the list (refresh replaces what is shown). */
	void doParserMissionData(boolean refresh, int offset, JSONArray outList) {
		if (refresh) {
			gridItems.clear();
			banners.clear();
		}
		for (int i = 0; i < outList.length(); i++) {
			JSONObject o = outList.optJSONObject(i);
			if (o == null) {
				continue;
			}
			int kind = o.optInt("kind", 0);
			if (kind > 0) {
				CounterInfo banner = new CounterInfo();
				banner.setKind(kind);
				banner.setRecordId(o.optLong("id"));
				banner.setTitle(o.optString("title"));
				banner.setSubtitle(o.optString("subtitle"));
				banner.setHint(o.optString("extra"));
				banners.add(banner);
			} else {
				gridItems.add(new GridItem(o.optInt("type"), o.optString("title"), o.optString("subtitle"),
						o.optString("iconUrl"), o.optString("extra"), itemClickListener));
			}
		}
		gridAdapter.notifyDataSetChanged();
		refreshBanners();
		hideLoadingDialog();
	}

	/** Shows the banners, turning at the served interval; TabActivityGroup redoes it as the settings come. */
	void refreshBanners() {
		bannerPager.removeAllViews();
		for (CounterInfo banner : banners) {
			TextView view = new TextView(this);
			view.setText(banner.getTitle());
			view.setGravity(Gravity.CENTER);
			view.setPadding(0, 24, 0, 24);
			view.setBackgroundResource(R.color.task_bg_blue);
			if (banner.getKind() == 2) {
				view.setOnClickListener(new AdClickListener(this, banner));
			} else if (banner.getKind() == 3) {
				view.setOnClickListener(new SwShareDataClickListener(this, banner));
			} else {
				view.setOnClickListener(new BannerWebClickListener(this, banner));
			}
			bannerPager.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		bannerPager.setCurrentPageIndex(0);
		dotProgressBar.setCount(banners.size());
		dotProgressBar.setSelectedIndex(0);
		dotProgressBar.setVisibility(banners.size() > 1 ? View.VISIBLE : View.GONE);
		bannerPager.startLoopThread(getControlData().getBannerIntervalSeconds() * 1000);
	}

	/** The page came (or the list ended): stop waiting. */
	void hideLoadingDialog() {
		missionLoading = false;
		missionHasMore = missionHasMore && gridItems.size() + banners.size() >= missionOffset + missionLimit;
		dismissSelfDialog();
	}

	/** The request failed: stop waiting; the next scroll to the end tries again. */
	void dismissLoadingDialog() {
		missionLoading = false;
		dismissSelfDialog();
	}
}
