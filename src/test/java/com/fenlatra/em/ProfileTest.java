package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.ModifyUserEmailActivity;
import com.fenlatra.earnmoney.ui.activity.ModifyUserIconActivity;
import com.fenlatra.earnmoney.ui.activity.ModifyUserNickNameActivity;
import com.fenlatra.earnmoney.ui.activity.ModifyUserPswActivity;
import com.fenlatra.earnmoney.ui.activity.ModifyUserQQWXActivity;
import com.fenlatra.earnmoney.ui.activity.ModifyUserAccountActivity;
import com.fenlatra.earnmoney.ui.activity.SelfActivity;
import com.fenlatra.earnmoney.ui.activity.ShareDetailActivity;
import com.fenlatra.earnmoney.ui.activity.UserChildInfoActivity;
import com.fenlatra.earnmoney.ui.activity.UserExperienceInfoActivity;
import com.fenlatra.earnmoney.ui.activity.UserInfoActivity;
import com.fenlatra.earnmoney.ui.activity.UserPowerInfoActivity;
import com.fenlatra.em.ui.view.EditView;
import com.fenlatra.util.HashUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends ServerTestBase {
	private JSONObject user;

	/** A logged-in user whose inviter is another user. */
	@Before
	public void loggedIn() throws Exception {
		server.users.put(20000L, new JSONObject().put("uid", 20000).put("nickname", "Bob").put("qqNum", "5566")
				.put("wxNum", "bobwx"));
		user = new JSONObject().put("uid", 20001).put("userToken", "tok").put("password", HashUtils.hashString("secret1"))
				.put("nickname", "Ann").put("email", "ann@example.com").put("qqNum", "").put("wxNum", "annwx")
				.put("iconId", 3).put("score", 150).put("level", "2").put("levelName", "Lv2").put("level_start_score", 100)
				.put("level_end_score", 300).put("power", 40).put("curRanking", 7).put("parentUid", 20000).put("childCount", 2);
		server.users.put(20001L, user);
		BaseActivity.setUserID(20001);
		BaseActivity.setUserToken("tok");
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setIsLogined(true);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Opens an edit screen, fills its fields (id, text pairs), taps the title's confirm button. */
	private <T extends Activity> T submit(Class<T> cls, Intent in, Object... fields) throws Exception {
		T a = Robolectric.buildActivity(cls, in).setup().get();
		for (int i = 0; i < fields.length; i += 2) {
			((EditView) a.findViewById((Integer) fields[i])).getEditText().setText((String) fields[i + 1]);
		}
		a.findViewById(R.id.barcode_confirm_btn).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		return a;
	}

	@Test
	public void selfTabShowsProfileAndOpensEdits() throws Exception {
		Activity a = Robolectric.buildActivity(SelfActivity.class).setup().get();
		waitFor(() -> "Ann".equals(text(a, R.id.nickname)));
		assertEquals("ann@example.com", text(a, R.id.email));
		assertEquals("未设置", text(a, R.id.phonenum));
		assertEquals("annwx", text(a, R.id.address));
		assertEquals("Bob (20000)\nQQ号码:5566\n微信号码:bobwx", text(a, R.id.gender));
		assertEquals("第7名", text(a, R.id.birthday));
		assertEquals("2(Lv2)", text(a, R.id.city));
		assertEquals("150", text(a, R.id.job));
		assertEquals("40", text(a, R.id.sign));
		assertEquals("2人", text(a, R.id.height));
		a.findViewById(R.id.nickname_row).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(ModifyUserNickNameActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Ann", next.getStringExtra("NICKNAME"));
		a.findViewById(R.id.job_row).performClick();
		assertEquals(300, shadowOf(a).getNextStartedActivity().getIntExtra("mLevelEndScore", 0));
		a.findViewById(R.id.user_info_psw_layout_id).performClick();
		assertEquals(ModifyUserPswActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.account_row).performClick();
		assertEquals(ModifyUserAccountActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void topLevelUserStillSeesPower() throws Exception {
		user.put("level_end_score", 0);
		Activity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		waitFor(() -> "Lv2".equals(text(a, R.id.levelName)));
		assertEquals("150/0", text(a, R.id.headScore));
		assertEquals("40/100", text(a, R.id.headPower));
	}

	@Test
	public void rankingRowListsInvitedFriends() throws Exception {
		server.users.put(20002L, new JSONObject().put("uid", 20002).put("nickname", "Cy").put("parentUid", 20001));
		server.users.put(20003L, new JSONObject().put("uid", 20003).put("nickname", "Di").put("parentUid", 20002));
		user.put("shareTotalBalance", 80);
		Activity self = Robolectric.buildActivity(SelfActivity.class).setup().get();
		waitFor(() -> "Ann".equals(text(self, R.id.nickname)));
		self.findViewById(R.id.birthday_row).performClick();
		Intent in = shadowOf(self).getNextStartedActivity();
		assertEquals(UserChildInfoActivity.class.getName(), in.getComponent().getClassName());
		Activity a = Robolectric.buildActivity(UserChildInfoActivity.class, in).setup().get();
		waitFor(() -> "1人".equals(text(a, R.id.item1TextView)));
		assertEquals("1人", text(a, R.id.item2TextView));
		assertEquals("0人", text(a, R.id.item3TextView));
		assertTrue(text(a, R.id.fansCount).contains("80"));
		a.findViewById(R.id.item2_Layout).performClick();
		in = shadowOf(a).getNextStartedActivity();
		assertEquals(1, in.getIntExtra("TAB_INDEX", -1));
		Activity d = Robolectric.buildActivity(ShareDetailActivity.class, in).setup().get();
		ListView level2 = (ListView) ((ViewGroup) d.findViewById(R.id.tab_scroll_layout)).getChildAt(1);
		waitFor(() -> level2.getChildCount() > 1);
		assertEquals("Di(20003)", ((TextView) level2.getChildAt(1).findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void editAvatar() throws Exception {
		Intent in = new Intent().putExtra("HEADICON_ID", 3);
		ModifyUserIconActivity a = Robolectric.buildActivity(ModifyUserIconActivity.class, in).setup().get();
		// the grid lists icons 1..15: the sixth is icon 6
		((android.view.ViewGroup) a.findViewById(R.id.editHeadIconLayout)).getChildAt(5).performClick();
		((EditView) a.findViewById(R.id.pswEditView)).getEditText().setText("secret1");
		a.findViewById(R.id.barcode_confirm_btn).performClick();
		waitFor(a::isFinishing);
		assertEquals(6, user.getInt("iconId"));
	}

	@Test
	public void editNickname() throws Exception {
		Activity a = submit(ModifyUserNickNameActivity.class, new Intent().putExtra("NICKNAME", "Ann"),
				R.id.nickNameEditView, "Bobby", R.id.pswEditView, "secret1");
		assertEquals("已保存", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
		assertEquals("Bobby", user.getString("nickname"));
	}

	@Test
	public void editEmail() throws Exception {
		submit(ModifyUserEmailActivity.class, new Intent(), R.id.emailEditView, "ann@example.org", R.id.pswEditView, "secret1");
		assertEquals("ann@example.org", user.getString("email"));
	}

	@Test
	public void editQQ() throws Exception {
		submit(ModifyUserQQWXActivity.class, new Intent().putExtra("TYPE", 1), R.id.qqEditView, "12345678",
				R.id.pswEditView, "secret1");
		assertEquals("12345678", user.getString("qqNum"));
	}

	@Test
	public void editPassword() throws Exception {
		submit(ModifyUserPswActivity.class, new Intent(), R.id.oldPswEditView, "secret1", R.id.newPswEditView, "secret22",
				R.id.newRePswEditView, "secret22");
		assertEquals(HashUtils.hashString("secret22"), user.getString("password"));
	}

	@Test
	public void wrongCurrentPasswordIsRefused() throws Exception {
		Activity a = submit(ModifyUserNickNameActivity.class, new Intent(), R.id.nickNameEditView, "Bobby",
				R.id.pswEditView, "wrong12");
		assertEquals("[11]密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		assertTrue(a.findViewById(R.id.barcode_confirm_btn).isEnabled());
		assertEquals("Ann", user.getString("nickname"));
	}

	@Test
	public void experienceAndPowerScreens() {
		Intent in = new Intent().putExtra("mScore", 150).putExtra("mLevelStartScore", 100).putExtra("mLevelEndScore", 300);
		Activity a = Robolectric.buildActivity(UserExperienceInfoActivity.class, in).setup().get();
		assertEquals("150/300", text(a, R.id.experience));
		assertEquals(50, ((ProgressBar) a.findViewById(R.id.experiencePercent)).getProgress());
		a = Robolectric.buildActivity(UserPowerInfoActivity.class, new Intent().putExtra("POWER", 40)).setup().get();
		assertEquals("40/100", text(a, R.id.strength));
		assertEquals(40, ((ProgressBar) a.findViewById(R.id.strengthPercent)).getProgress());
	}
}
