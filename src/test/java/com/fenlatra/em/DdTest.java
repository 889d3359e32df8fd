package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.AngelActivity;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.DdAwardRollActivity;
import com.fenlatra.earnmoney.ui.activity.DdGuideActivity;
import com.fenlatra.earnmoney.ui.activity.HeroDdActivity;
import com.fenlatra.earnmoney.ui.activity.HeroRankActivity;
import com.fenlatra.em.service.MainService;
import com.fenlatra.util.DirUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stub.backend.DdApis;

public class DdTest extends ServerTestBase {
	private static final String SERVICE = "com.fenlatra.em.service.MainService.";
	private JSONObject ann;
	private JSONObject bob;
	private final long now = System.currentTimeMillis();

	/** Ann is logged in; she and Bob have DouDou awards of today. */
	@Before
	public void users() throws Exception {
		ann = user("Ann").put("loveWords", "hi all");
		bob = user("Bob");
		award(ann, 30, "Level up");
		award(ann, 50, "Daily prize");
		award(bob, 20, "Level up");
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setIsLogined(true);
		BaseActivity.setUserID(ann.getLong("uid"));
		BaseActivity.setUserToken(ann.getString("userToken"));
	}

	private JSONObject user(String nickname) throws Exception {
		long uid = server.newUid();
		JSONObject user = new JSONObject().put("uid", uid).put("userToken", "t" + uid).put("nickname", nickname);
		server.users.put(uid, user);
		return user;
	}

	private void award(JSONObject user, long awrad, String title) throws Exception {
		if (!user.has("ddAwards")) {
			user.put("ddAwards", new JSONArray());
		}
		user.getJSONArray("ddAwards").put(new JSONObject().put("awrad", awrad).put("title", title)
				.put("note", title + " note").put("createTime", now + user.getJSONArray("ddAwards").length()));
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private DdGuideActivity openGuide() throws Exception {
		new File(DirUtil.getDownloadDir(), "dd.apk").delete();
		DdGuideActivity activity = Robolectric.buildActivity(DdGuideActivity.class,
				new Intent().putExtra("title", "DouDou")).setup().get();
		waitFor(() -> activity.findViewById(R.id.swimg).getVisibility() == View.VISIBLE);
		return activity;
	}

	@Test
	public void guideDownloadsVerifiesAndOpensApk() throws Exception {
		DdGuideActivity activity = openGuide();
		Button button = (Button) activity.findViewById(R.id.featuresButton);
		assertEquals("立即下载", button.getText().toString());
		button.performClick();
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		File apk = new File(DirUtil.getDownloadDir(), "dd.apk");
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals(server.files.get(DdApis.APK_PATH).length, apk.length());
		assertEquals("安装", button.getText().toString());
	}

	@Test
	public void guideRejectsCorruptApk() throws Exception {
		DdGuideActivity activity = openGuide();
		byte[] apk = server.files.get(DdApis.APK_PATH).clone();
		apk[10]++;
		server.files.put(DdApis.APK_PATH, apk);
		Button button = (Button) activity.findViewById(R.id.featuresButton);
		button.performClick();
		waitFor(() -> "文件校验失败 ，请点击重新下载！".equals(button.getText().toString()));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(new File(DirUtil.getDownloadDir(), "dd.apk").exists());
	}

	@Test
	public void awardRollListsOwnAwardsNewestFirst() throws Exception {
		DdAwardRollActivity activity = Robolectric.buildActivity(DdAwardRollActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.refresh_list);
		ListAdapter adapter = list.getAdapter();
		waitFor(() -> adapter.getCount() == list.getHeaderViewsCount() + 2);
		View first = adapter.getView(list.getHeaderViewsCount(), null, list);
		assertEquals("Daily prize", text(first, R.id.name));
		assertEquals("Daily prize note", text(first, R.id.info));
		assertEquals("+50", text(first, R.id.count));
		assertEquals("+30", text(adapter.getView(list.getHeaderViewsCount() + 1, null, list), R.id.count));
	}

	@Test
	public void awardRollEmptyTellsSo() throws Exception {
		ann.remove("ddAwards");
		Robolectric.buildActivity(DdAwardRollActivity.class).setup();
		waitFor(() -> "当前流水为空！".equals(toast()));
	}

	@Test
	public void heroDdBoardRanksTodaysAwards() throws Exception {
		HeroDdActivity activity = Robolectric.buildActivity(HeroDdActivity.class).setup().get();
		ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.hero_rank_list);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		waitFor(() -> adapter.getGroupCount() == 1);
		assertEquals("今天", text(adapter.getGroupView(0, true, null, list), R.id.listitem_grouped_layout_title));
		View top = adapter.getChildView(0, 0, false, null, list);
		assertEquals("Ann", text(top, R.id.title));
		assertEquals("第1名", text(top, R.id.count));
		assertEquals("80", text(top, R.id.listitem_pair_layout_left));
		assertEquals("hi all", text(top, R.id.listitem_pair_layout_right));
		assertEquals("Bob", text(adapter.getChildView(0, 1, true, null, list), R.id.title));
	}

	@Test
	public void heroRankListsTheUsersOwnInstallsSharesAndAngelGames() throws Exception {
		// An angel game left at once (0 points), the share reward, and an install of the list's Notes (50).
		AngelActivity angel = Robolectric.buildActivity(AngelActivity.class).setup().get();
		waitFor(() -> angel.findViewById(R.id.angelStart).isEnabled());
		angel.findViewById(R.id.angelStart).performClick();
		angel.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		BaseActivity.submitScore(968);
		Intent install = new Intent().putExtra(SERVICE + "MAIN_SERVICE_ACTION", "MAIN_SERVICE_ACTION_INSTALL")
				.putExtra(SERVICE + "MAIN_SERVICE_APKDATA", "1|Notes|com.example.notes|0|||0|0|0|");
		Robolectric.buildService(MainService.class, install).create().startCommand(0, 1);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
		waitFor(() -> ann.has("heroLog") && ann.getJSONArray("heroLog").length() == 3);

		HeroRankActivity activity = Robolectric.buildActivity(HeroRankActivity.class).setup().get();
		String[] values = { "50", "20", "0" };
		for (int tab = 0; tab < 3; tab++) {
			((ViewGroup) activity.findViewById(R.id.container)).getChildAt(tab).performClick();
			ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.tab_scroll_layout).findViewWithTag(tab)
					.findViewById(R.id.hero_rank_list);
			waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
			View top = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
			assertEquals("Ann", text(top, R.id.title));
			assertEquals(values[tab], text(top, R.id.listitem_pair_layout_left));
		}
	}
}
