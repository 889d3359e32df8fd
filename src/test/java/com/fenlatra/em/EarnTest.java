package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.ApkActivity;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.EarnMoneySWActivity;
import com.fenlatra.earnmoney.ui.activity.GuominGuideActivity;
import com.fenlatra.earnmoney.ui.activity.GzhGuideActivity;
import com.fenlatra.earnmoney.ui.activity.GzhHongbaoGuideActivity;
import com.fenlatra.earnmoney.ui.activity.LeisureActivity;
import com.fenlatra.earnmoney.ui.activity.ModifyUserAccountActivity;
import com.fenlatra.earnmoney.ui.activity.ProbieTaskActivity;
import com.fenlatra.earnmoney.ui.activity.QRCodeActivity;
import com.fenlatra.earnmoney.ui.activity.RegisterActivity;
import com.fenlatra.earnmoney.ui.activity.SelfAccountActivity;
import com.fenlatra.earnmoney.ui.activity.SettingExchangeAccountActivity;
import com.fenlatra.earnmoney.ui.activity.SwShareActivity;
import com.fenlatra.earnmoney.ui.activity.SwShareWebViewActivity;
import com.fenlatra.earnmoney.ui.activity.TaskShareActivity;
import com.fenlatra.util.DirUtil;
import com.fenlatra.util.ServerConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import stub.backend.EarnGuideApis;

public class EarnTest extends ServerTestBase {
	private JSONObject ann;

