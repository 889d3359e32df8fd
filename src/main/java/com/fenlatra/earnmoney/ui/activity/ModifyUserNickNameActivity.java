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
 * Changes the nickname (2-10) with the current password, which the server checks. The current
 * nickname comes in extra NICKNAME.
 */
public class ModifyUserNickNameActivity extends BaseActivity {
	static final String TAG = ModifyUserNickNameActivity.class.getSimpleName();
	TitleView mTitleView = null;
	EditView nickNameView = null;
	EditView passwordView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_modify_nickname);
		mTitleView = initTitle(R.string.modify_nickname_title, 4);
		mTitleView.setConfirmBtnListener(new NickNameSubmitClickListener(this));
		nickNameView = UserInfoActivity.initEdit((EditView) findViewById(R.id.nickNameEditView), R.string.modify_nickname_title, 10, false,
				new NickNameInputListener(this));
		nickNameView.setText(getIntent().getStringExtra("NICKNAME"));
		passwordView = UserInfoActivity.initEdit((EditView) findViewById(R.id.pswEditView), R.string.profile_current_psw, 16, true,
				new NickNamePasswordInputListener(this));
	}

	void onSubmitClick() {
		if (!UserInfoActivity.checkField(nickNameView, 2, 10, "昵称", false)
				|| !UserInfoActivity.checkField(passwordView, 6, 16, "密码", false)) {
			return;
		}
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("nickname", nickNameView.getText()));
		params.add(new NameValue("psw", HashUtils.hashString(passwordView.getText())));
		mTitleView.setConfirmBtnEnabled(false);
		showSelfDialog(getCurActivity(), "");
		DownloadHelper.downloadApp(UserInfoActivity.UPDATE_INFO_URL, params, new UpdateNickNameCallback(this));
	}
}
