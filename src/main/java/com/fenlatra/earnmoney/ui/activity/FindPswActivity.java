package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.EditView;
import com.fenlatra.util.DialogUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import java.util.List;

/**
 * Password recovery by the account's email: the server sets a new password and returns it
 * encrypted; FindPswResponseCallback shows it in tipView, and a tap on tipView copies it.
 */
public class FindPswActivity extends BaseActivity {
	static final String TAG = FindPswActivity.class.getSimpleName();
	static final String FIND_PSW_URL = "http://203.0.113.8/earnmoney/find_psw.cgi";

	EditView emailEdit = null;
	Button submitButton = null;
	TextView tipView = null;
	/** The new password once the server sent it ("" until then). */
	String email = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_find_psw);
		initTitle(R.string.find_psw_title, 1);

		emailEdit = (EditView) findViewById(R.id.emailEditView);
		emailEdit.setTitle(getString(R.string.find_psw_email));
		emailEdit.setMaxLength(30);
		emailEdit.setImeAction(EditorInfo.IME_ACTION_DONE);
		emailEdit.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		emailEdit.setInputListener(new FindPswInputListener(this));

		submitButton = (Button) findViewById(R.id.findPswSubmit);
		submitButton.setOnClickListener(new FindPswSubmitClickListener(this));
		tipView = (TextView) findViewById(R.id.findPswResult);
		tipView.setOnClickListener(new CopyPasswordClickListener(this));
	}

	/** Checks the email (8-30, an address), then asks the server for a new password. */
	void submit() {
		DialogUtil.checkInput(emailEdit.getEditText(), false, false, 8, 30, "邮箱", true);
		CharSequence error = emailEdit.getEditText().getError();
		if (error != null) {
			ToastUtil.showToast(getCurActivity(), error.toString());
			emailEdit.requestInput();
			return;
		}
		submitButton.setEnabled(false);
		showSelfDialog(getCurActivity(), "");
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("email", emailEdit.getText()));
		DownloadHelper.downloadApp(FIND_PSW_URL, params, new FindPswResponseCallback(this));
	}
}