	/** Ann is registered and logged in. */
	@Before
	public void login() throws Exception {
		long uid = server.newUid();
		ann = new JSONObject().put("uid", uid).put("userToken", "t" + uid).put("uin", "ann").put("score", 0);
		server.users.put(uid, ann);
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setIsLogined(true);
		BaseActivity.setUserID(uid);
		BaseActivity.setUserToken("t" + uid);
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void gzhGuideCopiesTheAccountIdAndAsksForWechat() throws Exception {
		GzhGuideActivity activity = Robolectric.buildActivity(GzhGuideActivity.class,
				new Intent().putExtra("TITLE", "Gzh")).setup().get();
		Button button = (Button) activity.findViewById(R.id.gzh_action_btn);
		waitFor(() -> button.isEnabled());
		assertEquals("公众号ID：fenlatra_rich", text(activity.findViewById(R.id.gzh_id)));
		button.performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("fenlatra_rich", clipboard.getText().toString());
		assertEquals("请安装微信客户端后关注'全民富翁'", toast());
	}

	@Test
	public void hongbaoGuideOpensWechatAfterCopying() throws Exception {
		PackageInfo wechat = new PackageInfo();
		wechat.packageName = "com.tencent.mm";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launch.getComponent());
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launch.getComponent(),
				new android.content.IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
		GzhHongbaoGuideActivity activity = Robolectric.buildActivity(GzhHongbaoGuideActivity.class).setup().get();
		Button button = (Button) activity.findViewById(R.id.gzh_action_btn);
		waitFor(() -> button.isEnabled());
		button.performClick();
		assertEquals("fenlatra_hongbao", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
		assertEquals(null, shadowOf(activity).peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals("com.tencent.mm", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
	}

	@Test
	public void guominGuideDownloadsChecksAndInstalls() throws Exception {
		new File(DirUtil.getDownloadDir(), "guomin.apk").delete();
		GuominGuideActivity activity = Robolectric.buildActivity(GuominGuideActivity.class).setup().get();
		Button button = (Button) activity.findViewById(R.id.guomin_action_btn);
		waitFor(() -> button.isEnabled());
		button.performClick();
		waitFor(() -> "安装".equals(text(button)));
		File apk = new File(DirUtil.getDownloadDir(), "guomin.apk");
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals(server.files.get(EarnGuideApis.GUOMIN_APK_PATH).length, apk.length());
	}

	@Test
	public void probieTasksWaitForRegistration() throws Exception {
		ann.remove("uin");
		ProbieTaskActivity activity = Robolectric.buildActivity(ProbieTaskActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.probie_list);
		waitFor(() -> list.getAdapter().getCount() == 8);
		shadowOf(list).performItemClick(1);
		assertEquals("第一个任务还没完成哦", toast());
		assertEquals(null, shadowOf(activity).peekNextStartedActivity());
		shadowOf(list).performItemClick(0);
		assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void taskShareIsReceivedThenRewarded() throws Exception {
		TaskShareActivity activity = Robolectric.buildActivity(TaskShareActivity.class,
				new Intent().putExtra("title", "Share task")).setup().get();
		Button button = (Button) activity.findViewById(R.id.task_share_btn);
		waitFor(() -> "领取任务".equals(text(button)));
		button.performClick();
		waitFor(() -> "任务进行中".equals(text(button)));
		assertFalse(button.isEnabled());
		assertEquals(1, ann.getJSONObject("taskShare").getInt("taskState"));

		ann.getJSONObject("taskShare").put("taskState", 2);
		TaskShareActivity again = Robolectric.buildActivity(TaskShareActivity.class).setup().get();
		Button claim = (Button) again.findViewById(R.id.task_share_btn);
		waitFor(() -> "领取奖励".equals(text(claim)));
		claim.performClick();
		waitFor(() -> again.isFinishing());
		assertEquals(100, ann.getLong("score"));
		assertEquals(4, ann.getJSONObject("taskShare").getInt("taskState"));
	}

	@Test
	public void leisureSettlesWholeIntervals() throws Exception {
		LeisureActivity activity = Robolectric.buildActivity(LeisureActivity.class).setup().get();
		Button button = (Button) activity.findViewById(R.id.leisure_btn);
		waitFor(() -> button.isEnabled() && "剩余时长：1800秒".equals(text(activity.findViewById(R.id.leisure_left))));
		button.performClick();
		assertEquals("停止挂机", text(button));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
		assertEquals("今日挂机：25秒", text(activity.findViewById(R.id.leisure_online)));
		button.performClick();
		button.performClick();
		waitFor(() -> activity.isFinishing());
		assertEquals(10, ann.getLong("score"));
		assertEquals(20, ann.getJSONObject("guiji").getLong("onlineTime"));
	}

	@Test
	public void swShareListOpensThePage() throws Exception {
		SwShareActivity activity = Robolectric.buildActivity(SwShareActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.swShareList);
		waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 3);
		shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(SwShareWebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(2, page.getLongExtra("shareId", 0));
		SwShareWebViewActivity web = Robolectric.buildActivity(SwShareWebViewActivity.class, page).setup().get();
		WebView webView = (WebView) web.findViewById(R.id.sw_share_webview);
		assertEquals(ServerConfig.rewrite("http://203.0.113.8/share/page2.html"), shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void qrCodeShowsTheShareLink() throws Exception {
		QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
		ImageView image = (ImageView) activity.findViewById(R.id.qrcodeImage);
		waitFor(() -> image.getVisibility() == View.VISIBLE);
		assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
	}

	@Test
	public void accountRowsOpenTheirEditor() throws Exception {
		ann.put("pay1", new JSONObject().put("acctNo", "ann@example.com").put("imtId", "1"));
		ModifyUserAccountActivity activity = Robolectric.buildActivity(ModifyUserAccountActivity.class).setup().get();
		View row = activity.findViewById(R.id.list_item_alipay);
		waitFor(() -> text(activity.findViewById(R.id.modify_alipay_text)).endsWith("@example.com"));
		row.performClick();
		Intent edit = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingExchangeAccountActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals("ann@example.com", edit.getStringExtra("ALIPAY_ACCOUNT"));
	}

	@Test
	public void tenpayAccountShowsItsFirstFourCharacters() throws Exception {
		ann.put("pay2", new JSONObject().put("acctNo", "1234567890").put("imtId", "2"));
		SelfAccountActivity self = Robolectric.buildActivity(SelfAccountActivity.class).setup().get();
		View row = self.findViewById(R.id.activity_account_type_two_relative_layout_id).findViewById(R.id.account_type_name_text_view_id);
		waitFor(() -> text(row).length() > 0);
		assertEquals("1234******", text(row));
		ModifyUserAccountActivity accounts = Robolectric.buildActivity(ModifyUserAccountActivity.class).setup().get();
		View wechat = accounts.findViewById(R.id.modify_wechat_text);
		waitFor(() -> text(wechat).length() > 0);
		assertEquals("1234******", text(wechat));
	}

	@Test
	public void tappedAdsPayTheirRewards() throws Exception {
		server.config.put("adBannerEnabled", true);
		ApkActivity apk = Robolectric.buildActivity(ApkActivity.class).setup().get();
		apk.getConfigInfo(null);
		waitFor(() -> BaseActivity.getControlData().isAdBannerEnabled() && ShadowDialog.getLatestDialog() != null);
		((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
		waitFor(() -> ann.optLong("balance") == 10);
		EarnMoneySWActivity earn = Robolectric.buildActivity(EarnMoneySWActivity.class).setup().get();
		ViewGroup page = (ViewGroup) ((ViewGroup) ((ViewGroup) earn.findViewById(R.id.AsParent)).getChildAt(0)).getChildAt(0);
		page.getChildAt(0).performClick();
		waitFor(() -> ann.optLong("balance") == 15);
	}
}
