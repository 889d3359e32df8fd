package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.em.R;
import com.fenlatra.util.Logger;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The share task: shows the current task and lets the user receive it, claim its reward or end it.
 * taskRetCode 6 = no task yet; 3 = a task, whose taskState says 1 running, 2 reward ready, 3 to end,
 * 4/5 over (a new one can be received).
 */
public class TaskShareActivity extends BaseActivity {
	static final String TAG = TaskShareActivity.class.getSimpleName();
	static final String URL = "http://203.0.113.8/earnmoney/";

	int taskRetCode = -1;
	int taskState = 0;
	String title = "";

	private TextView taskText = null;
	private Button actionButton = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.task_share_activity);
		title = getIntent().getStringExtra("title");
		initTitle(title, 11);
		taskText = (TextView) findViewById(R.id.task_share_info);
		findViewById(R.id.task_share_rule).setOnClickListener(new TaskRuleClickListener(this));
		actionButton = (Button) findViewById(R.id.task_share_btn);
		actionButton.setOnClickListener(new TaskShareButtonListener(this));
		updateButtonState(taskRetCode, taskState);
		loadCurTaskShare(false);
	}

	final void loadCurTaskShare(boolean toast) {
		showSelfDialog(getCurActivity(), "获取任务中…");
		List params = new ArrayList();
		params.addAll(getCommonParams());
		DownloadHelper.downloadApp(URL + "get_cur_task_share.cgi", params, new TaskShareQueryCallback(this, toast));
	}

	final void applyTaskInfo(JSONObject info) {
		taskRetCode = info.optInt("taskRetCode", -1);
		taskState = info.optInt("taskState");
		taskText.setText(Html.fromHtml(info.optString("taskNote")));
		updateButtonState(taskRetCode, taskState);
	}

	final void updateButtonState(int retCode, int state) {
		String text = "任务进行中";
		boolean enabled = true;
		if (retCode == 6 || (retCode == 3 && (state == 4 || state == 5))) {
			text = "领取任务";
		} else if (retCode == 3 && state == 2) {
			text = "领取奖励";
		} else if (retCode == 3 && state == 3) {
			text = "结束任务";
		} else {
			enabled = false;
		}
		actionButton.setText(text);
		actionButton.setEnabled(enabled);
	}

	final void receiveTask() {
		showSelfDialog(getCurActivity(), "领取任务中…");
		List params = new ArrayList();
		params.addAll(getCommonParams());
		DownloadHelper.downloadApp(URL + "receive_task_share.cgi", params, new ReceiveTaskShareCallback(this));
	}

	final void sendSignedRequest(String label) {
		showSelfDialog(getCurActivity(), label + "中…");
		List params = new ArrayList();
		params.addAll(getCommonParams());
		DownloadHelper.downloadApp(URL + "finish_task_share.cgi", params, new FinishTaskShareCallback(this));
	}
}
