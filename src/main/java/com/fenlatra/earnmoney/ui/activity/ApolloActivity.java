/*
 * Shows a refreshable list of beginner tasks fetched from a server, and lets the user claim one
 * reward after finishing tasks 11 to 14. Task completion is kept as booleans in shared preferences
 * under "APOLLO_" plus the task index. onResume first checks registration and login, and only then
 * calls loadTaskList. loadTaskList posts the request with a callback that holds this activity.
 * parseTaskList turns the JSON into FlagInfo rows and signals the handler. Static setters let
 * other screens mark tasks done. Once index 15 is stored as true, setTaskDone stops writing, so
 * every task state stays frozen.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.PrefsHelper;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.em.ui.adapter.TaskListAdapter2;
import com.fenlatra.em.ui.data.FlagInfo;
import com.fenlatra.em.ui.view.RefreshListView;
import com.fenlatra.em.ui.view.RewardDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApolloActivity extends BaseActivity {

	static final String TAG = ApolloActivity.class.getSimpleName();

	Context context = null;

	RefreshListView listView = null;

	TaskListAdapter2 adapter = null;
	ArrayList taskList = new ArrayList();
	/**
	 * Default title, but initIntentData overwrites it with the "title" extra, which is null when
	 * the intent lacks that extra.
	 */
	String title = "阿波罗计划";
	/**
	 * Receives the integer message codes 1, 2 and 3 posted by the load and parse paths.
	 */
	private Handler handler = new ApolloHandler(this);

	private void initIntentData()
	{
		if (this.getIntent() != null)
		{
			title = this.getIntent().getStringExtra("title");
		}
		// Starts each creation with an empty list, which the adapter is given in initViews.
		taskList.clear();
	}

	private void initViews()
	{
		initTitle(title, 8);
		((TextView) findViewById(R.id.textView_notice))
				.setText(Html
						.fromHtml("<font color=#dd1111>"
								+ "阿波罗新人计划！引导新人赚钱入门，包学包会，完成任务，额外赠送高达</font><font color=#11dd11>"
								+ BaseActivity.getControlData().getApolloReward()
								+ "金钻</font><font color=#dd1111>的奖励!</font>"));
		this.listView = ((RefreshListView) findViewById(R.id.listview));
		this.listView.setCacheColorHint(this.context.getResources().getColor(
				R.color.transparent));
		this.listView.setDivider(null);
		// The adapter wraps the same taskList instance, so changes to taskList appear after the
		// adapter is notified.
		this.adapter = new TaskListAdapter2(getBaseContext(), this.taskList);
		this.listView.setAdapter(this.adapter);

		this.listView
				.setOnRefreshListener(new ApolloRefreshListener(this));
		this.listView.setOnItemClickListener(new ApolloItemClickListener(this));
	}

	/**
	 * Dismisses any progress dialog, empties the list and posts codes 2 then 1. onListEmpty
	 * follows the same sequence and differs only in its toast.
	 */
	final void onLoadFailed()
	{
		BaseActivity.dismissSelfDialog();
		this.taskList.clear();
		this.handler.sendMessage(this.handler.obtainMessage(2));
		this.handler.sendMessage(this.handler.obtainMessage(1));
		ToastUtil.showToast(getCurActivity(), "获取任务列表失败，请重试！");
	}

	final void onListEmpty()
	{
		BaseActivity.dismissSelfDialog();
		this.taskList.clear();
		this.handler.sendMessage(this.handler.obtainMessage(2));
		this.handler.sendMessage(this.handler.obtainMessage(1));
		ToastUtil.showToast(getCurActivity(), "当前任务列表为空！");
	}

	/**
	 * isAuto decides only whether a progress dialog is shown; it is also handed to the response
	 * callback.
	 */
	final void loadTaskList(boolean isAuto) {
		Logger.info(TAG, "getApolloList isAuto = " + isAuto);
		if (isAuto)
		{
			BaseActivity.showSelfDialog(getCurActivity(), "刷新任务列表中…");
		}
		List params = new ArrayList();
		params.addAll(getCommonParams());

		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_new_user_task.cgi", params,
				new SolomonListCallback(this, isAuto));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		this.context = this;
		setContentView(R.layout.apollo_layout);
		initIntentData();
		initViews();
		ActivityUtil.setup(getCurActivity(), true, false, true);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Logger.info(TAG, "onDestroy");
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		Logger.info(TAG, "onPause");
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		Logger.info(TAG, "onResume");
		// A user who is not registered gets the register prompt, a registered user who is not
		// logged in gets the login prompt, and only a logged-in user triggers a list load.
		if (1 != getIsRegedUser()) {
			showExpectionEntry("温馨提示", "亲，你还未注册，赶紧去注册吧！", 0,
					7, false);
		} else if ((1 == getIsRegedUser()) && !getIsLogined()) {
			showExpectionEntry("温馨提示", "亲，你还未登录，赶紧去登录吧！", 0,
					6, false);
		} else {
			loadTaskList(true);
		}
		
	}
	
	/**
	 * Besides storing the flag, refreshes the row states when this activity is on screen, so the
	 * sign-in mark updates without a reload.
	 */
	public static void setSignedIn(boolean done)
	{
		setTaskDone(11, done);
		if ((getCurActivity() instanceof ApolloActivity))
			((ApolloActivity) getCurActivity()).refreshRewardStates();
	}

	public static void setShareDone(boolean done) {
		setTaskDone(12, done);
	}

	public static boolean isSignedIn() {
		return isTaskDone(11);
	}

	private void claimReward()
	{
		StatsReporter.reportKeyedEvent(this, "阿波罗计划", "doAward"
				+ isAwardTaken());
		if (isAwardTaken()) {
			ToastUtil.showToast(this.context, "亲，您已经领取过奖励了，赶紧去兑换吧！");
			return;
		}
		// Every one of tasks 11, 12, 13 and 14 must be stored as done before the claim request is
		// sent.
		if ((isSignedIn()) && (isShared()) && (isAdWatched())
				&& (isEarnZoneVisited())) {
			BaseActivity.showSelfDialog(getCurActivity(), "领取奖励中…");

			List params = new ArrayList();
			params.addAll(getCommonParams());
			// Index 15 is the reward task itself, the same index isAwardTaken reads.
			params.add(new NameValue("taskIndex", String.valueOf(15)));
			DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/commit_new_user_task.cgi",
					params, new AwardCallback(this));

			return;
		}

		ToastUtil.showToast(this.context, "亲，需要完成上面全部的任务哦！");
	}

	public static boolean isAwardTaken() {
		return isTaskDone(15);
	}

	void handleTaskClick(FlagInfo info) {
		if (info == null) {
			return;
		}
		// Orders outside 11 to 16 fall through the switch and do nothing.
		switch (info.getOrder()) {
		case 11:
			RewardDialog.show(getCurActivity(), getSignDays());
			break;
		case 12:
			Intent intent = new Intent();
			intent.setClass(getCurActivity(), ShareActivity.class);
			startActivity(intent);
			break;
		case 13:
			// Reuses the intent variable declared under case 12, which stays in scope across the
			// whole switch.
			intent = new Intent();
			intent.putExtra("title", "看广告，赚钱咯");
			intent.setClass(getCurActivity(), EarnMoneyAdActivity.class);
			startActivity(intent);
			break;
		case 14:
			intent = new Intent();
			intent.putExtra("title", "赚钱专区");
			intent.setClass(getCurActivity(), EarnMoneySWActivity.class);
			startActivity(intent);
			break;
		case 16:
			intent = new Intent();
			intent.setClass(getCurActivity(), ExchangeTypeRuleActivity.class);
			startActivity(intent);
			break;
		case 15:
			claimReward();
			break;
		}
	}

	public static boolean isTaskDone(int taskIndex)
	{
		// For example, index 13 reads key "APOLLO_13" and gives false if it was never written.
		return PrefsHelper.getBoolean(getContext(),
				"APOLLO_" + String.valueOf(taskIndex), false);
	}

	public static void setTaskDone(int taskIndex, boolean done) {
		// The check runs before the write, so setAwardTaken(true) still stores index 15; after
		// that, every later call is ignored.
		if (!isAwardTaken())
			PrefsHelper.putBoolean(getContext(),
					"APOLLO_" + String.valueOf(taskIndex), done);
	}

	void parseTaskList(boolean isRefresh, JSONArray outList)
			throws JSONException {
		if (outList != null) {
			Logger.error(TAG, "doParserData outList = " + outList);
			ArrayList adsList = new ArrayList();
			int i = 0;
			while (i < outList.length()) {
				JSONObject jsonObj = outList.getJSONObject(i);
				FlagInfo adInfo = new FlagInfo();
				if (jsonObj.has("taskIndex")) {
					adInfo.setOrder(jsonObj.getInt("taskIndex"));
				}
				if (jsonObj.has("title")) {
					adInfo.setName(jsonObj.getString("title"));
				}
				if (jsonObj.has("note")) {
					adInfo.setDescription(jsonObj.getString("note"));
				}
				if (jsonObj.has("iconUrl")) {
					adInfo.setTag(jsonObj.getString("iconUrl"));
				}
				// A row is marked enabled when its task index is stored as done; an item without
				// "taskIndex" keeps FlagInfo's default order.
				adInfo.setEnabled(isTaskDone(adInfo.getOrder()));					
				adsList.add(adInfo);
				i++;
			}
			// Both branches replace the whole list with the parsed rows and differ only in the
			// handler code, 3 for a refresh and 2 otherwise.
			if (isRefresh) {
				this.taskList.clear();
				this.taskList.addAll(adsList);
				handler.sendMessage(handler.obtainMessage(3));
			} else {
				this.taskList.clear();
				this.taskList.addAll(0, adsList);
				handler.sendMessage(handler.obtainMessage(2));
			}
		} else {
			// A null array is handled like a failed load.
			onLoadFailed();
		}
	}

	public static void setAdWatched(boolean done) {
		setTaskDone(13, done);
	}

	public static void setEarnZoneVisited(boolean done) {
		setTaskDone(14, done);
	}

	public static boolean isAdWatched() {
		return isTaskDone(13);
	}

	public static boolean isShared() {
		return isTaskDone(12);
	}

	public static boolean isEarnZoneVisited() {
		return isTaskDone(14);
	}

	public static int getSwScore() {
		return PrefsHelper.getInt(getContext(), "APOLLO_SW_SCORE", 0);
	}

	// Once the accumulated score reaches the limit, the earn-zone task counts as done.
	public static void addSwScore(int score) {
		// Example with a limit of 100: current 90 plus score 20 stores 110 and marks task 14 done.
		// With current 100 and score 5, nothing is stored, but 105 is at least 100, so task 14 is
		// still set.
		if (!isAwardTaken()) {
			long limit = BaseActivity.getControlData().getSwScoreLimit();
			int current = getSwScore();
			if (current < limit) {
				PrefsHelper.putInt(getContext(), "APOLLO_SW_SCORE", current
						+ score);
			}
			if (current + score >= limit)
				setEarnZoneVisited(true);
		}
	}

	public static void setAwardTaken(boolean done) {
		setTaskDone(15, done);
	}

	public void refreshRewardStates() {
		// Does nothing when the list is empty, such as before the first load finishes.
		if ((this.taskList != null) && (this.taskList.size() > 0)) {
			for (int i = 0; i < this.taskList.size(); i++) {
				FlagInfo info = (FlagInfo) this.taskList.get(i);
				info.setEnabled(isTaskDone(info.getOrder()));
			}
			if (this.adapter != null)
				this.adapter.notifyDataSetChanged();
		}
	}

	public static void setExchangeRuleRead(boolean done) {
		// Unlike setTaskDone, this writes regardless of the award state, but only while the rule
		// is unread, so once true it can no longer be cleared here.
		if (!isExchangeRuleRead())
			PrefsHelper.putBoolean(getContext(),
					"APOLLO_" + String.valueOf(16), done);
	}

	public static boolean isExchangeRuleRead() {
		return isTaskDone(16);
	}
}
