package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.EditView;
import com.fenlatra.em.ui.view.TitleView;
import com.fenlatra.util.HashUtils;
import com.fenlatra.util.Logger;

import java.util.List;

/**
 * Picks a new avatar from the grid and sends it with the current password, which the server
 * checks. The current avatar comes in extra HEADICON_ID.
 */
public class ModifyUserIconActivity extends BaseActivity {
	static final String TAG = ModifyUserIconActivity.class.getSimpleName();
	TitleView mTitleView = null;
	int headIconId = 0;
	ViewGroup headIconLayout = null;
	EditView passwordView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_modify_icon);
		mTitleView = initTitle(R.string.modify_icon_title, 4);
		mTitleView.setConfirmBtnListener(new IconSubmitClickListener(this));
		headIconId = getIntent().getIntExtra("HEADICON_ID", 0);
		headIconLayout = (ViewGroup) findViewById(R.id.editHeadIconLayout);
		initHeadLayout(headIconLayout, headIconId);
		passwordView = UserInfoActivity.initEdit((EditView) findViewById(R.id.pswEditView), R.string.profile_current_psw, 16, true,
				new IconPasswordInputListener(this));
	}

	/** Redraws the avatar grid with selectedId marked. */
	void initHeadLayout(ViewGroup layout, int selectedId) {
		UserInfoActivity.initIconGrid(layout, selectedId, new HeadIconClickListener(this));
	}

	void onSubmitClick() {
		if (!UserInfoActivity.checkField(passwordView, 6, 16, "密码", false)) {
			return;
		}
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("iconId", String.valueOf(headIconId)));
		params.add(new NameValue("psw", HashUtils.hashString(passwordView.getText())));
		mTitleView.setConfirmBtnEnabled(false);
		showSelfDialog(getCurActivity(), "");
		DownloadHelper.downloadApp(UserInfoActivity.UPDATE_INFO_URL, params, new UpdateIconCallback(this, headIconId));
	}
}
