package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.AboutActivity;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.FeedBackActivity;
import com.fenlatra.earnmoney.ui.activity.SettingActivity;
import com.fenlatra.earnmoney.ui.activity.SettingDisturbActivity;
import com.fenlatra.earnmoney.ui.activity.ShareActivity;
import com.fenlatra.earnmoney.ui.activity.WebViewActivity;
import com.fenlatra.em.ui.view.SwitchView;
import com.fenlatra.util.DirUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Random;

import stub.backend.SettingsApis;

public class SettingsTest extends ServerTestBase {

	private static String startedClass(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void settingsRowsOpenTheirScreensAndLogOutOnConfirm() {
		BaseActivity.setIsLogined(true);
		BaseActivity.setUserToken("token");
		SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		activity.findViewById(R.id.setting_about_id_button).performClick();
		assertEquals(AboutActivity.class.getName(), startedClass(activity));
		activity.findViewById(R.id.setting_feedback_id_layout).performClick();
		assertEquals(FeedBackActivity.class.getName(), startedClass(activity));
		activity.findViewById(R.id.setting_disturb_id_layout).performClick();
		assertEquals(SettingDisturbActivity.class.getName(), startedClass(activity));

		activity.findViewById(R.id.setting_exitlogin_id_layout).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
		assertTrue(BaseActivity.getIsLogined());
		activity.findViewById(R.id.setting_exitlogin_id_layout).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		assertFalse(BaseActivity.getIsLogined());
		assertEquals("", BaseActivity.getUserToken());
		assertEquals("已成功退出登录!", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.findViewById(R.id.setting_exitlogin_id_layout).isEnabled());
	}

	@Test
	public void disturbSwitchesAreKept() {
		BaseActivity.setSoundActiveted(true);
		SettingDisturbActivity activity = Robolectric.buildActivity(SettingDisturbActivity.class).setup().get();
		activity.findViewById(R.id.disturb_sound).findViewById(R.id.switch_view).performClick();
		assertFalse(BaseActivity.getSoundActiveted());
		BaseActivity.initFlag();
		assertFalse(BaseActivity.getSoundActiveted());
		activity = Robolectric.buildActivity(SettingDisturbActivity.class).setup().get();
		assertFalse(((SwitchView) activity.findViewById(R.id.disturb_sound).findViewById(R.id.switch_view)).isChecked());
		assertTrue(((SwitchView) activity.findViewById(R.id.disturb_vibrate).findViewById(R.id.switch_view)).isChecked());
	}

	@Test
	public void aboutShowsVersionCopiesQqGroupAndOpensShareAndRules() throws Exception {
		Context app = org.robolectric.RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.5";
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		String version = ((TextView) activity.findViewById(R.id.about_version_name_tv)).getText().toString();
		assertTrue(version, version.startsWith("Android版本-V2.5"));

		activity.findViewById(R.id.about_qq_group_tv).performClick();
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(activity.getString(R.string.about_qq_group_copied), ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.about_share_btn).performClick();
		assertEquals(ShareActivity.class.getName(), startedClass(activity));
		activity.findViewById(R.id.about_course_btn).performClick();
		Intent rules = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
		assertEquals("http://203.0.113.10/rules.html", rules.getStringExtra("WEBVIEW_URL"));

		activity.findViewById(R.id.about_update_btn).performClick();
		String newest = activity.getString(R.string.already_newest);
		waitFor(() -> newest.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void feedbackIsCheckedThenSent() throws Exception {
		long uid = server.newUid();
		server.users.put(uid, new JSONObject().put("uid", uid).put("userToken", "t" + uid));
		BaseActivity.setUserID(uid);
		BaseActivity.setUserToken("t" + uid);
		FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		EditText content = (EditText) activity.findViewById(R.id.et_content);
		content.setText("bad");
		assertEquals("97", ((TextView) activity.findViewById(R.id.editTextNum)).getText().toString());
		activity.findViewById(R.id.barcode_confirm_btn).performClick();
		assertEquals(activity.getString(R.string.feedback_title_prefix) + "3" + activity.getString(R.string.feedback_title_suffix),
				ShadowToast.getTextOfLatestToast());

		content.setText("The exchange list loads slowly");
		((EditText) activity.findViewById(R.id.contact)).setText("12345678");
		activity.findViewById(R.id.barcode_confirm_btn).performClick();
		waitFor(activity::isFinishing);
		assertEquals(1, SettingsApis.feedbacks.size());
		assertEquals("The exchange list loads slowly", SettingsApis.feedbacks.get(0).get("nfo"));
		assertEquals("12345678", SettingsApis.feedbacks.get(0).get("contact"));
	}

	/** Publishes a newer APK, checks for updates from About and taps "update now". */
	private AboutActivity startUpdate(byte[] apk) throws Exception {
		SettingsApis.versionCode = 2;
		SettingsApis.content = "Faster exchange";
		server.files.put(SettingsApis.APK_PATH, apk);
		AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
		activity.findViewById(R.id.about_update_btn).performClick();
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& "Faster exchange".equals(text(ShadowDialog.getLatestDialog(), R.id.message_text)));
		return activity;
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private static byte[] randomApk() {
		byte[] apk = new byte[3000];
		new Random().nextBytes(apk);
		return apk;
	}

	@Test
	public void updateDownloadsVerifiesAndOpensInstaller() throws Exception {
		byte[] apk = randomApk();
		AboutActivity activity = startUpdate(apk);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent install = shadowOf(activity).getNextStartedActivity();
		File file = new File(DirUtil.getDownloadDir(), "EarnMoney.apk");
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(file), install.getData());
		assertEquals(apk.length, file.length());
		assertEquals("100%", text(progress, R.id.loading_text_percent));
	}

	@Test
	public void corruptDownloadFailsVerification() throws Exception {
		byte[] apk = randomApk();
		AboutActivity activity = startUpdate(apk);
		apk = apk.clone();
		apk[100]++;
		server.files.put(SettingsApis.APK_PATH, apk);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		waitFor(() -> "文件校验失败 ，请退出后重新启动！".equals(text(progress, R.id.loading_text_message)));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(new File(DirUtil.getDownloadDir(), "EarnMoney.apk").exists());
	}
}
