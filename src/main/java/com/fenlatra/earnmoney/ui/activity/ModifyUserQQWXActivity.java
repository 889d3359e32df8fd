package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.EditView;
import com.fenlatra.em.ui.view.TitleView;
import com.fenlatra.util.HashUtils;
import com.fenlatra.util.Logger;

import java.util.List;

/**
 * Changes the QQ number (extra TYPE 1, current value in QQ) or the WeChat account (TYPE 2, in WX)
 * with the current password, which the server checks. The value itself is not checked.
 */
public class ModifyUserQQWXActivity extends BaseActivity {
	static final String TAG = ModifyUserQQWXActivity.class.getSimpleName();
	TitleView mTitleView = null;
	int type = 1;
	EditView qqEdit = null;
	EditView wxEdit = null;
	EditView passwordEdit = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_modify_qqwx);
		mTitleView = initTitle(R.string.modify_qq_wx_title, 4);
		mTitleView.setConfirmBtnListener(new QQWXSubmitClickListener(this));
		type = getIntent().getIntExtra("TYPE", 1);
		qqEdit = UserInfoActivity.initEdit((EditView) findViewById(R.id.qqEditView), R.string.profile_qq, 20, false, new QQWXFirstInputListener(this));
		qqEdit.setText(getIntent().getStringExtra("QQ"));
		wxEdit = UserInfoActivity.initEdit((EditView) findViewById(R.id.wxEditView), R.string.profile_wx, 30, false, new QQWXSecondInputListener(this));
		wxEdit.setText(getIntent().getStringExtra("WX"));
		(1 == type ? wxEdit : qqEdit).setVisibility(View.GONE);
		passwordEdit = UserInfoActivity.initEdit((EditView) findViewById(R.id.pswEditView), R.string.profile_current_psw, 16, true,
				new QQWXPasswordInputListener(this));
	}

	void submitSafely() {
		if (!UserInfoActivity.checkField(passwordEdit, 6, 16, "密码", false)) {
			return;
		}
		List<NameValue> params = getCommonParams();
		params.add(1 == type ? new NameValue("qqNum", qqEdit.getText()) : new NameValue("wxNum", wxEdit.getText()));
		params.add(new NameValue("psw", HashUtils.hashString(passwordEdit.getText())));
		mTitleView.setConfirmBtnEnabled(false);
		showSelfDialog(getCurActivity(), "");
		DownloadHelper.downloadApp(UserInfoActivity.UPDATE_INFO_URL, params, new UpdateQQWXCallback(this));
	}
}
