package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.EditView;
import com.fenlatra.util.DialogUtil;
import com.fenlatra.util.HashUtils;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import java.util.List;

/**
 * Login screen: account (8-11) and password (6-16), sent as its MD5 with the identity parameters.
 * A device that has registered shows its account as fixed text. Links open registration and
 * password recovery; extra FLAG_SHOW_TIP shows a note that the feature asked for needs a login.
 */
public class LoginActivity extends BaseActivity {
	public static final String TAG = "LoginActivity";
	public static final String LOG_TAG = TAG;
	static final String LOGIN_URL = "http://203.0.113.8/earnmoney/login.cgi";

	EditView accountInput = null;
	EditView passwordInput = null;
	/** Opens the tab screen after a login when nothing lies under this screen. */
	boolean gotoTab = false;
	private CheckBox autoLoginBox = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_login);
		gotoTab = isTaskRoot();
		initTitle(R.string.login, 1);

		accountInput = (EditView) findViewById(R.id.uinEditView);
		accountInput.setTitle(getString(R.string.login_account));
		accountInput.setMaxLength(11);
		accountInput.setImeAction(EditorInfo.IME_ACTION_NEXT);
		accountInput.setInputType(InputType.TYPE_CLASS_PHONE);
		accountInput.setInputListener(new LoginAccountWatcher(this));
		String uin = getUin();
		if (getIsRegedUser() == 1 && uin != null && uin.length() > 0 && !"0".equals(uin)) {
			accountInput.setText(uin);
			accountInput.setStaticText(true, new PhoneLockedTipListener(this));
		}

		passwordInput = (EditView) findViewById(R.id.pswEditView);
		passwordInput.setTitle(getString(R.string.login_password));
		passwordInput.setMaxLength(16);
		passwordInput.setImeAction(EditorInfo.IME_ACTION_DONE);
		passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
		passwordInput.setPasswordMode();
		passwordInput.setInputListener(new LoginPasswordWatcher(this));

		autoLoginBox = (CheckBox) findViewById(R.id.autoLogin);
		autoLoginBox.setChecked(getIsAutoLogin());
		findViewById(R.id.login).setOnClickListener(new LoginButtonListener(this));
		findViewById(R.id.findPsw).setOnClickListener(new LoginFindPasswordClickListener(this));
		// A device keeps the one account it registered.
		findViewById(R.id.register).setOnClickListener(getIsRegedUser() == 1
				? new PhoneLockedTipListener3(this) : new LoginRegisterClickListener(this));
		if (getIntent().getBooleanExtra("FLAG_SHOW_TIP", false)) {
			findViewById(R.id.loginTip).setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Back from registration: the new account is the one to log in with.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			accountInput.setText(getUin());
			accountInput.setStaticText(true, new PhoneLockedTipListener2(this));
			findViewById(R.id.register).setOnClickListener(new PhoneLockedTipListener3(this));
			passwordInput.requestInput();
		}
	}

	/** Checks both fields, then posts the login; LoginResultCallback ends it. */
	void doLogin(boolean showToast) {
		if (!isValid(accountInput, 8, 11, "帐号") || !isValid(passwordInput, 6, 16, "密码")) {
			return;
		}
		String account = accountInput.getText();
		String password = HashUtils.hashString(passwordInput.getText());
		setIsAutoLogin(autoLoginBox.isChecked());
		showSelfDialog(getCurActivity(), "");
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("uin", account));
		params.add(new NameValue("psw", password));
		DownloadHelper.downloadApp(LOGIN_URL, params,
				new LoginCallback(account, password, new LoginResultCallback(this), showToast));
	}

	/** The watchers' check, run now; a failure is toasted and the field takes the input. */
	private boolean isValid(EditView view, int min, int max, String label) {
		DialogUtil.checkInput(view.getEditText(), false, false, min, max, label, false);
		CharSequence error = view.getEditText().getError();
		if (error == null) {
			return true;
		}
		ToastUtil.showToast(getCurActivity(), error.toString());
		view.requestInput();
		return false;
	}
}
