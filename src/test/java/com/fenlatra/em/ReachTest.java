package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.EarnMoneySWActivity;
import com.fenlatra.earnmoney.ui.activity.FindActivity;
import com.fenlatra.earnmoney.ui.activity.GuideActivity;
import com.fenlatra.earnmoney.ui.activity.ModifyUserAccountActivity;
import com.fenlatra.earnmoney.ui.activity.QRCodeActivity;
import com.fenlatra.earnmoney.ui.activity.RefineActivity;
import com.fenlatra.earnmoney.ui.activity.ScanActivity;
import com.fenlatra.earnmoney.ui.activity.SettingDisturbActivity;
import com.fenlatra.earnmoney.ui.activity.SettingExchangeAccountActivity;
import com.fenlatra.earnmoney.ui.activity.ShareActivity;
import com.fenlatra.earnmoney.ui.activity.ShopActivity;
import com.fenlatra.earnmoney.ui.activity.SignInActivity;
import com.fenlatra.earnmoney.ui.activity.TabActivityGroup;
import com.fenlatra.earnmoney.ui.activity.WebViewActivity;
import com.fenlatra.em.ui.data.CardItem;
import com.fenlatra.em.ui.view.GoodsItemView;
import com.fenlatra.util.DirUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import stub.backend.AccountApis;
import stub.backend.HomeApis;

/** Screens reached through the tab group: Find and its menu, the dialogs' go-to buttons, share, account rows. */
public class ReachTest extends ServerTestBase {
	private JSONObject user;

	@Before
	public void loggedIn() throws Exception {
		long uid = server.newUid();
		user = new JSONObject().put("uid", uid).put("userToken", "t" + uid).put("nickname", "Ann")
				.put("password", AccountApis.md5Hex("secret1")).put("balance", 600);
		server.users.put(uid, user);
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setIsLogined(true);
		BaseActivity.setUserID(uid);
		BaseActivity.setUserToken("t" + uid);
	}

	/** From the launcher into the tab group, then onto tab index by its foot button. */
	private static Activity tab(int button, int index) {
		hostActivityGroups();
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		Intent next = shadowOf(guide).getNextStartedActivity();
		TabActivityGroup group = Robolectric.buildActivity(TabActivityGroup.class, next).setup().get();
		group.findViewById(button).performClick();
		return group.getLocalActivityManager().getActivity("tab" + index);
	}

