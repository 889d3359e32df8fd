package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.CoolSummerActivity;
import com.fenlatra.earnmoney.ui.activity.GameActivity;
import com.fenlatra.earnmoney.ui.activity.GmHeroActivity;
import com.fenlatra.earnmoney.ui.activity.GmWebViewActivity;
import com.fenlatra.earnmoney.ui.activity.GuessActivity;
import com.fenlatra.earnmoney.ui.activity.GuessBetsActivity;
import com.fenlatra.earnmoney.ui.activity.RefineActivity;
import com.fenlatra.earnmoney.ui.activity.SolomonActivity;
import com.fenlatra.earnmoney.ui.activity.SuperGuessActivity;
import com.fenlatra.earnmoney.ui.activity.SuperGuessOprActivity;
import com.fenlatra.earnmoney.ui.activity.SuperSelfGuessOprActivity;
import com.fenlatra.earnmoney.ui.activity.ZaJinDanActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;


public class GamesBTest extends ServerTestBase {

	private JSONObject user;

	@Before
	public void loggedIn() throws Exception {
		long uid = server.newUid();
		user = new JSONObject().put("uid", uid).put("userToken", "t" + uid).put("nickname", "Ann").put("balance", 100);
		server.users.put(uid, user);
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setIsLogined(true);
		BaseActivity.setUserID(uid);
		BaseActivity.setUserToken("t" + uid);
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/** Taps row pos of an adapter view the way a finger does: with the row's own view. */
	private static void tapItem(AdapterView<?> list, int pos) {
		Adapter adapter = list.getAdapter();
		list.performItemClick(adapter.getView(pos, null, list), pos, pos);
	}

	@Test
	public void goldenEggWinsAndListsTheWinner() throws Exception {
		user.put("eggPrize", 50);
		ZaJinDanActivity a = open(ZaJinDanActivity.class, new Intent());
		click(a, R.id.jindanIcon);
		assertTrue(!a.findViewById(R.id.jindanIcon).isEnabled());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		waitFor(() -> a.findViewById(R.id.jindanIcon).isEnabled());
		assertEquals("恭喜您获得50金钻！", text(a, R.id.resultEnd));
		assertEquals(1, ((LinearLayout) a.findViewById(R.id.resultListLayout)).getChildCount());
		assertEquals(150, user.getLong("balance"));

		click(a, R.id.jindanIcon);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		waitFor(() -> a.findViewById(R.id.jindanIcon).isEnabled());
		assertEquals("今天已经砸过金蛋了，明天再来吧", text(a, R.id.resultEnd));
	}

	@Test
	public void superGuessEntersAGuessAndListsIt() throws Exception {
		SuperGuessActivity list = open(SuperGuessActivity.class, new Intent().putExtra("title", "Guess"));
		ListView rounds = (ListView) list.findViewById(R.id.lotteryListLayout);
		waitFor(() -> rounds.getAdapter().getCount() == 2);
		assertTrue(list.findViewById(R.id.guessResult).isEnabled());
		click(list, R.id.guessResult);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(SuperGuessOprActivity.class.getName(), next.getComponent().getClassName());

		SuperGuessOprActivity opr = open(SuperGuessOprActivity.class, next);
		for (int id : new int[] { R.id.guess_num_1, R.id.guess_num_2, R.id.guess_num_3, R.id.guess_num_4 }) {
			click(opr, id);
		}
		click(opr, R.id.btnConfirm);
		assertEquals("猜想数字错误，必须5位数哦！", ShadowToast.getTextOfLatestToast());
		click(opr, R.id.guess_num_5);
		assertEquals("12345", text(opr, R.id.selfGuessInfo));
		click(opr, R.id.btnConfirm);
		waitFor(() -> "第2期猜想12345已提交".equals(ShadowToast.getTextOfLatestToast()));

		SuperSelfGuessOprActivity mine = open(SuperSelfGuessOprActivity.class, new Intent().putExtra("GuessKey", "2"));
		ListView guesses = (ListView) mine.findViewById(R.id.lotteryListLayout);
		waitFor(() -> guesses.getAdapter().getCount() == 1);
		View row = guesses.getAdapter().getView(0, null, guesses);
		assertEquals("猜想数字:12345", text(row, R.id.number));
	}

	@Test
	public void superGuessRoundIsDrawnAndPaysTheMatchingGuesses() throws Exception {
		SuperGuessActivity list = open(SuperGuessActivity.class, new Intent());
		waitFor(() -> list.findViewById(R.id.guessResult).isEnabled());
		click(list, R.id.guessResult);
		SuperGuessOprActivity opr = open(SuperGuessOprActivity.class, shadowOf(list).getNextStartedActivity());
		for (int i = 0; i < 5; i++) {
			click(opr, R.id.guess_num_5);
		}
		// The third guess of the round draws it: the number is one of its guesses, so 55555.
		for (int i = 1; i <= 3; i++) {
			final int entered = i;
			click(opr, R.id.btnConfirm);
			waitFor(() -> user.has("guesses") && user.getJSONArray("guesses").length() == entered);
		}
		assertEquals(130, user.getLong("balance"));
		SuperGuessActivity after = open(SuperGuessActivity.class, new Intent());
		ListView rounds = (ListView) after.findViewById(R.id.lotteryListLayout);
		waitFor(() -> rounds.getAdapter().getCount() == 3);
		View drawn = rounds.getAdapter().getView(1, null, rounds);
		assertEquals("中奖号码:55555", text(drawn, R.id.number));
		assertEquals("已开奖", text(drawn, R.id.open_status));
		assertEquals("未开奖", text(rounds.getAdapter().getView(0, null, rounds), R.id.open_status));
	}

	@Test
	public void guessBetsPicksTwoDigitsAndAMultiplier() throws Exception {
		GuessActivity entry = open(GuessActivity.class, new Intent());
		click(entry, R.id.continuGuess);
		GuessBetsActivity a = open(GuessBetsActivity.class, shadowOf(entry).getNextStartedActivity());
		assertTrue(!a.findViewById(R.id.num_12_button).isEnabled());
		click(a, R.id.num_3_button);
		click(a, R.id.num_6_button);
		assertTrue(!a.findViewById(R.id.num_9_button).isEnabled());
		click(a, R.id.num_4_button);
		click(a, R.id.num_12_button);
		assertEquals("已下注：2和5，3倍", text(a, R.id.betsCount));
		assertEquals("3", text(a, R.id.third_text));
		click(a, R.id.clearGuess);
		assertEquals("", text(a, R.id.first_text));
		assertTrue(a.findViewById(R.id.num_9_button).isEnabled());
	}

	@Test
	public void htmlGameSubmitsTheScoreToTheLeaderboard() throws Exception {
		Intent intent = new Intent().putExtra("gmUrl", "http://203.0.113.10/gm/2048_master/index.html").putExtra("gmId", 10001)
				.putExtra("title", "2048");
		GmWebViewActivity game = open(GmWebViewActivity.class, intent);
		WebView web = (WebView) game.findViewById(R.id.gameLayout);
		assertEquals(server.base() + "/gm/2048_master/index.html", shadowOf(web).getLastLoadedUrl());
		Object bridge = shadowOf(web).getJavascriptInterface("gm");
		Method over = bridge.getClass().getMethod("gameOver", int.class);
		over.setAccessible(true);
		over.invoke(bridge, 300);
		shadowOf(Looper.getMainLooper()).idle();
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btn_ok).performClick();
		waitFor(() -> "新纪录300，排名第1".equals(ShadowToast.getTextOfLatestToast()));

		click(game, R.id.heroEntry);
		GmHeroActivity hero = open(GmHeroActivity.class, shadowOf(game).getNextStartedActivity());
		ListView list = (ListView) hero.findViewById(R.id.gm2048HeroList);
		ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		waitFor(() -> rows.getCount() == 1);
		assertEquals("1. Ann：300", rows.getItem(0));
	}

