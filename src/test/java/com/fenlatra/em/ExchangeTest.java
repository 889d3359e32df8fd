package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.ApolloActivity;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.EarnMoneyAdActivity;
import com.fenlatra.earnmoney.ui.activity.ExchangeHistoryActivity;
import com.fenlatra.earnmoney.ui.activity.ExchangeInputAccountActivity;
import com.fenlatra.earnmoney.ui.activity.ExchangeInputConfirmActivity;
import com.fenlatra.earnmoney.ui.activity.ExchangeSelectBalanceActivity;
import com.fenlatra.earnmoney.ui.activity.ExchangeTypeRuleActivity;
import com.fenlatra.earnmoney.ui.activity.SettingExchangeAccountActivity;
import com.fenlatra.earnmoney.ui.activity.SignInActivity;
import com.fenlatra.em.ui.data.FlagInfo;
import com.tencent.tauth.Tencent;

import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.AccountApis;

public class ExchangeTest extends ServerTestBase {

	private JSONObject user;

	/** A logged-in user with 600 to spend, and a server handing out exchange settings. */
	@Before
	public void loggedIn() throws Exception {
		long uid = server.newUid();
		user = new JSONObject().put("uid", uid).put("userToken", "t" + uid).put("nickname", "Ann")
				.put("password", AccountApis.md5Hex("secret1")).put("balance", 600);
		server.users.put(uid, user);
		server.config.put("exRate", 100).put("minExQB", 100).put("maxExQB", 10000);
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setIsLogined(true);
		BaseActivity.setUserID(uid);
		BaseActivity.setUserToken("t" + uid);
	}

	@After
	public void noUserInQq() {
		Tencent.userDone = false;
		Tencent.posted = null;
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static Intent started(Activity activity) throws Exception {
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String dialogMessage() {
		// The waiting dialog, shown while a reply is on its way, has no message.
		TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message_text);
		return message == null ? "" : message.getText().toString();
	}

	@Test
	public void signInRewardsOncePerDay() throws Exception {
		SignInActivity first = open(SignInActivity.class, new Intent());
		waitFor(() -> first.getString(R.string.sign_in_days, 1).equals(text(first, R.id.signDaysText)));
		assertTrue(dialogMessage(), dialogMessage().contains("10"));
		assertEquals(610, user.getLong("balance"));
		assertEquals(1, BaseActivity.getSignDays());
		assertTrue(ApolloActivity.isSignedIn());

		ShadowDialog.reset();
		open(SignInActivity.class, new Intent());
		waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogMessage().contains("已经签到过"));
		assertEquals(610, user.getLong("balance"));
	}

	@Test
	public void qCoinsAreExchangedWithTheLoginPassword() throws Exception {
		ExchangeTypeRuleActivity rule = open(ExchangeTypeRuleActivity.class, new Intent().putExtra("curBalan", 600L));
		waitFor(() -> BaseActivity.getConfigData().isEnabled());
		rule.findViewById(R.id.type_rule_qb_button).performClick();
		ExchangeSelectBalanceActivity select = open(ExchangeSelectBalanceActivity.class, started(rule));
		// 1 and 5 Q coins cost 100 and 500 of the 600; 10 costs more.
		assertEquals("100", text(select, R.id.amountText));
		assertFalse(select.findViewById(R.id.radio2).isEnabled());
		((RadioButton) select.findViewById(R.id.radio1)).setChecked(true);
		assertEquals("500", text(select, R.id.amountText));
		select.findViewById(R.id.confirmButton).performClick();

		ExchangeInputAccountActivity input = open(ExchangeInputAccountActivity.class, started(select));
		type(input, R.id.accountEdit, "12a");
		input.findViewById(R.id.exchangeConfirm).performClick();
		assertEquals("请输入正确的QQ号码", ShadowToast.getTextOfLatestToast());
		type(input, R.id.accountEdit, "123456");
		input.findViewById(R.id.exchangeConfirm).performClick();

		ExchangeInputConfirmActivity confirm = open(ExchangeInputConfirmActivity.class, started(input));
		type(confirm, R.id.pswEdit, "wrong12");
		confirm.findViewById(R.id.exchangeConfirm).performClick();
		waitFor(() -> confirm.findViewById(R.id.resultTip).getVisibility() == View.VISIBLE);
		assertEquals("[11]密码错误", text(confirm, R.id.resultTip));
		assertTrue(confirm.findViewById(R.id.exchangeConfirm).isEnabled());

		type(confirm, R.id.pswEdit, "secret1");
		confirm.findViewById(R.id.exchangeConfirm).performClick();
		waitFor(() -> user.getLong("balance") == 100 && text(confirm, R.id.resultTip).startsWith("已提交兑换"));
		assertEquals("已提交兑换：5Q币", dialogMessage());
		assertEquals("123456", user.getJSONArray("exchanges").getJSONObject(0).getString("account"));
		assertFalse(confirm.findViewById(R.id.exchangeConfirm).isEnabled());

		// The exchange is carried out at once: the history shows it done.
		ExchangeHistoryActivity history = open(ExchangeHistoryActivity.class, new Intent());
		ListView list = (ListView) history.findViewById(R.id.id_exchange_history_list);
		ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		waitFor(() -> rows.getCount() == 1);
		assertEquals("兑换成功", ((TextView) rows.getView(0, null, list).findViewById(R.id.listitem_score_layout_detail)).getText().toString());
	}