	/** Taps the Find card of that mission code and returns the screen it starts. */
	private static Intent card(Activity find, int flag) {
		ListView list = (ListView) find.findViewById(R.id.findList);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (((CardItem) list.getAdapter().getItem(i)).getFlag() == flag) {
				list.performItemClick(row, i, i);
			}
		}
		return shadowOf(find).getNextStartedActivity();
	}

	private static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void findTabShowsCardsAndNote() throws Exception {
		HomeApis.notes.add(new JSONObject().put("imtId", 3).put("title", "公告").put("info", "今晚维护"));
		Activity find = tab(R.id.tab_task, 1);
		assertTrue(find instanceof FindActivity);
		waitFor(() -> find.findViewById(R.id.noteWarning).getVisibility() == View.VISIBLE);
		assertEquals("今晚维护", ((TextView) find.findViewById(R.id.note)).getText().toString());
		assertEquals(18, ((ListView) find.findViewById(R.id.findList)).getAdapter().getCount());
		assertEquals(SignInActivity.class.getName(), card(find, 1).getComponent().getClassName());
	}

	@Test
	public void titleMenuItemsDoTheirJobs() throws Exception {
		Activity find = tab(R.id.tab_task, 1);
		File dir = new File(DirUtil.getDownloadDir());
		dir.mkdirs();
		for (File old : dir.listFiles()) {
			old.delete();
		}
		new File(dir, "a.apk").createNewFile();
		Class<?>[] screens = {SettingDisturbActivity.class, null, WebViewActivity.class, WebViewActivity.class, ScanActivity.class};
		for (int i = 0; i < screens.length; i++) {
			find.findViewById(R.id.title_right_icon).performClick();
			View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
			AdapterView<?> items = menu.findViewById(R.id.menu);
			items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
			if (screens[i] != null) {
				Intent next = shadowOf(find).getNextStartedActivity();
				assertEquals(screens[i].getName(), next.getComponent().getClassName());
				if (i == 2) {
					assertEquals("http://203.0.113.8/miji.html", next.getStringExtra("WEBVIEW_URL"));
				}
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.showedToast("清理垃圾：" + new File(dir, "a.apk").getAbsolutePath()));
		assertEquals("清理垃圾完毕，共为您清理掉垃圾1个。", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(dir, "a.apk").exists());
	}

	/** Smelts too little slag from the Find tab's refine card: the dialog offers earning and the shop. */
	private static Dialog tooLittleSlag(Activity find, String crystals) throws Exception {
		RefineActivity refine = Robolectric.buildActivity(RefineActivity.class, card(find, 16)).setup().get();
		GridView slag = (GridView) refine.findViewById(R.id.res_one_gridview);
		waitFor(() -> crystals.equals(((TextView) refine.findViewById(R.id.crystal_count)).getText().toString()));
		slag.performItemClick(slag.getAdapter().getView(0, null, slag), 0, 0);
		refine.findViewById(R.id.refine_smelt).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("亲，您矿渣不足4个", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
		return dialog;
	}

	@Test
	public void refineDialogGoesToShopAndEarn() throws Exception {
		user.put("slag", new JSONArray("[2,0,0,0,0,0,0]")).put("ore", new JSONArray("[0,0,0,0,0,0,0]")).put("crystal", 1);
		Activity find = tab(R.id.tab_task, 1);
		Dialog dialog = tooLittleSlag(find, "X1");
		Activity refine = BaseActivity.getCurActivity();
		assertEquals("去商店", ((TextView) dialog.findViewById(R.id.btn_cancel)).getText().toString());
		dialog.findViewById(R.id.btn_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(refine.isFinishing());
		Intent next = shadowOf(refine).getNextStartedActivity();
		assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());

		ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, next).setup().get();
		ListView goods = ReflectionHelpers.getField(shop, "listView");
		waitFor(() -> goods.getAdapter().getCount() > 1);
		((GoodsItemView) goods.getAdapter().getView(goods.getHeaderViewsCount(), null, goods).findViewById(R.id.left_goods_item)).performClick();
		Dialog buy = ShadowDialog.getLatestDialog();
		((EditText) buy.findViewById(R.id.countInput)).setText("1");
		buy.findViewById(R.id.btnReverse).performClick();
		waitFor(() -> user.getLong("balance") == 590);

		// The crystal bought is in the refine stock.
		Dialog again = tooLittleSlag(find, "X2");
		Activity refine2 = BaseActivity.getCurActivity();
		again.findViewById(R.id.btn_ok).performClick();
		assertEquals(EarnMoneySWActivity.class.getName(), started(refine2));
	}

	@Test
	public void shareScreenButtonsCopyChooseQrAndWeb() throws Exception {
		Activity find = tab(R.id.tab_task, 1);
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class, card(find, 0)).setup().get();
		View web = share.findViewById(R.id.share_web_btn);
		waitFor(() -> web.getVisibility() == View.VISIBLE);
		String link = "http://203.0.113.8/share.html?uid=" + user.getLong("uid");
		share.findViewById(R.id.share_copy_btn).performClick();
		ClipboardManager clip = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("Ann邀请你一起赚金钻，点击链接加入：" + link, clip.getText().toString());

		share.findViewById(R.id.share_intent_btn).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(link));

		share.findViewById(R.id.share_qr_btn).performClick();
		assertEquals(QRCodeActivity.class.getName(), started(share));
		web.performClick();
		Intent page = shadowOf(share).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://203.0.113.8/share/invite.html", page.getStringExtra("WEBVIEW_URL"));
	}

	@Test
	public void selfAccountRowSetsAFirstAlipayAccount() throws Exception {
		Activity self = tab(R.id.tab_share, 3);
		self.findViewById(R.id.account_row).performClick();
		ModifyUserAccountActivity accounts = Robolectric.buildActivity(ModifyUserAccountActivity.class,
				shadowOf(self).getNextStartedActivity()).setup().get();
		assertEquals(accounts.getString(R.string.myaccount_title_text_title),
				((TextView) accounts.findViewById(R.id.title_text)).getText().toString());
		accounts.findViewById(R.id.list_item_alipay).performClick();
		SettingExchangeAccountActivity setting = Robolectric.buildActivity(SettingExchangeAccountActivity.class,
				shadowOf(accounts).getNextStartedActivity()).setup().get();
		((EditText) setting.findViewById(R.id.alipayEdit)).setText("ann@pay.example");
		((EditText) setting.findViewById(R.id.alipayEditRe)).setText("ann@pay.example");
		((EditText) setting.findViewById(R.id.loginPswEditAlipay)).setText("secret1");
		setting.findViewById(R.id.exchangeAccountSubmit).performClick();
		waitFor(setting::isFinishing);
		assertEquals("ann@pay.example", user.getJSONObject("pay1").getString("acctNo"));
	}
}
