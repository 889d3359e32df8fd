/*
 * Keeps the icon option exclusive. Ticking it unticks the nickname and password boxes and shows
 * only the icon group, while unticking it hides all three groups.
 */
package com.fenlatra.em.ui.activity.layout;

import android.view.View;
import android.widget.CompoundButton;

class ThirdOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final UserInfoLayout layout;
	
	ThirdOptionCheckListener(UserInfoLayout iconLayout) {
		layout = iconLayout;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (isChecked) {
			// Sibling listeners fired by these calls hide every group. The later visibility calls
			// restore the icon group, so this order matters.
			layout.nicknameCheckBox.setChecked(false);
			layout.passwordCheckBox.setChecked(false);
			layout.nicknameGroup.setVisibility(View.GONE);
			layout.passwordGroup.setVisibility(View.GONE);
			layout.iconGroup.setVisibility(View.VISIBLE);
		} else {
			layout.nicknameGroup.setVisibility(View.GONE);
			layout.passwordGroup.setVisibility(View.GONE);
			layout.iconGroup.setVisibility(View.GONE);
		}
	}
	
}