	@Test
	public void htmlGameWinPaysTheTopRewardAndCloses() throws Exception {
		GmWebViewActivity game = open(GmWebViewActivity.class, new Intent().putExtra("gmId", 10001).putExtra("title", "2048"));
		Object bridge = shadowOf((WebView) game.findViewById(R.id.gameLayout)).getJavascriptInterface("gm");
		Method win = bridge.getClass().getMethod("gameWin", int.class);
		win.setAccessible(true);
		win.invoke(bridge, 20480);
		shadowOf(Looper.getMainLooper()).idle();
		org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		waitFor(game::isFinishing);
		assertEquals(1100, user.getLong("balance"));
	}

	@Test
	public void refineSmeltsSlagAndSellsACrystal() throws Exception {
		user.put("slag", new JSONArray("[4,0,0,0,0,0,0]")).put("ore", new JSONArray("[0,1,1,1,1,1,1]")).put("crystal", 1);
		RefineActivity a = open(RefineActivity.class, new Intent());
		TextView crystal = (TextView) a.findViewById(R.id.crystal_count);
		waitFor(() -> "X1".equals(crystal.getText().toString()));
		GridView slag = (GridView) a.findViewById(R.id.res_one_gridview);
		click(a, R.id.refine_smelt);
		assertEquals("亲，您还没选择矿渣或矿石！", ShadowToast.getTextOfLatestToast());
		tapItem(slag, 0);
		click(a, R.id.refine_smelt);
		waitFor(() -> "四个第1种矿渣炼成了一块矿石".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, user.getJSONArray("ore").getInt(0));

		click(a, R.id.res_result_view);
		assertTrue(a.findViewById(R.id.refine_sell).isEnabled());
		click(a, R.id.refine_sell);
		waitFor(() -> "出售1颗晶石，获得500金钻".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(600, user.getLong("balance"));
		assertEquals(0, user.getInt("crystal"));
	}

	@Test
	public void refineStoveTakesMoreFire() throws Exception {
		RefineActivity a = open(RefineActivity.class, new Intent());
		click(a, R.id.btn_add_fire);
		waitFor(() -> "小火：每小时一个矿渣".equals(text(a, R.id.refine_time_status)));
		assertEquals(View.VISIBLE, a.findViewById(R.id.iv_fire_left).getVisibility());
		assertEquals(1, user.getInt("fire"));
	}

	@Test
	public void coolSummerShowsTheFirstTabsInfo() throws Exception {
		CoolSummerActivity a = open(CoolSummerActivity.class, new Intent());
		ViewGroup tabs = (ViewGroup) a.findViewById(R.id.top_tab_scroll_view);
		waitFor(() -> findText(tabs, "夏日活动\n八月底前每天都能赚金钻。"));
	}

	private static boolean findText(View v, String s) {
		if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) {
			return true;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			if (findText(((ViewGroup) v).getChildAt(i), s)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void gameMenuOpensTheGoldenEgg() throws Exception {
		GameActivity a = open(GameActivity.class, new Intent());
		GridView page = (GridView) ((ViewGroup) a.findViewById(R.id.grid_scroller)).getChildAt(0);
		tapItem(page, 3);
		assertEquals(ZaJinDanActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void solomonShowsItsGamePage() throws Exception {
		SolomonActivity a = open(SolomonActivity.class, new Intent().putExtra("title", "Solomon"));
		assertEquals(server.base() + "/gm/solomon/index.html", shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
	}
}
