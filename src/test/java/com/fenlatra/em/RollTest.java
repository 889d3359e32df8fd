package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlatra.earnmoney.ui.activity.AccountRollActivity;
import com.fenlatra.earnmoney.ui.activity.ApkActivity;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.ExchangeActivity;
import com.fenlatra.earnmoney.ui.activity.ExchangeHistoryActivity;
import com.fenlatra.em.service.MainService;
import com.fenlatra.em.ui.view.ConfirmCancelListener;
import com.fenlatra.em.ui.view.RefreshListView;
import com.fenlatra.util.DirUtil;
import com.fenlatra.util.ServerConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;


public class RollTest extends ServerTestBase {

	private static final String ACTION = "com.fenlatra.em.service.MainService.MAIN_SERVICE_ACTION";

	private JSONObject user;

	/** A logged-in user with 600 to spend who earned 120 by installs, 80 by sharing and 300 in awards. */
	@Before
	public void loggedIn() throws Exception {
		long uid = server.newUid();
		JSONObject rolls = new JSONObject().put("earn", new JSONArray().put(row(200, "Notes", 70, 1)).put(row(200, "Chess", 50, 2)))
				.put("share", new JSONArray().put(row(202, "Share", 80, 3))).put("award", new JSONArray().put(row(210, "Award", 300, 4)));
		user = new JSONObject().put("uid", uid).put("userToken", "t" + uid).put("nickname", "Ann").put("balance", 600)
				.put("power", 3).put("rolls", rolls);
		server.users.put(uid, user);
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setIsLogined(true);
		BaseActivity.setUserID(uid);
		BaseActivity.setUserToken("t" + uid);
	}

