/*
 * Opens the screen for a tapped novice mission, chosen by the mission's recordId from 101 to 108.
 * Every mission except 101 is gated on the first list entry. While missions[0] is record 101 at
 * level 1, a toast says the first task is unfinished and nothing opens. Missions 104, 105 and 106
 * start their activities with fixed configuration extras, 108 calls
 * ProbieTaskActivity.gotoExchange, and any other id does nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.ad.AngelFightActivity;
import com.lanrilin.ui.scorewall.DianleActivity;
import com.fenlatra.em.ui.data.UserProfile;
import com.fenlatra.util.ToastUtil;

/**
 * 跳转各个页面
 * 
 */
class ProbieTaskItemClickListener implements AdapterView.OnItemClickListener {
	private final ProbieTaskActivity activity;

	ProbieTaskItemClickListener(ProbieTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		// The adapter position is used directly as an index into activity.missions, so the list on
		// screen must be this same list in the same order.
		UserProfile missionData = activity.missions.get(index);
		// One intent per tap; each case sets its target class and extras before starting it.
		Intent intent2 = new Intent();
		switch (missionData.getRecordId()) {
		case 107:
			// 第一个任务(101)未完成时只提示
			if ((activity.missions.get(0).getRecordId() == 101) && (1 == activity.missions.get(0).getLevel())) {
				ToastUtil.showToast(ProbieTaskActivity.getContext(), "第一个任务还没完成哦");
				return;
			}
			intent2.setClass(ProbieTaskActivity.getCurActivity(), ShareActivity.class);
			activity.startActivity(intent2);
			break;
		case 106:
			if ((activity.missions.get(0).getRecordId() == 101) && (1 == activity.missions.get(0).getLevel())) {
				ToastUtil.showToast(ProbieTaskActivity.getContext(), "第一个任务还没完成哦");
				return;
			}
			intent2.putExtra("icon", "http://203.0.113.8/swIcon/icon_naiba_60.png");
			intent2.putExtra("swType", String.valueOf(1003));
			intent2.putExtra("swName", "巨蟹座");
			intent2.putExtra("swTypeName", String.valueOf(1003));
			intent2.putExtra("swRealName", String.valueOf(1003));
			intent2.putExtra("animalIcon", "http://203.0.113.8/swBg/juxie.png");
			// The two balance limits go in as int extras, unlike the String ids above.
			intent2.putExtra("maxPerBalance", 6000);
			intent2.putExtra("maxDayBalance", 50000);
			intent2.setClass(ProbieTaskActivity.getCurActivity(), DianleActivity.class);
			activity.startActivity(intent2);
			break;
		case 105:
			if ((activity.missions.get(0).getRecordId() == 101) && (1 == activity.missions.get(0).getLevel())) {
				ToastUtil.showToast(ProbieTaskActivity.getContext(), "第一个任务还没完成哦");
				return;
			}
			intent2.putExtra("gmUrl", "http://203.0.113.8/gm/duimutou/index.html");
			intent2.putExtra("showBanner", 1);
			intent2.putExtra("showCp", 0);
			// Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
			intent2.putExtra("showCpDuration", 5 * 60 * 1000);
			intent2.putExtra("showCpOver", 1);
			intent2.putExtra("gmId", 10003);
			intent2.putExtra("title", activity.getString(R.string.gm_duishoutou));
			intent2.setClass(ProbieTaskActivity.getCurActivity(), GmWebViewActivity.class);
			activity.startActivity(intent2);
			break;
		case 104:
			if ((activity.missions.get(0).getRecordId() == 101) && (1 == activity.missions.get(0).getLevel())) {
				ToastUtil.showToast(ProbieTaskActivity.getContext(), "第一个任务还没完成哦");
				return;
			}
			intent2.putExtra("icon", "http://203.0.113.8/swIcon/icon_naiba_60.png");
			intent2.putExtra("swType", String.valueOf(982));
			intent2.putExtra("swName", "格鲁");
			intent2.putExtra("swTypeName", String.valueOf(982));
			intent2.putExtra("swRealName", String.valueOf(982));
			intent2.putExtra("animalIcon", "");
			intent2.putExtra("maxPerBalance", 30);
			intent2.putExtra("maxDayBalance", 1500);
			intent2.putExtra("adDuration", 10);
			intent2.putExtra("adTimes", 1);
			intent2.putExtra("adBalance", 30);
			intent2.putExtra("adEntryDuration", 9);
			intent2.putExtra("adMaxEntryTimes", 50);
			intent2.setClass(ProbieTaskActivity.getCurActivity(), AngelFightActivity.class);
			// Unlike the other mission screens, this intent also carries the JUST_SHOW flag.
			intent2.putExtra("JUST_SHOW", true);
			activity.startActivity(intent2);
			break;
		case 103:
			if ((activity.missions.get(0).getRecordId() == 101) && (1 == activity.missions.get(0).getLevel())) {
				ToastUtil.showToast(ProbieTaskActivity.getContext(), "第一个任务还没完成哦");
				return;
			}
			intent2.setClass(ProbieTaskActivity.getCurActivity(), MiningActivity.class);
			activity.startActivity(intent2);
			break;
		case 102:
			if ((activity.missions.get(0).getRecordId() == 101) && (1 == activity.missions.get(0).getLevel())) {
				ToastUtil.showToast(ProbieTaskActivity.getContext(), "第一个任务还没完成哦");
				return;
			}
			intent2.setClass(ProbieTaskActivity.getCurActivity(), ShakeActivity.class);
			activity.startActivity(intent2);
			break;
		// Registration is never gated, so while the gate is closed it is the one mission that
		// opens.
		case 101:
			// 注册账号
			intent2.setClass(ProbieTaskActivity.getCurActivity(), RegisterActivity.class);
			activity.startActivity(intent2);
			break;
		case 108:
			// 去兑换商城
			if ((activity.missions.get(0).getRecordId() == 101) && (1 == activity.missions.get(0).getLevel())) {
				ToastUtil.showToast(ProbieTaskActivity.getContext(), "第一个任务还没完成哦");
				return;
			}
			ProbieTaskActivity.gotoExchange();
			break;
		// Ids outside 101 to 108 end here and the tap is ignored.
		default:
			break;
		}
	}
}
