/*
 * Button handler gated by the agreement box. When the box is checked, it logs the guide-earn stat
 * event, opens the earn screen and closes the guide. Otherwise it shows a prompt built around the
 * app name.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.em.R;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.util.ToastUtil;

class GuideEarnClickListener implements View.OnClickListener {
	
	final GuideActivity activity;

	GuideEarnClickListener(GuideActivity activity) {
		this.activity = activity;
    }
	
	@Override
	public void onClick(View v) {
		if (activity.agreeCheckBox.isChecked()) {
			StatsReporter.reportKeyedEvent(activity, 
					StatsReporter.EVENT_GUIDE, StatsReporter.LABEL_GUIDE_EARN);
			
			activity.gotoEarn();
			activity.finish();
		} else {
			String prompt = "\u8bf7\u5148\u540c\u610f" + activity.getString(R.string.app_name) + "\u4f7f\u7528\u534f\u8bae\uff01";
			ToastUtil.showToast(activity.getCurActivity(), prompt);
		}
	}
	
}
