package com.fenlatra.em.ui.activity.layout;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.UserInfoActivity;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.EditView;
import com.fenlatra.em.ui.view.HeadInfoView;
import com.fenlatra.em.ui.view.TitleView;
import com.fenlatra.util.HashUtils;

import java.util.List;

/**
 * Profile page of ModifyUserInfoActivity: the header filled from get_user_info and three exclusive
 * options (1 nickname and email, 2 password, 3 avatar), each sent with the current password.
 */
public class UserInfoLayout extends LinearLayout {
	static final String TAG = UserInfoLayout.class.getSimpleName();
	final Activity activity;
	final TitleView titleView;
	HeadInfoView headInfoView = null;
	int headIconId = 0;
	int score = 0;
	int levelEndScore = 0;
	int power = 0;
	String nickname = null;
	String level = null;
	String ranking = null;
	String levelName = null;
	ViewGroup headIconLayout = null;
	CheckBox nicknameCheckBox = null;
	CheckBox passwordCheckBox = null;
	CheckBox iconCheckBox = null;
	View nicknameGroup = null;
	View passwordGroup = null;
	View iconGroup = null;
	EditView nicknameEdit = null;
	EditView emailEdit = null;
	EditView nicknamePasswordEdit = null;
	EditView oldPasswordEdit = null;
	EditView newPasswordEdit = null;
	EditView confirmPasswordEdit = null;
	EditView iconPasswordEdit = null;

	public UserInfoLayout(Activity activity, TitleView titleView) {
		super(activity);
		this.activity = activity;
		this.titleView = titleView;
		setOrientation(VERTICAL);
		LayoutInflater.from(activity).inflate(R.layout.layout_user_info, this);
		headInfoView = (HeadInfoView) findViewById(R.id.headInfo);
		nicknameGroup = findViewById(R.id.editNickNameLayout);
		passwordGroup = findViewById(R.id.editPswLayout);
		iconGroup = findViewById(R.id.editHeadLayout);
		nicknameEdit = UserInfoActivity.initEdit((EditView) findViewById(R.id.nickNameEditView), R.string.modify_nickname_title, 10, false, new NicknameWatcher(this));
		emailEdit = UserInfoActivity.initEdit((EditView) findViewById(R.id.emailEditView), R.string.modify_email_title, 30, false, new EmailWatcher(this));
		nicknamePasswordEdit = UserInfoActivity.initEdit((EditView) findViewById(R.id.nickPswEditView), R.string.profile_current_psw, 16, true, new PasswordWatcher(this));
		oldPasswordEdit = UserInfoActivity.initEdit((EditView) findViewById(R.id.oldPswEditView), R.string.profile_current_psw, 16, true, new OldPasswordWatcher(this));
		newPasswordEdit = UserInfoActivity.initEdit((EditView) findViewById(R.id.newPswEditView), R.string.profile_new_psw, 16, true, new RepeatPasswordWatcher(this));
		confirmPasswordEdit = UserInfoActivity.initEdit((EditView) findViewById(R.id.newRePswEditView), R.string.profile_new_psw_again, 16, true, new NewPasswordWatcher(this));
		iconPasswordEdit = UserInfoActivity.initEdit((EditView) findViewById(R.id.iconPswEditView), R.string.profile_current_psw, 16, true, new ConfirmPasswordWatcher(this));
		headIconLayout = (ViewGroup) findViewById(R.id.editHeadIconLayout);
		initHeadLayout(headIconLayout, headIconId);
		nicknameCheckBox = (CheckBox) findViewById(R.id.bEditNickName);
		passwordCheckBox = (CheckBox) findViewById(R.id.bEditPsw);
		iconCheckBox = (CheckBox) findViewById(R.id.bEditHeadIcon);
		nicknameCheckBox.setOnCheckedChangeListener(new FirstOptionCheckListener(this));
		passwordCheckBox.setOnCheckedChangeListener(new SecondOptionCheckListener(this));
		iconCheckBox.setOnCheckedChangeListener(new ThirdOptionCheckListener(this));
		nicknameCheckBox.setChecked(true);
		findViewById(R.id.userInfoSubmit).setOnClickListener(new CheckedTypeClickListener(this));
	}

	/** Fills the header from get_user_info when logged in. */
	public void loadUserInfo() {
		if (BaseActivity.getIsLogined()) {
			DownloadHelper.downloadApp(UserInfoActivity.USER_INFO_URL, BaseActivity.getCommonParams(), new UserInfoCallback(this));
		}
	}

	/** Redraws the avatar grid with selectedId marked. */
	void initHeadLayout(ViewGroup layout, int selectedId) {
		UserInfoActivity.initIconGrid(layout, selectedId, new HeadIconClickListener(this));
	}

	/** 1 nickname and email, 2 password, 3 avatar: checks that option's fields, then sends it. */
	void submitModify(int type) {
		List<NameValue> params = BaseActivity.getCommonParams();
		String newPsw = null;
		if (1 == type) {
			if (!UserInfoActivity.checkField(nicknameEdit, 2, 10, "昵称", false)
					|| !UserInfoActivity.checkField(emailEdit, 8, 30, "邮箱", true)
					|| !UserInfoActivity.checkField(nicknamePasswordEdit, 6, 16, "密码", false)) {
				return;
			}
			params.add(new NameValue("nickname", nicknameEdit.getText()));
			params.add(new NameValue("email", emailEdit.getText()));
			params.add(new NameValue("psw", HashUtils.hashString(nicknamePasswordEdit.getText())));
		} else if (2 == type) {
			if (!UserInfoActivity.checkNewPassword(oldPasswordEdit, newPasswordEdit, confirmPasswordEdit)) {
				return;
			}
			newPsw = HashUtils.hashString(newPasswordEdit.getText());
			params.add(new NameValue("psw", HashUtils.hashString(oldPasswordEdit.getText())));
			params.add(new NameValue("newPsw", newPsw));
		} else {
			if (!UserInfoActivity.checkField(iconPasswordEdit, 6, 16, "密码", false)) {
				return;
			}
			params.add(new NameValue("iconId", String.valueOf(headIconId)));
			params.add(new NameValue("psw", HashUtils.hashString(iconPasswordEdit.getText())));
		}
		titleView.setConfirmBtnEnabled(false);
		BaseActivity.showSelfDialog(activity, "");
		DownloadHelper.downloadApp(UserInfoActivity.UPDATE_INFO_URL, params, new UpdateInfoCallback(this, type, newPsw, headIconId));
	}

	/** The sound and vibration of a reward. */
	void playFeedback() {
		BaseActivity.playBeepSoundAndVibrate();
	}
}