	@Test
	public void alipayAccountIsSetBeforeItsExchange() throws Exception {
		ExchangeTypeRuleActivity rule = open(ExchangeTypeRuleActivity.class, new Intent().putExtra("curBalan", 600L));
		rule.findViewById(R.id.type_rule_alipay_button).performClick();
		SettingExchangeAccountActivity setting = open(SettingExchangeAccountActivity.class, started(rule));
		assertEquals(View.VISIBLE, setting.findViewById(R.id.accountTip).getVisibility());
		type(setting, R.id.alipayEdit, "ann@pay.example");
		type(setting, R.id.alipayEditRe, "ann@pay.exampl");
		type(setting, R.id.loginPswEditAlipay, "secret1");
		setting.findViewById(R.id.exchangeAccountSubmit).performClick();
		assertEquals("两次输入的账号不一致", ShadowToast.getTextOfLatestToast());
		type(setting, R.id.alipayEditRe, "ann@pay.example");
		setting.findViewById(R.id.exchangeAccountSubmit).performClick();
		waitFor(setting::isFinishing);
		assertEquals("ann@pay.example", user.getJSONObject("pay1").getString("acctNo"));

		rule.findViewById(R.id.type_rule_alipay_button).performClick();
		Intent select = started(rule);
		assertEquals(101, select.getIntExtra("EXCHANGE_INPUT_TYPE", 0));
		assertEquals("ann@pay.example", select.getStringExtra("ACCOUNT"));
	}

	@Test
	public void bankCardIsSetFromTheServerLists() throws Exception {
		SettingExchangeAccountActivity setting = open(SettingExchangeAccountActivity.class,
				new Intent().putExtra("TYPE_EXCHANGE_EDIT", 17));
		Spinner city = (Spinner) setting.findViewById(R.id.bankCitySpinner);
		waitFor(() -> city.getCount() > 0);
		type(setting, R.id.bankAddressEdit, "Main St branch");
		type(setting, R.id.bankUserNameEdit, "Ann Lee");
		type(setting, R.id.bankAccountEdit, "6222000011112222");
		type(setting, R.id.loginPswEditBank, "secret");
		setting.findViewById(R.id.exchangeAccountSubmit).performClick();
		waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		type(setting, R.id.loginPswEditBank, "secret1");
		setting.findViewById(R.id.exchangeAccountSubmit).performClick();
		waitFor(setting::isFinishing);
		assertEquals("工商银行", user.getString("bankName"));
		assertEquals("1101", user.getString("cityId"));
		assertEquals("6222000011112222", user.getString("bankAcctNo"));
	}

	@Test
	public void balanceRowIsOkAtTheServedRate() throws Exception {
		ExchangeTypeRuleActivity rule = open(ExchangeTypeRuleActivity.class, new Intent().putExtra("curBalan", 100L));
		ImageView icon = (ImageView) rule.findViewById(R.id.balanceIcon);
		waitFor(() -> shadowOf(icon.getBackground()).getCreatedFromResId() == R.drawable.ok);
	}

