/*
 * Handles a tap on a head icon view in UserInfoActivity. The HeadIcon stored as the view's tag
 * supplies the id, which is saved on the owner, passed to initHeadLayout to redraw the list, and
 * resolved through IconRegistry for the header. Views without a tag are ignored.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.data.HeadIcon;
import com.fenlatra.em.ui.data.IconRegistry;

class HeadIconClickListener2 implements View.OnClickListener {
	final UserInfoActivity owner;

	HeadIconClickListener2(UserInfoActivity userInfoActivity) {
		owner = userInfoActivity;
	}
	
	@Override
	public void onClick(View v) {
		HeadIcon tag = (HeadIcon) v.getTag();
		if (tag != null) {
			owner.headIconId = tag.getIconId();
			Logger.info(UserInfoActivity.TAG, "mHeadListener mHeadIconID = "
					+ owner.headIconId);
			owner.initHeadLayout(owner.iconListLayout, owner.headIconId);
			owner.headInfoView.setHeadIcon(IconRegistry.getIconRes(owner.headIconId));
		}
	}
}
