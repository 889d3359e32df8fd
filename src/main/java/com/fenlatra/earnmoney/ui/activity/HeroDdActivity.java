/*
 * Shows a day-by-day ranking in an ExpandableListView. onCreate sets the layout, and initList
 * binds a GroupedListAdapter to groupData and childData. loadHeroData opens a progress dialog and
 * requests the ranking through HeroDdDataHandler, and initBannerView adds a banner. parseData,
 * onLoadFailed and onEmptyResult are package-visible; each refills or clears those two lists in
 * place, notifies the adapter that holds the same list objects, and dismisses the progress dialog.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.GroupedListAdapter;
import com.fenlatra.em.ui.data.HeroData;
import com.fenlatra.download.DownloadHelper;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeroDdActivity extends BaseActivity
{
	final static String TAG = HeroDdActivity.class.getSimpleName();

	private Context context = null;
	private ExpandableListView listView = null;
	private GroupedListAdapter adapter = null;

	/**
	 * Holds one list of HeroData rows per day group, in the same order as groupData.
	 */
	private ArrayList childData = new ArrayList(); // 子节点
	private ArrayList groupData= new ArrayList(); // 父节点

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hero_dd_activity);
		// context must be set before initList, which hands it to the adapter.
		context = this;
		
		initList();
		loadHeroData();
		initBannerView();
	}



	@Override
	protected void onPause()
	{
		super.onPause();
	}



	@Override
	protected void onResume()
	{
		super.onResume();

		Logger.info(TAG, "onResume");
	}

	private void initList()
	{
		initTitle("逗逗英雄榜", 11);

		listView = (ExpandableListView) findViewById(R.id.hero_rank_list);
		listView.setCacheColorHint(Color.TRANSPARENT);

		adapter = new GroupedListAdapter(context, childData, groupData);
		listView.setAdapter(adapter);
		for (int i = 0; i < groupData.size(); i++)
		{
			listView.expandGroup(i);/* 初始化时，将ExpandableListView以展开的方式呈现 */
		}
	}

	private void loadHeroData()
	{
		Logger.info(TAG, "getDdHeroData entry");
		BaseActivity.showSelfDialog(getCurActivity(), "获取英雄列表中…");
		List params = new ArrayList();
		params.addAll(getCommonParams());
		DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/get_hero_dd_award.cgi", params, new HeroDdDataHandler(this));
	}

	/**
	 * Rebuilds both lists from server rows, which must arrive sorted by day. A row whose day label
	 * is not yet a group opens a new group and flushes the previous group's rows into childData.
	 * Example: dateKey values 0, 0, 1 give groups 今天 and 昨天, with children [第1名, 第2名] and [第1名]. A
	 * null array is treated as a failed load.
	 */
	@SuppressWarnings("unchecked")
	void parseData(JSONArray outList) throws JSONException
	{
		Logger.error(TAG, "doParserData outList = " + outList);

		if (null != outList)
		{
			childData.clear();
			groupData.clear();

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
				
				// A missing dateKey stays -1 and, like any key outside 0 to 7, yields no label,
				// which ends the loop and drops the remaining rows.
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
				
				long awardTotal = 0;
				if (json.has("awradTotal"))
				{
					awardTotal = json.getLong("awradTotal");
				}

				String infoData = "";
				if (json.has("infoData"))
				{
					infoData = json.getString("infoData");
				}

				String loveWords = "";
				if (json.has("note"))
				{
					loveWords = json.getString("note");
				}

				boolean hasGroup = containsGroup(dateLabel, groupData);
				Logger.error(TAG, "doParserData hasGroup = " + hasGroup);
				if (!hasGroup)
				{
					// infoData needs at least 10 characters here, and its first 10 become the
					// group's second field.
					groupData.add(new HeroData(dateLabel, infoData.substring(0, 10)));

					if (null != heroDataTemp && heroDataTemp.size() > 0)
					{
						Logger.error(TAG, "doParserData heroDataTemp.size() = " + heroDataTemp.size());
						childData.add(heroDataTemp);
					}
					heroDataTemp = new ArrayList();
					// Ranks restart at 1 for each day.
					groupIndex = 1;
				}

				if (null != heroDataTemp)
				{
					d = new HeroData(nickname, infoData, "第" + groupIndex + "名", String.valueOf(awardTotal), loveWords);
					heroDataTemp.add(d);
				}
				
				groupIndex++;
			}

			// The last group has no later group to flush it, so it is added after the loop.
			if (null != heroDataTemp && heroDataTemp.size() > 0)
			{
				Logger.error(TAG, "doParserData heroDataTemp.size() = " + heroDataTemp.size());
				childData.add(heroDataTemp);
			}
			adapter.notifyDataSetChanged();
			// Expands every group so each day's rows show without a tap.
			for (int i = 0; i < groupData.size(); i++)
			{
				listView.expandGroup(i);
			}
			
			BaseActivity.dismissSelfDialog();
		}
		else
		{
			onLoadFailed();
		}
	}

	/**
	 * Clears both lists so the view shows nothing, then reports the failure.
	 */
	final void onLoadFailed()
	{
		BaseActivity.dismissSelfDialog();
		childData.clear();
		groupData.clear();
		adapter.notifyDataSetChanged();
		ToastUtil.showToast(getCurActivity(), "获取英雄列表失败，请重试！");
	}
	
	final void onEmptyResult()
	{
		BaseActivity.dismissSelfDialog();
		childData.clear();
		groupData.clear();
		adapter.notifyDataSetChanged();
		ToastUtil.showToast(getCurActivity(), "当前英雄列表为空！");
	}

	/**
	 * Checks every group name, with no early exit, and reports whether any equals str.
	 */
	@SuppressWarnings("unchecked")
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
	 * Maps 0, 1 and 2 to fixed labels and 3 to 7 to "前N天", so 5 gives "前5天"; any other key gives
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
	
	private void initBannerView()
	{
		RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.banner_view);
		Logger.error(TAG, "initBannerView bannerView = " + bannerView);
		if (null != bannerView)
		{
			ActivityUtil.showBanner(getCurActivity(), bannerView, false, true);
		}
	}
}
