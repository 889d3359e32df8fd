package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.FindActivity;
import com.fenlatra.earnmoney.ui.activity.GuideActivity;
import com.fenlatra.earnmoney.ui.activity.MainActivity;
import com.fenlatra.earnmoney.ui.activity.MissionActivity;
import com.fenlatra.earnmoney.ui.activity.ProbieTaskActivity;
import com.fenlatra.earnmoney.ui.activity.ScanActivity;
import com.fenlatra.earnmoney.ui.activity.SignInActivity;
import com.fenlatra.earnmoney.ui.activity.TabActivityGroup;
import com.fenlatra.earnmoney.ui.activity.WebViewActivity;
import com.fenlatra.util.PrefsHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.backend.HomeApis;

public class HomeTest extends ServerTestBase {
	@Before
	public void home() {
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setIsLogined(true);
	}

	@Test
	public void guideNeedsAgreementThenStartsNewbieTasks() {
		BaseActivity.setIsRegedUser(0);
		GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
		activity.findViewById(R.id.guide_start).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请先同意"));
		assertNull(shadowOf(activity).getNextStartedActivity());

		((CheckBox) activity.findViewById(R.id.agree_chx)).setChecked(true);
		activity.findViewById(R.id.guide_start).performClick();
		assertEquals(ProbieTaskActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void launcherSkipsGuideForRegisteredUser() {
		GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
		assertEquals(TabActivityGroup.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void homeShowsItsEntriesFromTheStart() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.mainList);
		waitFor(() -> list.getAdapter().getCount() >= 9);
		assertEquals(3, ((ViewGroup) activity.findViewById(R.id.grid_scrollview)).getChildCount());
		// The first page: three banners and the cells of types 0 to 26, three a row.
		View row = list.getAdapter().getView(8, null, list);
		assertEquals("新闻", ((TextView) row.findViewById(R.id.row3).findViewById(R.id.distr_title)).getText().toString());
		row.findViewById(R.id.row3).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("http://203.0.113.8/news.html", next.getStringExtra("WEBVIEW_URL"));
	}

	@Test
	public void missionTapStampsDateAndOpensScreen() {
		MissionActivity activity = Robolectric.buildActivity(MissionActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list);
		assertEquals("F_E", BaseActivity.getMissionFlag(1));
		View row = list.getAdapter().getView(1, null, list);
		list.performItemClick(row, 1, 1);
		assertNotEquals("F_E", BaseActivity.getMissionFlag(1));
		row = list.getAdapter().getView(1, row, list);
		assertEquals(View.VISIBLE, row.findViewById(R.id.right_text).getVisibility());
		assertEquals(SignInActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void findShowsServerNote() throws Exception {
		HomeApis.notes.add(new JSONObject().put("imtId", 7).put("title", "Notice").put("info", "Servers move tonight"));
		FindActivity activity = Robolectric.buildActivity(FindActivity.class).setup().get();
		waitFor(() -> activity.findViewById(R.id.noteWarning).getVisibility() == View.VISIBLE);
		assertEquals("Servers move tonight", ((TextView) activity.findViewById(R.id.note)).getText().toString());
		assertEquals(7, PrefsHelper.getInt(RuntimeEnvironment.getApplication(), "noteId", 0));
	}

	@Test
	public void titleScanIconOpensScannerWithItsBeep() {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.title_right_icon2).performClick();
		Intent scan = shadowOf(home).getNextStartedActivity();
		assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
		ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
		assertNotNull(activity.getViewfinderView());
		assertEquals(ShadowMediaPlayer.State.PREPARED, players.get(0).getState());
	}
}
