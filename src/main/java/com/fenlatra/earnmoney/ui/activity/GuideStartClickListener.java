/*
 * Start button handler gated by the agreement box, except that a registered user (getIsRegedUser
 * returning 1) passes without it. Unregistered users go to the probie screen and the guide is
 * finished. Registered users enter the tab screen, and the guide is not finished here.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.em.R;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.util.ToastUtil;

class GuideStartClickListener implements View.OnClickListener {
	
	final GuideActivity activity;

	GuideStartClickListener(GuideActivity activity) {
		this.activity = activity;
    }
	
	@Override
	public void onClick(View v) {
		if (activity.agreeCheckBox.isChecked() || (1 == activity.getIsRegedUser())) {
			StatsReporter.reportKeyedEvent(activity, 
							StatsReporter.EVENT_GUIDE, StatsReporter.LABEL_GUIDE_START);

			if (1 != activity.getIsRegedUser()) {
				activity.gotoProbie();
				activity.finish();
			} else {
				activity.goInTabActivity(activity.getCurActivity());
			}
		} else {
			String prompt = "\u8bf7\u5148\u540c\u610f" + activity.getString(R.string.app_name) + "\u4f7f\u7528\u534f\u8bae\uff01";
			ToastUtil.showToast(activity.getCurActivity(), prompt);
		}
	}
	
}
