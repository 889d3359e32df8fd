package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.fenlatra.earnmoney.ui.activity.LoginActivity;
import com.fenlatra.earnmoney.ui.activity.MainActivity;
import com.fenlatra.earnmoney.ui.activity.SettingActivity;
import com.fenlatra.earnmoney.ui.activity.ShareActivity;
import com.fenlatra.earnmoney.ui.activity.TabActivityGroup;
import com.fenlatra.em.ui.ad.AngelFightActivity;
import com.fenlatra.em.ui.view.DotProgressBar;
import com.fenlatra.em.ui.view.EditView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import stub.backend.AccountApis;
import stub.backend.HomeApis;

/** What the tab group's start brings: the settings, the home banners, the title's login button, and the ad zone. */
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

	private static void addBanners() throws Exception {
		for (int i = 1; i <= 3; i++) {
			HomeApis.missions.add(new JSONObject().put("kind", 1).put("id", i).put("title", "活动" + i)
					.put("extra", "http://203.0.113.8/event" + i + ".html"));
		}
	}

	private static boolean offersLogin(TabActivityGroup group, int tab) {
		return group.getLocalActivityManager().getActivity("tab" + tab).findViewById(R.id.barcode_confirm_btn).getVisibility() == View.VISIBLE;
	}

	@Test
	public void homeAndFindTitlesFollowLoginAndLogout() throws Exception {
		ann.put("uin", "13800001111").put("password", AccountApis.md5Hex("secret1")).put("hxUin", "").put("hxPsw", "");
		BaseActivity.setUin("13800001111");
		BaseActivity.setIsLogined(false);
		ActivityController<TabActivityGroup> start = Robolectric.buildActivity(TabActivityGroup.class).setup();
		TabActivityGroup group = start.get();
		group.findViewById(R.id.tab_task).performClick();
		group.findViewById(R.id.tab_home).performClick();
		assertTrue(offersLogin(group, 0) && offersLogin(group, 1));
		group.getLocalActivityManager().getActivity("tab0").findViewById(R.id.barcode_confirm_btn).performClick();
		start.pause();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(group).getNextStartedActivity()).setup().get();
		((EditView) login.findViewById(R.id.pswEditView)).getEditText().setText("secret1");
		login.findViewById(R.id.login).performClick();
		waitFor(login::isFinishing);
		start.resume();
		assertFalse(offersLogin(group, 0));
		group.findViewById(R.id.tab_task).performClick();
		assertFalse(offersLogin(group, 1));

		group.findViewById(R.id.tab_share).performClick();
		group.getLocalActivityManager().getActivity("tab3").findViewById(R.id.title_right_icon).performClick();
		start.pause();
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(group).getNextStartedActivity()).setup().get();
		settings.findViewById(R.id.setting_exitlogin_id_layout).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		start.resume();
		group.findViewById(R.id.tab_task).performClick();
		assertTrue(offersLogin(group, 1));
		group.findViewById(R.id.tab_home).performClick();
		assertTrue(offersLogin(group, 0));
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
		addBanners();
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
	public void homeBannersRestWhileAnotherTabShowsAndTurnOnReturn() throws Exception {
		server.config.put("bannerIntervalSeconds", 2);
		addBanners();
		TabActivityGroup group = Robolectric.buildActivity(TabActivityGroup.class, new Intent().putExtra("TAB_INDEX", 3)).setup().get();
		waitFor(() -> BaseActivity.getControlData().getBannerIntervalSeconds() == 2);
		group.findViewById(R.id.tab_home).performClick();
		DotProgressBar dots = (DotProgressBar) group.getLocalActivityManager().getActivity("tab0").findViewById(R.id.grid_proBar);
		waitFor(() -> dots.getCount() == 3);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertEquals(1, (int) ReflectionHelpers.getField(dots, "selectedIndex"));
		group.findViewById(R.id.tab_task).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(1, (int) ReflectionHelpers.getField(dots, "selectedIndex"));
		group.findViewById(R.id.tab_home).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertEquals(2, (int) ReflectionHelpers.getField(dots, "selectedIndex"));
	}

	@Test
	public void homeBannersTurnAtTheIntervalServedAtTheStart() throws Exception {
		addBanners();
		// 0 first, so the interval an earlier test left is not taken for the served one.
		for (int seconds : new int[] {0, 3}) {
			server.config.put("bannerIntervalSeconds", seconds);
			TabActivityGroup group = Robolectric.buildActivity(TabActivityGroup.class).setup().get();
			DotProgressBar dots = (DotProgressBar) group.getLocalActivityManager().getActivity("tab0").findViewById(R.id.grid_proBar);
			waitFor(() -> dots.getCount() == 3 && BaseActivity.getControlData().getBannerIntervalSeconds() == seconds);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
			assertEquals(0, (int) ReflectionHelpers.getField(dots, "selectedIndex"));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			assertEquals(seconds / 3, (int) ReflectionHelpers.getField(dots, "selectedIndex"));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
			assertEquals(0, (int) ReflectionHelpers.getField(dots, "selectedIndex"));
		}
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
