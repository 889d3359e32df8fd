package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.EarnMoneyAdActivity;
import com.fenlatra.earnmoney.ui.activity.EarnMoneySWActivity;
import com.fenlatra.earnmoney.ui.activity.MainActivity;
import com.fenlatra.earnmoney.ui.activity.ShareActivity;
import com.fenlatra.earnmoney.ui.activity.TabActivityGroup;
import com.fenlatra.em.ui.ad.AngelFightActivity;
import com.fenlatra.em.ui.view.DotProgressBar;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import stub.backend.HomeApis;

/** What the tab group's start brings: the settings, the home banners, and the ad zone they lead to. */
public class StartTest extends ServerTestBase {
	private JSONObject ann;

	@Before
	public void login() throws Exception {
		long uid = server.newUid();
		ann = new JSONObject().put("uid", uid).put("userToken", "t" + uid).put("nickname", "Ann").put("balance", 0);
		server.users.put(uid, ann);
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setIsLogined(true);
		BaseActivity.setUserID(uid);
		BaseActivity.setUserToken("t" + uid);
		hostActivityGroups();
		// Each test lays out its own home.
		HomeApis.missions.clear();
	}

	private static JSONObject cell(int type, String title) throws Exception {
		return new JSONObject().put("type", type).put("title", title).put("subtitle", "").put("iconUrl", "").put("extra", "");
	}

	/** Taps the home cell of that row and side; the screen it opens is built. */
	private static <T extends android.app.Activity> T tapCell(MainActivity home, int row, int side, Class<T> type) {
		ListView list = (ListView) home.findViewById(R.id.mainList);
		list.getAdapter().getView(row, null, list).findViewById(side).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** Opens the ad zone's row, on wifi; returns what it starts. */
	static Intent openAdRow(EarnMoneyAdActivity zone) throws Exception {
		ConnectivityManager cm = (ConnectivityManager) zone.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setActiveNetworkInfo(wifi);
		ListView list = (ListView) zone.findViewById(R.id.list_message);
		waitFor(() -> list.getAdapter().getCount() == 1);
		shadowOf(list).performItemClick(0);
		return shadowOf(zone).getNextStartedActivity();
	}

	@Test
	public void startingSettingsLoadWhenTheTabGroupStarts() throws Exception {
		// A fresh process has no settings; the stand-in serves its starting ones.
		BaseActivity.getControlData().update(new JSONObject().put("showFeeTip", false).put("shareRuleHtml", ""));
		String rule = server.config.getString("shareRuleHtml");
		HomeApis.missions.add(cell(10, "赚钱专区"));
		HomeApis.missions.add(cell(0, "分享"));
		TabActivityGroup group = Robolectric.buildActivity(TabActivityGroup.class).setup().get();
		MainActivity home = (MainActivity) group.getLocalActivityManager().getActivity("tab0");
		waitFor(() -> ((ListView) home.findViewById(R.id.mainList)).getAdapter().getCount() == 1
				&& rule.equals(BaseActivity.getControlData().getShareRuleHtml()));

		EarnMoneySWActivity earn = tapCell(home, 0, R.id.row1, EarnMoneySWActivity.class);
		assertEquals(View.VISIBLE, earn.findViewById(R.id.tabbar_row1).getVisibility());
		ShareActivity share = tapCell(home, 0, R.id.row2, ShareActivity.class);
		TextView rules = (TextView) share.findViewById(R.id.share_rules_text);
		assertEquals(View.VISIBLE, rules.getVisibility());
		assertEquals(rule, rules.getText().toString());
	}

	@Test
	public void homeBannersTurnByThemselvesInCircle() throws Exception {
		server.config.put("bannerIntervalSeconds", 2);
		for (int i = 1; i <= 3; i++) {
			HomeApis.missions.add(new JSONObject().put("kind", 1).put("id", i).put("title", "活动" + i)
					.put("extra", "http://203.0.113.8/event" + i + ".html"));
		}
		// Starts on the Me tab, so the home tab opens with the settings loaded.
		TabActivityGroup group = Robolectric.buildActivity(TabActivityGroup.class, new Intent().putExtra("TAB_INDEX", 3)).setup().get();
		waitFor(() -> BaseActivity.getControlData().getBannerIntervalSeconds() == 2);
		group.findViewById(R.id.tab_home).performClick();
		MainActivity home = (MainActivity) group.getLocalActivityManager().getActivity("tab0");
		DotProgressBar dots = (DotProgressBar) home.findViewById(R.id.grid_proBar);
		waitFor(() -> dots.getCount() == 3);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertEquals(0, (int) ReflectionHelpers.getField(dots, "selectedIndex"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(1, (int) ReflectionHelpers.getField(dots, "selectedIndex"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(0, (int) ReflectionHelpers.getField(dots, "selectedIndex"));
	}

	@Test
	public void adZoneRowOpensAngelFight() throws Exception {
		HomeApis.missions.add(cell(17, "广告专区"));
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> ((ListView) home.findViewById(R.id.mainList)).getAdapter().getCount() == 1);
		Intent ad = openAdRow(tapCell(home, 0, R.id.row1, EarnMoneyAdActivity.class));
		assertEquals(AngelFightActivity.class.getName(), ad.getComponent().getClassName());
		AngelFightActivity fight = Robolectric.buildActivity(AngelFightActivity.class, ad).setup().get();
		assertTrue(((TextView) fight.findViewById(R.id.description)).getText().toString().contains("1500"));
	}
}
