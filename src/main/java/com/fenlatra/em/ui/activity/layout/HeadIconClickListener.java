/*
 * Handles a tap on a head icon. It reads the HeadIcon from the view's tag, stores its id in the
 * layout, redraws the icon grid around that id and shows the matching resource in the header.
 */
package com.fenlatra.em.ui.activity.layout;

import android.view.View;

import com.fenlatra.em.ui.data.HeadIcon;
import com.fenlatra.em.ui.data.IconRegistry;
import com.fenlatra.util.Logger;

class HeadIconClickListener implements View.OnClickListener {
	final UserInfoLayout layout;

	HeadIconClickListener(UserInfoLayout iconLayout){
		this.layout = iconLayout;
	}
	
	@Override
	public void onClick(View v) {
		HeadIcon icon = (HeadIcon) v.getTag();
		// Views without a HeadIcon tag are ignored.
		if (null != icon) {
			layout.headIconId = icon.getIconId();
			Logger.info(UserInfoLayout.TAG, "mHeadListener mHeadIconID = "+ layout.headIconId);
			layout.initHeadLayout(layout.headIconLayout, layout.headIconId);
			layout.headInfoView.setHeadIcon(IconRegistry.getIconRes(layout.headIconId));
		}
	}
	
}
