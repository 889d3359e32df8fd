/*
 * Makes the third option exclusive among the three UserInfoActivity check boxes. Checking it
 * clears the nickname and password boxes and shows only the icon layout. Unchecking it hides all
 * three layouts.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

class ThirdOptionCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	final UserInfoActivity owner;

	ThirdOptionCheckListener(UserInfoActivity userInfoActivity) {
		owner = userInfoActivity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The visibility calls come after the other boxes are cleared, so they override any hiding
		// done by those boxes' own change listeners.
		if (isChecked) {
			owner.nicknameCheckBox
					.setChecked(false);
			owner.passwordCheckBox
					.setChecked(false);
			owner.nicknameLayout.setVisibility(View.GONE);
			owner.passwordLayout.setVisibility(View.GONE);
			owner.iconLayout.setVisibility(View.VISIBLE);
		} else {
			owner.nicknameLayout.setVisibility(View.GONE);
			owner.passwordLayout.setVisibility(View.GONE);
			owner.iconLayout.setVisibility(View.GONE);
		}
	}
}
