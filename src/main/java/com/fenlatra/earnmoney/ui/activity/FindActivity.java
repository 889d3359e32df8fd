package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.CardListAdapter2;
import com.fenlatra.em.ui.data.CardItem;
import com.fenlatra.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The find screen: the same missions as cards, each with the time it was last opened, and above
 * them the server's note (NoteCheckCallback), if it has a new one.
 */
public class FindActivity extends BaseActivity {
	static final String TAG = FindActivity.class.getSimpleName();
	static final String NOTE_CHECK_URL = "http://203.0.113.8/earnmoney/note_check.cgi";

	/** Mission code (flag), title and icon of each card. */
	private static final int[][] CARDS = {
			{1, R.string.task_sign_in, R.drawable.mission_icon_sign_in},
			{0, R.string.task_share, R.drawable.mission_icon_share},
			{14, R.string.task_earn_record, R.drawable.mission_icon_assets},
			{9, R.string.task_shop, R.drawable.mission_icon_shop},
			{3, R.string.task_zajindan, R.drawable.mission_icon_zajindan},
			{7, R.string.task_shake, R.drawable.mission_icon_shake},
			{8, R.string.task_mining, R.drawable.mission_icon_mining},
			{16, R.string.tab_refine, R.drawable.mission_icon_smelting},
			{13, R.string.task_hero, R.drawable.mission_icon_guess},
			{11, R.string.task_angel, R.drawable.mission_icon_magic},
			{31, R.string.text23, R.drawable.mission_icon_app},
			{32, R.string.text24, R.drawable.mission_icon_app},
			{34, R.string.text25, R.drawable.mission_icon_app},
			{35, R.string.text26, R.drawable.mission_icon_app},
			{36, R.string.text27, R.drawable.mission_icon_app},
			{37, R.string.text28, R.drawable.mission_icon_app},
			{38, R.string.text29, R.drawable.mission_icon_app},
			{39, R.string.text30, R.drawable.mission_icon_app}};

	ArrayList<CardItem> dataList = new ArrayList<CardItem>();
	CardListAdapter2 adapter = null;
	private TextView noteText = null;
	private View noteWarning = null;

	/** Remembers the last note received; the next check sends it, so only a newer note comes. */
	static void setNoteId(int noteId) {
		PrefsHelper.putInt(getContext(), "noteId", noteId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find);
		initTitle(R.string.tab_find, 14);
		noteWarning = findViewById(R.id.noteWarning);
		noteText = (TextView) findViewById(R.id.note);

		for (int[] c : CARDS) {
			CardItem item = new CardItem();
			item.setFlag(c[0]);
			item.setTitle(getString(c[1]));
			item.setImageResId(c[2]);
			item.setMissionFlag(getMissionFlag(c[0]));
			dataList.add(item);
		}
		ListView list = (ListView) findViewById(R.id.findList);
		adapter = new CardListAdapter2(this, dataList);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new FindItemClickListener(this));

		List<NameValue> params = getCommonParams();
		params.add(new NameValue("imtId", String.valueOf(PrefsHelper.getInt(this, "noteId", 0))));
		DownloadHelper.downloadApp(NOTE_CHECK_URL, params, new NoteCheckCallback(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A login or logout on another screen changes the title's button.
		refreshTitle();
	}

	/** Shows the server's note above the list. */
	void refreshNote(String note) {
		noteText.setText(note);
		noteWarning.setVisibility(View.VISIBLE);
	}
}
