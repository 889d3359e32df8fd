/*
 * Shows four ranking tabs, each backed by its own HeroRankViews holder with a list view, adapter,
 * and group and child lists. onCreate sets context first, because initTabs inflates every tab page
 * through it. initViews then finds the tab strip, attachTabViews hands it the pages, and only then
 * is the starting tab loaded. loadHeroData fetches one tab's URL and gives the tab index to
 * HeroRankDataHandler, while parseData, onLoadFailed and onEmptyResult update only the holder at
 * the index they receive. While the activity is resumed, RankHandler is sent message 1 two seconds
 * later, and onPause withdraws it.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.GroupedListAdapter;
import com.fenlatra.em.ui.data.HeroData;
import com.fenlatra.em.ui.view.TopTabScrollView;
import com.fenlatra.download.DownloadHelper;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeroRankActivity extends BaseActivity
{
	final static String TAG = HeroRankActivity.class.getSimpleName();

	TopTabScrollView tabView = null;

	private ArrayList pageViews = new ArrayList();

	/**
	 * tabTitleIds, tabTypes and urlPaths are parallel arrays indexed by tab position 0 to 3, and
	 * tabHolders is filled in the same order.
	 */
	int[] tabTitleIds = { R.string.hero_rank_tab_1, R.string.hero_rank_tab_2, R.string.hero_rank_tab_3,
			R.string.hero_rank_tab_4 };

	int[] tabTypes =
	{ 0, 1, 2, 3 };

	private String[] urlPaths =
	{ "get_hero_down_load.cgi", "get_hero_share.cgi",
			"get_hero_angel_life.cgi", "get_solomon_top_list.cgi" };

	ArrayList tabHolders = new ArrayList();

	private Context context = null;

	/**
	 * Starting tab, taken from the TAB_INDEX extra; it must be 0 to 3 because it indexes urlPaths
	 * and tabHolders.
	 */
	int currentTab = 0;
	
	private final long timeoutMillis = 8000;
	private final long delayMillis = 2000;
	
	private Handler handler = new RankHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hero_rank_activity);
		context = this;

		initTabs();
		initViews();
		attachTabViews();
		loadHeroData(currentTab);
		
		ActivityUtil.showBanner(getCurActivity(), true, false, true);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Withdraws a pending message 1 so it does not fire while paused.
		handler.removeMessages(1);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		Logger.info(TAG, "onResume");
		// Removing first keeps at most one message 1 queued, even if onResume runs again before it
		// fires.
		handler.removeMessages(1);
		handler.sendMessageDelayed(handler.obtainMessage(1), delayMillis);
	}

	private void initTabs()
	{
		currentTab = 0;

		if (null != getIntent())
		{
			currentTab = getIntent().getIntExtra("TAB_INDEX", currentTab);
		}

		// One holder is created per tab type, so tabHolders ends with four entries whose positions
		// match the tab indices.
		for (int i = 0; i < tabTypes.length; i++)
		{
			HeroRankViews heroRankViews = new HeroRankViews(this);
			heroRankViews = initTabView(i, heroRankViews);
			tabHolders.add(heroRankViews);
		}
	}

	private HeroRankViews initTabView(int tabIndex, HeroRankViews holder)
	{
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		LinearLayout heroRankTabView = (LinearLayout) mInflater.inflate(R.layout.hero_rank, null);

		// Tags each page with its tab type, which here equals its index.
		heroRankTabView.setTag(tabTypes[tabIndex]);

		holder.listView = (ExpandableListView) heroRankTabView.findViewById(R.id.hero_rank_list);
		holder.listView.setCacheColorHint(Color.TRANSPARENT);

		holder.adapter = new GroupedListAdapter(context, holder.childList, holder.groupList);
		holder.listView.setAdapter(holder.adapter);
		for (int i = 0; i < holder.groupList.size(); i++)
		{
			holder.listView.expandGroup(i);/* 初始化时，将ExpandableListView以展开的方式呈现 */
		}
		
		// The whole inflated page, not just a header, is stored as headerView and later becomes
		// the tab's page.
		holder.headerView = heroRankTabView;

		return holder;
	}

	private void initViews()
	{
		initTitle(R.string.hero_rank_tab_1, 11);

		tabView = (TopTabScrollView) findViewById(R.id.top_tab_scroll_view);
		tabView.setOnTabSelectedListener(new HeroRankTabListener(this));
	}

	private void attachTabViews()
	{
		View mView = null;
		for (int i = 0; i < tabHolders.size(); i++)
		{
			mView = ((HeroRankViews) tabHolders.get(i)).headerView;
			pageViews.add(mView);
		}
		// pageViews matches tabTitleIds position by position, pairing each title with its page.
		tabView.setTabs(tabTitleIds, pageViews);
	}

	void loadHeroData(int index)
	{
		Logger.info(TAG, "getHeroData index = " + index);
		BaseActivity.showSelfDialog(getCurActivity(), "获取英雄列表中…");
		List params = new ArrayList();
		params.addAll(getCommonParams());
		// The tab index picks the URL path and is also passed to the handler, together with this
		// activity.
		DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/" + urlPaths[index], params, new HeroRankDataHandler(this,
				index));
	}

	/**
	 * Rebuilds one tab's lists from rows that must arrive sorted by day, opening a group whenever
	 * a row's day label is not yet present and flushing the previous group's rows into childList.
	 * Example scores: shareTotal 12 alone gives 12, shareTotal overrides downloadTotal when both
	 * are present, and downloadTotal 5 with lifeScore 9 gives 9. A null array counts as a failed
	 * load.
	 */
	@SuppressWarnings("unchecked")
	void parseData(JSONArray outList, int index) throws JSONException
	{
		Logger.error(TAG, "doParserData outList = " + outList);

		if (null != outList)
		{
			((HeroRankViews) tabHolders.get(index)).childList.clear();
			((HeroRankViews) tabHolders.get(index)).groupList.clear();
			
			Logger.error(TAG, "doParserData index = " + index);

			HeroData d;
			int groupIndex = 1;
			
			ArrayList heroDataTemp = null;

			for (int j = 0; j < outList.length(); j++)
			{
				JSONObject json = outList.getJSONObject(j);
				
				int dateKey = -1;
				if (json.has("dateKey"))
				{
					dateKey = json.getInt("dateKey");
				}
				
				// A missing dateKey stays -1 and, like any key outside 0 to 7, gives no label and
				// stops parsing.
				String dateLabel = getDateLabel(dateKey);
				if (null == dateLabel)
				{
					break;
				}

				String nickname = "";
				if (json.has("nickname"))
				{
					nickname = json.getString("nickname");
				}

				long awradTotal = 0;
				if (json.has("downloadTotal"))
				{
					awradTotal = json.getLong("downloadTotal");
				}

				if (json.has("shareTotal"))
				{
					awradTotal = json.getLong("shareTotal");
				}

				// falls back to the download or share total when no life score is given
				long lifeScore = awradTotal;
				if (json.has("lifeScore"))
				{
					lifeScore = json.getLong("lifeScore");
				}

				String infoData = "";
				if (json.has("infoData"))
				{
					infoData = json.getString("infoData");
				}

				String loveWords = "";
				if (json.has("extrInfo"))
				{
					loveWords = json.getString("extrInfo");
				}

				long totalEarn = 0;
				if (json.has("totalEarn"))
				{
					totalEarn = json.getLong("totalEarn");
				}

				long usedTime = 0;
				if (json.has("usedTime"))
				{
					usedTime = json.getLong("usedTime");
				}
				
				boolean hasGroup = containsGroup(dateLabel, ((HeroRankViews) tabHolders.get(index)).groupList);
				Logger.error(TAG, "doParserData hasGroup = " + hasGroup);
				if (!hasGroup)
				{
					// Tab 3 keeps the full infoData as its group text; other tabs need at least 10
					// characters and keep the first 10.
					if (index == 3)
					{
						((HeroRankViews) tabHolders.get(index)).groupList.add(new HeroData(dateLabel, infoData));
					}
					else
					{
						((HeroRankViews) tabHolders.get(index)).groupList.add(new HeroData(dateLabel, infoData.substring(0, 10)));
					}
					
					if (null != heroDataTemp && heroDataTemp.size() > 0)
					{
						Logger.error(TAG, "doParserData heroDataTemp.size() = " + heroDataTemp.size());
						((HeroRankViews) tabHolders.get(index)).childList.add(heroDataTemp);
					}
					heroDataTemp = new ArrayList();
					// Ranks restart at 1 in each day group.
					groupIndex = 1;
				}
				
				if (null != heroDataTemp)
				{
					if (index == 3)
					{
						// Dividing usedTime by 1000 gives the seconds formatDuration expects; for
						// example, 3725000 becomes 3725 and prints as 01:02:05 after the earned
						// total and award unit.
						d = new HeroData(nickname, infoData, "第" + groupIndex + "名", "赚取:" + totalEarn + getString(R.string.award_unit) + "/用时:" + formatDuration(usedTime / 1000), loveWords);
					}
					else
					{
						d = new HeroData(nickname, infoData, "第" + groupIndex + "名", String.valueOf(lifeScore), loveWords);
					}
					heroDataTemp.add(d);
				}
				
				groupIndex++;
			}

			// Flushes the last group, which no later group would flush.
			if (null != heroDataTemp && heroDataTemp.size() > 0)
			{
				Logger.error(TAG, "doParserData heroDataTemp.size() = " + heroDataTemp.size());
				((HeroRankViews) tabHolders.get(index)).childList.add(heroDataTemp);
			}
			
			((HeroRankViews) tabHolders.get(index)).adapter.notifyDataSetChanged();
			// Expands every group of this tab so all rows are visible.
			for (int i = 0; i < ((HeroRankViews) tabHolders.get(index)).groupList.size(); i++)
			{
				((HeroRankViews) tabHolders.get(index)).listView.expandGroup(i);
			}
			
			BaseActivity.dismissSelfDialog();
			
		}
		else
		{
			Logger.error(TAG, "doParserData failed index = " + index);
			onLoadFailed(index);
		}
	}

	/**
	 * Empties only the indexed tab's lists, leaving the other tabs' data as it was, then reports
	 * the failure.
	 */
	final void onLoadFailed(int index)
	{
		BaseActivity.dismissSelfDialog();
		((HeroRankViews) tabHolders.get(index)).childList.clear();
		((HeroRankViews) tabHolders.get(index)).groupList.clear();
		((HeroRankViews) tabHolders.get(index)).adapter.notifyDataSetChanged();
		ToastUtil.showToast(getCurActivity(), "获取英雄列表失败，请重试！");
	}
	
	final void onEmptyResult(int index)
	{
		BaseActivity.dismissSelfDialog();
		((HeroRankViews) tabHolders.get(index)).childList.clear();
		((HeroRankViews) tabHolders.get(index)).groupList.clear();
		((HeroRankViews) tabHolders.get(index)).adapter.notifyDataSetChanged();
		ToastUtil.showToast(getCurActivity(), "当前英雄列表为空！");
	}
	
	/**
	 * Reports whether any group in list already has the name str, checking every entry.
	 */
	private boolean containsGroup(String str, ArrayList list)
	{
		boolean flag = false;

		for (HeroData d : (ArrayList<HeroData>) list)
		{
			if (d.getName().equals(str))
			{
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * Maps 0, 1 and 2 to fixed labels and 3 to 7 to "前N天", so 4 gives "前4天"; any other key gives
	 * null.
	 */
	private String getDateLabel(int dateKey)
	{
		String dateLable = null;
		
		switch(dateKey)
		{
		case 0:
			dateLable = "今天";
			break;
		case 1:
			dateLable = "昨天";
			break;
		case 2:
			dateLable = "前天";
			break;
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
			dateLable = "前" + String.valueOf(dateKey) + "天";
			break;
		default:
			break;	
		}
		return dateLable;
	}

	/**
	 * Formats a count of seconds as hh:mm:ss, padding each part to two digits; hours above 99 take
	 * more digits. Example: 3725 gives 5 seconds and 62 minutes, which split into 1 hour and 2
	 * minutes, so the result is "01:02:05". Zero or negative parts print as 00, so -5 gives
	 * "00:00:00".
	 */
	public static String formatDuration(long duration)
	{
		String dateStr = "";

		long seconds = 0;
		long minutes = 0;
		long hours = 0;

		seconds = duration % 60;
		minutes = duration / 60;
		hours = minutes / 60;
		minutes = minutes % 60;

		// hours
		if (hours <= 0)
		{
			dateStr += "00";
		}
		else if (hours > 0 && hours < 10)
		{
			dateStr += "0" + String.valueOf(hours);
		}
		else if (hours >= 10)
		{
			dateStr += String.valueOf(hours);
		}

		dateStr += ":";

		// minutes
		if (minutes <= 0)
		{
			dateStr += "00";
		}
		else if (minutes > 0 && minutes < 10)
		{
			dateStr += "0" + String.valueOf(minutes);
		}
		else if (minutes >= 10)
		{
			dateStr += String.valueOf(minutes);
		}

		dateStr += ":";

		// seconds
		if (seconds <= 0)
		{
			dateStr += "00";
		}
		else if (seconds > 0 && seconds < 10)
		{
			dateStr += "0" + String.valueOf(seconds);
		}
		else if (seconds >= 10)
		{
			dateStr += String.valueOf(seconds);
		}

		return dateStr;
	}

}
