package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.text.InputType;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.EditView;
import com.fenlatra.em.ui.view.TitleView;
import com.fenlatra.util.HashUtils;
import com.fenlatra.util.Logger;

import java.util.List;

/**
 * Changes the email (8-30, an address) with the current password, which the server checks. The
 * current address comes in extra EMAIL.
 */
public class ModifyUserEmailActivity extends BaseActivity {
	static final String TAG = ModifyUserEmailActivity.class.getSimpleName();
	TitleView mTitleView = null;
	EditView emailInput = null;
	EditView passwordInput = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_modify_email);
		mTitleView = initTitle(R.string.modify_email_title, 4);
		mTitleView.setConfirmBtnListener(new EmailSubmitClickListener(this));
		emailInput = UserInfoActivity.initEdit((EditView) findViewById(R.id.emailEditView), R.string.modify_email_title, 30, false,
				new EmailInputListener(this));
		emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		emailInput.setText(getIntent().getStringExtra("EMAIL"));
		passwordInput = UserInfoActivity.initEdit((EditView) findViewById(R.id.pswEditView), R.string.profile_current_psw, 16, true,
				new EmailPasswordInputListener(this));
	}

	void submit() {
		if (!UserInfoActivity.checkField(emailInput, 8, 30, "邮箱", true)
				|| !UserInfoActivity.checkField(passwordInput, 6, 16, "密码", false)) {
			return;
		}
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("email", emailInput.getText()));
		params.add(new NameValue("psw", HashUtils.hashString(passwordInput.getText())));
		mTitleView.setConfirmBtnEnabled(false);
		showSelfDialog(getCurActivity(), "");
		DownloadHelper.downloadApp(UserInfoActivity.UPDATE_INFO_URL, params, new UpdateEmailCallback(this));
	}
}
