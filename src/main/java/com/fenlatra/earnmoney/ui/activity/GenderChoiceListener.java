/*
 * Submits the UserInfoActivity form on click, with an action type chosen from the check boxes. It
 * uses 1 when only nickname is checked, 2 when only password is checked and 3 when only icon is
 * checked. Any other combination, including none checked, does nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class GenderChoiceListener implements View.OnClickListener {
	final UserInfoActivity owner;

	GenderChoiceListener(UserInfoActivity userInfoActivity) {
		owner = userInfoActivity;
	}
	
	@Override
	public void onClick(View v) {
		if (owner.nicknameCheckBox.isChecked()
				&& !owner.passwordCheckBox.isChecked()
				&& !owner.iconCheckBox.isChecked()) {
			owner.validateAndSubmit(1);
		} else if (!owner.nicknameCheckBox.isChecked()
				&& owner.passwordCheckBox.isChecked()
				&& !owner.iconCheckBox.isChecked()) {
			owner.validateAndSubmit(2);
		} else if (!owner.nicknameCheckBox.isChecked()
				&& !owner.passwordCheckBox.isChecked()
				&& owner.iconCheckBox.isChecked()) {
			owner.validateAndSubmit(3);
		}
	}
}
