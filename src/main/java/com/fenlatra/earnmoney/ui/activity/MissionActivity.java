package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.DetailListAdapter;
import com.fenlatra.em.ui.data.MissionItem;

import java.util.ArrayList;

/**
 * The missions tab: one row per mission with the time it was last opened. A tap stamps the
 * mission's flag and opens its screen (MissionItemClickListener).
 */
public class MissionActivity extends BaseActivity {
	static final String TAG = MissionActivity.class.getSimpleName();

	/** Mission code (the flag key), title, note and icon of each row. */
	private static final int[][] MISSIONS = {
			{0, R.string.task_share, R.string.task_note_share, R.drawable.mission_icon_share},
			{1, R.string.task_sign_in, R.string.task_note_sign_in, R.drawable.mission_icon_sign_in},
			{3, R.string.task_zajindan, R.string.task_note_zajindan, R.drawable.mission_icon_zajindan},
			{7, R.string.task_shake, R.string.task_note_shake, R.drawable.mission_icon_shake},
			{8, R.string.task_mining, R.string.task_note_mining, R.drawable.mission_icon_mining},
			{9, R.string.task_shop, R.string.task_note_shop, R.drawable.mission_icon_shop},
			{11, R.string.task_angel, R.string.task_note_angel, R.drawable.mission_icon_magic},
			{13, R.string.task_hero, R.string.task_note_hero, R.drawable.mission_icon_guess},
			{14, R.string.task_earn_record, R.string.task_note_earn_record, R.drawable.mission_icon_assets},
			{16, R.string.tab_refine, R.string.task_note_refine, R.drawable.mission_icon_smelting},
			{31, R.string.task_gm2048, R.string.task_game, R.drawable.mission_icon_app},
			{32, R.string.task_more_higher, R.string.task_game, R.drawable.mission_icon_app},
			{34, R.string.task_lei_mutou, R.string.task_game, R.drawable.mission_icon_app},
			{35, R.string.task_jicilang, R.string.task_game, R.drawable.mission_icon_app},
			{36, R.string.task_selangguohe, R.string.task_game, R.drawable.mission_icon_app},
			{37, R.string.task_shit, R.string.task_game, R.drawable.mission_icon_app},
			{38, R.string.task_flappybird, R.string.task_game, R.drawable.mission_icon_app},
			{39, R.string.task_xiongchumo, R.string.task_game, R.drawable.mission_icon_app}};

	ArrayList<MissionItem> missions = new ArrayList<MissionItem>();
	DetailListAdapter adapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mission);
		initTitle(R.string.tab_mission, 9);
		for (int[] m : MISSIONS) {
			missions.add(new MissionItem(m[0], getString(m[1]), getString(m[2]), m[3], getMissionFlag(m[0])));
		}
		ListView list = (ListView) findViewById(R.id.list);
		adapter = new DetailListAdapter(this, missions);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new MissionItemClickListener(this));
	}
}