	/** Taps the Apollo task of that index. */
	private static void tapTask(ListView list, int taskIndex) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			if (item instanceof FlagInfo && ((FlagInfo) item).getOrder() == taskIndex) {
				list.performItemClick(list.getAdapter().getView(i, null, list), i, 0);
			}
		}
	}

	@Test
	public void apolloSignInTaskLeadsToSignInAndTheRewardIsClaimedOnce() throws Exception {
		server.config.put("apolloReward", 300);
		ApolloActivity apollo = open(ApolloActivity.class, new Intent().putExtra("title", "Apollo"));
		ListView list = (ListView) apollo.findViewById(R.id.listview);
		waitFor(() -> list.getAdapter().getCount() >= 6);
		tapTask(list, 11);
		ShadowDialog.getLatestDialog().findViewById(R.id.reward_button).performClick();
		assertEquals(SignInActivity.class.getName(), shadowOf(apollo).getNextStartedActivity().getComponent().getClassName());

		tapTask(list, 15);
		assertEquals("亲，需要完成上面全部的任务哦！", ShadowToast.getTextOfLatestToast());
		ApolloActivity.setSignedIn(true);
		ApolloActivity.setShareDone(true);
		ApolloActivity.setAdWatched(true);
		ApolloActivity.setEarnZoneVisited(true);
		tapTask(list, 15);
		waitFor(ApolloActivity::isAwardTaken);
		assertEquals(900, user.getLong("balance"));
		tapTask(list, 15);
		assertEquals("亲，您已经领取过奖励了，赶紧去兑换吧！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void apolloStarsFollowASignInAfterTheDialogWasLeftByBack() throws Exception {
		// Two days in a row, then a day missed: today's sign-in starts again at one.
		user.put("signDate", LocalDate.now().minusDays(3).toString()).put("signDays", 2);
		BaseActivity.setSignDays(2);
		ApolloActivity apollo = open(ApolloActivity.class, new Intent().putExtra("title", "Apollo"));
		ListView list = (ListView) apollo.findViewById(R.id.listview);
		waitFor(() -> list.getAdapter().getCount() >= 6);
		tapTask(list, 11);
		ShadowDialog.getLatestDialog().onBackPressed();
		ActivityController<SignInActivity> signIn = Robolectric.buildActivity(SignInActivity.class, new Intent()).setup();
		waitFor(() -> BaseActivity.getSignDays() == 1);
		signIn.pause().stop().destroy();
		tapTask(list, 11);
		View second = ShadowDialog.getLatestDialog().findViewById(R.id.star_icon_frame1);
		assertEquals(R.drawable.star_icon_normal,
				shadowOf(second.findViewById(R.id.reward_star_icon).getBackground()).getCreatedFromResId());
		ShadowDialog.getLatestDialog().findViewById(R.id.close_icon).performClick();
		// The days signed in are kept process-wide; the sign-in test starts from none.
		BaseActivity.setSignDays(0);
	}

	@Test
	public void apolloRewardAfterAnAdFromTheAdZone() throws Exception {
		server.config.put("apolloReward", 300);
		ApolloActivity apollo = open(ApolloActivity.class, new Intent().putExtra("title", "阿波罗计划"));
		ListView list = (ListView) apollo.findViewById(R.id.listview);
		waitFor(() -> list.getAdapter().getCount() >= 6);
		ApolloActivity.setSignedIn(true);
		ApolloActivity.setShareDone(true);
		ApolloActivity.setEarnZoneVisited(true);
		tapTask(list, 13);
		StartTest.openAdRow(open(EarnMoneyAdActivity.class, shadowOf(apollo).getNextStartedActivity()));
		assertTrue(ApolloActivity.isAdWatched());
		tapTask(list, 15);
		waitFor(ApolloActivity::isAwardTaken);
		assertEquals(900, user.getLong("balance"));
	}

	/** Exchanges 1 Q coin for 100 and taps the success dialog's share. */
	private static void exchangeAndShare() throws Exception {
		ExchangeInputConfirmActivity confirm = open(ExchangeInputConfirmActivity.class, new Intent()
				.putExtra("EXCHANGE_INPUT_TYPE", 100).putExtra("ACCOUNT", "123456").putExtra("curSelectAccout", 100L));
		type(confirm, R.id.pswEdit, "secret1");
		confirm.findViewById(R.id.exchangeConfirm).performClick();
		waitFor(() -> text(confirm, R.id.resultTip).startsWith("已提交兑换"));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void exchangeSharePostsPraiseOnlyWhenTheUserSignsInToQq() throws Exception {
		exchangeAndShare();
		assertNull(Tencent.posted);
		Tencent.userDone = true;
		exchangeAndShare();
		assertTrue(Tencent.posted.getString("comment").contains("兑换"));
	}
}
