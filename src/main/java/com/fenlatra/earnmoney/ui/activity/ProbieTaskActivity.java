package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.TaskAdapter;
import com.fenlatra.em.ui.data.UserProfile;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Newbie tasks (101 register .. 108 exchange); level 1 = not done yet. Until 101 is done the
 * others only remind the user of it.
 */
public class ProbieTaskActivity extends BaseActivity {
	static final String TAG = ProbieTaskActivity.class.getSimpleName();

	ArrayList<UserProfile> missions = new ArrayList<UserProfile>();
	private TaskAdapter adapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.probie_task_activity);
		initTitle(getIntent().getStringExtra("title"), 11);
		ListView listView = (ListView) findViewById(R.id.probie_list);
		adapter = new TaskAdapter(this, missions);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ProbieTaskItemClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every return, so a task done meanwhile (e.g. registering) shows as done.
		showSelfDialog(getCurActivity(), "获取新手任务中…");
		List params = new ArrayList();
		params.addAll(getCommonParams());
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_probie_list.cgi", params, new ProbieListCallback(this));
	}

	final void parseMissionData(JSONArray rows) throws Exception {
		dismissSelfDialog();
		missions.clear();
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.getJSONObject(i);
			UserProfile mission = new UserProfile();
			mission.setRecordId(row.optInt("taskId"));
			mission.setName(row.optString("title"));
			mission.setAvatar(row.optString("note"));
			mission.setRemark(row.optString("iconUrl"));
			mission.setLevel(row.optInt("state"));
			missions.add(mission);
		}
		adapter.notifyDataSetChanged();
	}

	final void onRequestFailed() {
		dismissSelfDialog();
		missions.clear();
		adapter.notifyDataSetChanged();
		ToastUtil.showToast(getCurActivity(), "当前任务列表为空！");
	}

	final void onDataEmpty() {
		dismissSelfDialog();
		ToastUtil.showToast(getCurActivity(), "获取任务列表失败，请重试！");
	}
}