	private static JSONObject row(int subject, String title, long balance, long time) throws Exception {
		return new JSONObject().put("type", 1).put("subject", subject).put("title", title).put("balance", balance).put("state", 2)
				.put("createTime", time);
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The list's own adapter (RefreshListView wraps it with its header). */
	private static ListAdapter items(ListView list) {
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	/** The statement list of the account roll page tagged with the roll type. */
	private static ListView rollList(View view, int type) {
		if (view instanceof RefreshListView && Integer.valueOf(type).equals(((View) view.getParent()).getTag())) {
			return (ListView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView found = rollList(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void exchangeTabShowsTheAccountAndOpensItsStatements() throws Exception {
		ExchangeActivity exchange = open(ExchangeActivity.class, new Intent());
		waitFor(() -> "120".equals(text(exchange.getWindow().getDecorView(), R.id.id_exchange_invite_income)));
		View root = exchange.getWindow().getDecorView();
		assertEquals("500", text(root, R.id.id_exchange_pay_rank));
		assertEquals("600", text(root, R.id.id_exchange_pending));
		assertEquals("300", text(root, R.id.id_exchange_reward_income));
		assertEquals("第1名", text(root, R.id.id_exchange_nickname));
		waitFor(() -> text(root, R.id.id_exchange_hint).contains("Ann(500"));

		exchange.findViewById(R.id.id_exchange_invite_income).performClick();
		Intent roll = shadowOf(exchange).getNextStartedActivity();
		assertEquals(AccountRollActivity.class.getName(), roll.getComponent().getClassName());
		assertEquals(1, roll.getIntExtra("TAB_INDEX", -1));
	}

	@Test
	public void accountRollListsTheEarnStatement() throws Exception {
		AccountRollActivity roll = open(AccountRollActivity.class, new Intent().putExtra("TAB_INDEX", 1));
		ListView list = rollList(roll.getWindow().getDecorView(), 1);
		waitFor(() -> items(list).getCount() == 2);
		View first = items(list).getView(0, null, list);
		assertEquals("Chess", text(first, R.id.distr_title));
		assertEquals("120", text((View) list.getParent(), R.id.plusBalance));
	}

	@Test
	public void exchangeHistoryListsEveryonesExchanges() throws Exception {
		JSONObject ex = new JSONObject().put("balance", 500).put("nickName", "Bob").put("exchangeType", 103).put("state", 2)
				.put("createTime", 1700000000L);
		user.put("exchanges", new JSONArray().put(ex).put(new JSONObject(ex.toString()).put("nickName", "Ann").put("createTime", 1700000100L)));
		ExchangeHistoryActivity history = open(ExchangeHistoryActivity.class, new Intent());
		ListView list = (ListView) history.findViewById(R.id.id_exchange_history_list);
		waitFor(() -> items(list).getCount() == 2);
		View first = items(list).getView(0, null, list);
		assertEquals("Ann", text(first, R.id.title));
		assertEquals("Q币", text(first, R.id.info));
		assertEquals("兑换成功", text(first, R.id.listitem_score_layout_detail));
	}

	@Test
	public void exchangeHistoryKeepsItsPageWhenTheNextFails() throws Exception {
		JSONArray exchanges = new JSONArray();
		for (int i = 0; i < 25; i++) {
			exchanges.put(new JSONObject().put("balance", 500).put("nickName", "Bob").put("exchangeType", 103).put("state", 2)
					.put("createTime", 1700000000L + i));
		}
		user.put("exchanges", exchanges);
		ExchangeHistoryActivity history = open(ExchangeHistoryActivity.class, new Intent());
		RefreshListView list = (RefreshListView) history.findViewById(R.id.id_exchange_history_list);
		waitFor(() -> items(list).getCount() == 20);
		// The network is gone when the end of the list asks its refresh listener for the next page.
		ServerConfig.base = "http://127.0.0.1:1";
		Field f = RefreshListView.class.getDeclaredField("refreshListener");
		f.setAccessible(true);
		((ConfirmCancelListener) f.get(list)).onCancel();
		waitFor(() -> ShadowToast.showedToast("刷新兑换记录失败，请重试！"));
		assertEquals(20, items(list).getCount());
	}

	@Test
	public void installingAnAppOfTheListRewardsItOnce() throws Exception {
		new File(DirUtil.getDownloadDir(), "com.example.notes.apk").delete();
		ApkActivity apk = open(ApkActivity.class, new Intent());
		ListView list = (ListView) apk.findViewById(R.id.apk_list_view);
		waitFor(() -> items(list).getCount() == 3);
		View first = items(list).getView(0, null, list);
		assertEquals("记事本", text(first, R.id.app_title_text_view));
		Button action = (Button) first.findViewById(R.id.action_button);
		assertEquals("需注册", action.getText().toString());

		// Download, verify and hand the APK to the installer and to MainService.
		action.performClick();
		Application app = RuntimeEnvironment.getApplication();
		Intent[] install = new Intent[1];
		waitFor(() -> {
			// The first started is the application's own start of MainService.
			Intent next = shadowOf(app).getNextStartedService();
			install[0] = next != null && next.hasExtra(ACTION) ? next : install[0];
			return install[0] != null;
		});
		assertEquals("MAIN_SERVICE_ACTION_INSTALL", install[0].getStringExtra(ACTION));
		MainService service = Robolectric.buildService(MainService.class, install[0]).create().startCommand(0, 1).get();
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
		waitFor(() -> user.getLong("balance") == 650);
		waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null);
		Toast toast = ShadowToast.getLatestToast();
		assertTrue(text(toast.getView(), R.id.tipContent).contains("记事本"));
		assertEquals(4, user.getInt("power"));
		assertEquals("打开", ((Button) items(list).getView(0, null, list).findViewById(R.id.action_button)).getText().toString());

		// A second install of the same app gives nothing.
		service.onStartCommand(install[0], 0, 2);
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
		waitFor(() -> {
			synchronized (server.log) {
				return server.log.stream().filter(l -> l.contains("submit_apk_score")).count() == 2;
			}
		});
		assertEquals(650, user.getLong("balance"));
	}
}
