package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.HeadIcon;
import com.fenlatra.em.ui.data.IconRegistry;
import com.fenlatra.em.ui.view.EditTextListener;
import com.fenlatra.em.ui.view.EditView;
import com.fenlatra.em.ui.view.HeadInfoView;
import com.fenlatra.util.DialogUtil;
import com.fenlatra.util.HashUtils;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import java.util.List;

/**
 * Profile editor: a header (avatar, nickname, level, score and power) filled from get_user_info,
 * and three exclusive options (1 nickname, 2 password, 3 avatar), each sent with the current
 * password, which the server checks. The helpers below are shared by the single-field edit
 * screens and UserInfoLayout.
 */
public class UserInfoActivity extends BaseActivity {
	static final String TAG = UserInfoActivity.class.getSimpleName();
	public static final String USER_INFO_URL = "http://203.0.113.8/earnmoney/get_user_info.cgi";
	public static final String UPDATE_INFO_URL = "http://203.0.113.8/earnmoney/update_user_info.cgi";

	HeadInfoView headInfoView = null;
	int headIconId = 0;
	int score = 0;
	int levelEndScore = 0;
	int power = 0;
	String nickname = null;
	String level = null;
	String levelName = null;
	ViewGroup iconListLayout = null;
	CheckBox nicknameCheckBox = null;
	CheckBox passwordCheckBox = null;
	CheckBox iconCheckBox = null;
	View nicknameLayout = null;
	View passwordLayout = null;
	View iconLayout = null;
	EditView nicknameView = null;
	EditView nicknameCurrentPwdView = null;
	EditView oldPasswordView = null;
	EditView newPasswordView = null;
	EditView confirmPasswordView = null;
	EditView iconPasswordView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_user_info);
		initTitle(R.string.modify_title, 4);
		titleView.setConfirmBtnListener(new GenderChoiceListener(this));
		headInfoView = (HeadInfoView) findViewById(R.id.headInfo);
		nicknameLayout = findViewById(R.id.editNickNameLayout);
		passwordLayout = findViewById(R.id.editPswLayout);
		iconLayout = findViewById(R.id.editHeadLayout);
		nicknameView = initEdit((EditView) findViewById(R.id.nickNameEditView), R.string.modify_nickname_title, 10, false, new NicknameWatcher(this));
		nicknameCurrentPwdView = initEdit((EditView) findViewById(R.id.nickPswEditView), R.string.profile_current_psw, 16, true, new OldPasswordWatcher(this));
		oldPasswordView = initEdit((EditView) findViewById(R.id.oldPswEditView), R.string.profile_current_psw, 16, true, new NewPasswordWatcher(this));
		newPasswordView = initEdit((EditView) findViewById(R.id.newPswEditView), R.string.profile_new_psw, 16, true, new UserInfoPasswordListener(this));
		confirmPasswordView = initEdit((EditView) findViewById(R.id.newRePswEditView), R.string.profile_new_psw_again, 16, true, new PasswordEditWatcher(this));
		iconPasswordView = initEdit((EditView) findViewById(R.id.iconPswEditView), R.string.profile_current_psw, 16, true, new ConfirmPasswordWatcher(this));
		iconListLayout = (ViewGroup) findViewById(R.id.editHeadIconLayout);
		initHeadLayout(iconListLayout, headIconId);
		nicknameCheckBox = (CheckBox) findViewById(R.id.bEditNickName);
		passwordCheckBox = (CheckBox) findViewById(R.id.bEditPsw);
		iconCheckBox = (CheckBox) findViewById(R.id.bEditHeadIcon);
		nicknameCheckBox.setOnCheckedChangeListener(new FirstOptionCheckListener(this));
		passwordCheckBox.setOnCheckedChangeListener(new SecondOptionCheckListener(this));
		iconCheckBox.setOnCheckedChangeListener(new ThirdOptionCheckListener(this));
		nicknameCheckBox.setChecked(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getIsLogined()) {
			DownloadHelper.downloadApp(USER_INFO_URL, getCommonParams(), new UserInfoCallback2(this));
		}
	}

	/** Redraws the avatar grid with selectedId marked. */
	void initHeadLayout(ViewGroup layout, int selectedId) {
		initIconGrid(layout, selectedId, new HeadIconClickListener2(this));
	}

	/** 1 nickname, 2 password, 3 avatar: checks the fields of that option, then sends it. */
	void validateAndSubmit(int type) {
		List<NameValue> params = getCommonParams();
		String newPsw = null;
		if (1 == type) {
			if (!checkField(nicknameView, 2, 10, "昵称", false) || !checkField(nicknameCurrentPwdView, 6, 16, "密码", false)) {
				return;
			}
			params.add(new NameValue("nickname", nicknameView.getText()));
			params.add(new NameValue("psw", HashUtils.hashString(nicknameCurrentPwdView.getText())));
		} else if (2 == type) {
			if (!checkNewPassword(oldPasswordView, newPasswordView, confirmPasswordView)) {
				return;
			}
			newPsw = HashUtils.hashString(newPasswordView.getText());
			params.add(new NameValue("psw", HashUtils.hashString(oldPasswordView.getText())));
			params.add(new NameValue("newPsw", newPsw));
		} else {
			if (!checkField(iconPasswordView, 6, 16, "密码", false)) {
				return;
			}
			params.add(new NameValue("iconId", String.valueOf(headIconId)));
			params.add(new NameValue("psw", HashUtils.hashString(iconPasswordView.getText())));
		}
		titleView.setConfirmBtnEnabled(false);
		showSelfDialog(getCurActivity(), "");
		DownloadHelper.downloadApp(UPDATE_INFO_URL, params, new UpdateUserInfoCallback(this, type, newPsw, headIconId));
	}

	/** Sets an EditView's title, length, password mode and listener. */
	public static EditView initEdit(EditView view, int titleId, int maxLength, boolean password, EditTextListener listener) {
		view.setTitle(view.getContext().getString(titleId));
		view.setMaxLength(maxLength);
		if (password) {
			view.setPasswordMode();
			view.setImeAction(EditorInfo.IME_ACTION_DONE);
		}
		view.setInputListener(listener);
		return view;
	}

	/** The watchers' check, run now; a failure is toasted and the field takes the input. */
	public static boolean checkField(EditView view, int min, int max, String label, boolean isEmail) {
		DialogUtil.checkInput(view.getEditText(), false, false, min, max, label, isEmail);
		CharSequence error = view.getEditText().getError();
		if (error == null) {
			return true;
		}
		ToastUtil.showToast(getCurActivity(), error.toString());
		view.requestInput();
		return false;
	}

	/** Current, new and repeated password: each 6-16, and the repeat equal to the new one. */
	public static boolean checkNewPassword(EditView current, EditView newPsw, EditView repeat) {
		if (!checkField(current, 6, 16, "密码", false) || !checkField(newPsw, 6, 16, "密码", false)
				|| !checkField(repeat, 6, 16, "密码", false)) {
			return false;
		}
		if (!newPsw.getText().equals(repeat.getText())) {
			ToastUtil.showToast(getCurActivity(), R.string.profile_psw_mismatch);
			repeat.requestInput();
			return false;
		}
		return true;
	}

	/** Fills layout with one view per selectable avatar, tagged with its HeadIcon. */
	public static void initIconGrid(ViewGroup layout, int selectedId, View.OnClickListener listener) {
		layout.removeAllViews();
		int size = (int) (48 * layout.getResources().getDisplayMetrics().density);
		for (Object item : IconRegistry.getIconList()) {
			HeadIcon icon = (HeadIcon) item;
			ImageView view = new ImageView(layout.getContext());
			view.setImageResource(icon.getResId());
			view.setPadding(4, 4, 4, 4);
			view.setTag(icon);
			view.setSelected(icon.getIconId() == selectedId);
			if (icon.getIconId() == selectedId) {
				view.setBackgroundResource(R.color.indicator_line);
			}
			view.setOnClickListener(listener);
			layout.addView(view, new ViewGroup.LayoutParams(size, size));
		}
	}
}
