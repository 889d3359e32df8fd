/*
 * Keeps the nickname option exclusive. Ticking it unticks the password and icon boxes and shows
 * only the nickname group, while unticking it hides all three groups.
 */
package com.fenlatra.em.ui.activity.layout;

import android.view.View;
import android.widget.CompoundButton;

class FirstOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final UserInfoLayout layout;
	
	FirstOptionCheckListener(UserInfoLayout iconLayout) {
		layout = iconLayout;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (isChecked) {
			// Unticking a checked sibling runs its own change listener, and the sibling listeners
			// hide every group in that case. Setting visibility only after these calls keeps the
			// nickname group shown.
			layout.passwordCheckBox.setChecked(false);
			layout.iconCheckBox.setChecked(false);
			layout.nicknameGroup.setVisibility(View.VISIBLE);
			layout.passwordGroup.setVisibility(View.GONE);
			layout.iconGroup.setVisibility(View.GONE);
		} else {
			layout.nicknameGroup.setVisibility(View.GONE);
			layout.passwordGroup.setVisibility(View.GONE);
			layout.iconGroup.setVisibility(View.GONE);
		}
	}
	
}
