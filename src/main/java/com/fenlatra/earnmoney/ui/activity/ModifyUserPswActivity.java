package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.EditView;
import com.fenlatra.em.ui.view.TitleView;
import com.fenlatra.util.HashUtils;
import com.fenlatra.util.Logger;

import java.util.List;

/**
 * Changes the password: the current one (checked by the server), the new one and its repeat, each
 * 6-16.
 */
public class ModifyUserPswActivity extends BaseActivity {
	static final String TAG = ModifyUserPswActivity.class.getSimpleName();
	TitleView mTitleView = null;
	EditView oldPasswordView = null;
	EditView newPasswordView = null;
	EditView confirmPasswordView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_modify_psw);
		mTitleView = initTitle(R.string.modify_psw_title, 4);
		mTitleView.setConfirmBtnListener(new PswSubmitClickListener(this));
		oldPasswordView = UserInfoActivity.initEdit((EditView) findViewById(R.id.oldPswEditView), R.string.profile_current_psw, 16, true,
				new PswInputListener(this));
		newPasswordView = UserInfoActivity.initEdit((EditView) findViewById(R.id.newPswEditView), R.string.profile_new_psw, 16, true,
				new PswNewInputListener(this));
		confirmPasswordView = UserInfoActivity.initEdit((EditView) findViewById(R.id.newRePswEditView), R.string.profile_new_psw_again, 16,
				true, new PswRepeatInputListener(this));
	}

	void onSubmitClick() {
		if (!UserInfoActivity.checkNewPassword(oldPasswordView, newPasswordView, confirmPasswordView)) {
			return;
		}
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("psw", HashUtils.hashString(oldPasswordView.getText())));
		params.add(new NameValue("newPsw", HashUtils.hashString(newPasswordView.getText())));
		mTitleView.setConfirmBtnEnabled(false);
		showSelfDialog(getCurActivity(), "");
		DownloadHelper.downloadApp(UserInfoActivity.UPDATE_INFO_URL, params, new UpdatePswCallback(this));
	}
}
