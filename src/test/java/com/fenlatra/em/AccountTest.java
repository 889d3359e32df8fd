package com.fenlatra.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.FindPswActivity;
import com.fenlatra.earnmoney.ui.activity.LoginActivity;
import com.fenlatra.earnmoney.ui.activity.RegisterActivity;
import com.fenlatra.em.ui.view.EditView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import stub.backend.AccountApis;

public class AccountTest extends ServerTestBase {

	@Before
	public void freshDevice() {
		BaseActivity.setIsRegedUser(0);
		BaseActivity.setIsLogined(false);
		BaseActivity.setUin("");
	}

	private static void type(Activity a, int id, String text) {
		((EditView) a.findViewById(id)).getEditText().setText(text);
	}

	private RegisterActivity fillRegister(String account, String psw, String confirm) {
		RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		type(a, R.id.register_input_account_id, account);
		type(a, R.id.register_input_email_id, "ann@example.com");
		type(a, R.id.register_input_nickname_id, "Ann");
		type(a, R.id.register_input_password_id, psw);
		type(a, R.id.register_input_confirm_password_id, confirm);
		a.findViewById(R.id.register_submit_button_id).performClick();
		return a;
	}

	/** A user registered on the server, and this device knowing its account. */
	private JSONObject seedUser() throws Exception {
		JSONObject in = new JSONObject().put("", "13800001111").put("password", AccountApis.md5Hex("secret1"))
				.put("nickname", "Bob").put("email", "bob@example.com");
		Map<String, String> form = new HashMap<String, String>();
		form.put("encodeString", AccountApis.encrypt(URLEncoder.encode(in.toString(), "UTF-8")));
		form.put("", AccountApis.md5Hex(form.get("encodeString")));
		long uid = server.apis.get("reg_user.cgi").call(server, form).getLong("uid");
		BaseActivity.setIsRegedUser(1);
		BaseActivity.setUin("13800001111");
		return server.users.get(uid);
	}

	private LoginActivity login(String psw) {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(a, R.id.pswEditView, psw);
		a.findViewById(R.id.login).performClick();
		return a;
	}

	@Test
	public void registerStoresSession() throws Exception {
		RegisterActivity a = fillRegister("13800002222", "secret1", "secret1");
		waitFor(a::isFinishing);
		JSONObject user = server.users.get(BaseActivity.getUserID());
		assertEquals("13800002222", user.getString("uin"));
		assertEquals("Ann", user.getString("nickname"));
		assertEquals("ann@example.com", user.getString("email"));
		assertEquals(AccountApis.md5Hex("secret1"), user.getString("password"));
		assertEquals(user.getString("userToken"), BaseActivity.getUserToken());
		assertEquals(1, BaseActivity.getIsRegedUser());
		assertEquals("13800002222", BaseActivity.getUin());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
	}

	@Test
	public void loginSucceeds() throws Exception {
		JSONObject user = seedUser();
		LoginActivity a = login("secret1");
		waitFor(a::isFinishing);
		assertTrue(BaseActivity.getIsLogined());
		assertEquals(user.getLong("uid"), BaseActivity.getUserID());
		assertEquals(user.getString("userToken"), BaseActivity.getUserToken());
	}

	@Test
	public void loginWrongPasswordToastsFailure() throws Exception {
		seedUser();
		LoginActivity a = login("wrong12");
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("[3]帐号或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(BaseActivity.getIsLogined());
		assertFalse(a.isFinishing());
	}

	@Test
	public void findPasswordSetsNewOne() throws Exception {
		JSONObject user = seedUser();
		FindPswActivity a = Robolectric.buildActivity(FindPswActivity.class).setup().get();
		type(a, R.id.emailEditView, "bob@example.com");
		a.findViewById(R.id.findPswSubmit).performClick();
		TextView tip = (TextView) a.findViewById(R.id.findPswResult);
		waitFor(() -> tip.getText().length() > 0);
		String text = tip.getText().toString();
		String psw = text.replaceAll("(?s).*：(\\d+).*", "$1");
		assertEquals(AccountApis.md5Hex(psw), user.getString("password"));
		tip.performClick();
		ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(psw, cm.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void registerRejectsShortAccountAndMismatch() throws Exception {
		RegisterActivity a = fillRegister("1380", "secret1", "secret1");
		assertEquals("帐号建议为手机号码，必须8-11位，请输入正确的帐号！", ShadowToast.getTextOfLatestToast());
		a = fillRegister("13800003333", "secret1", "secret2");
		assertEquals("两次输入的密码不一致，请重新输入！", ShadowToast.getTextOfLatestToast());
		assertTrue(server.users.isEmpty());
		assertFalse(a.isFinishing());
	}
}
