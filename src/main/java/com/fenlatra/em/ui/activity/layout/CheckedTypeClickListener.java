/*
 * On click, submits the UserInfoLayout change that matches whichever single option checkbox is
 * ticked.
 */
package com.fenlatra.em.ui.activity.layout;

import android.view.View;

class CheckedTypeClickListener implements View.OnClickListener{
	
	final UserInfoLayout layout;

	CheckedTypeClickListener(UserInfoLayout iconLayout) {
		this.layout = iconLayout;
	}

	@Override
	public void onClick(View v) {
		// Type 1 is the nickname option, 2 the password option and 3 the icon option. With none,
		// or more than one, ticked, nothing is submitted.
		if (layout.nicknameCheckBox.isChecked() && !layout.passwordCheckBox.isChecked() && !layout.iconCheckBox.isChecked()) {
			layout.submitModify(1);
		} else if (!layout.nicknameCheckBox.isChecked() && layout.passwordCheckBox.isChecked() && !layout.iconCheckBox.isChecked()) {
			layout.submitModify(2);
		} else if (!layout.nicknameCheckBox.isChecked() && !layout.passwordCheckBox.isChecked() && layout.iconCheckBox.isChecked()) {
			layout.submitModify(3);
		}
	}
	
}
