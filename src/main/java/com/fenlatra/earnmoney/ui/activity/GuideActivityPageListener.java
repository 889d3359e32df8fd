/*
 * Reacts to guide page changes. A page index past the last page is treated as leaving the guide,
 * and any other page moves the dot indicator.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.PageScrollListener;
import com.fenlatra.util.ToastUtil;

class GuideActivityPageListener implements PageScrollListener {
	
	final GuideActivity activity;

	GuideActivityPageListener(GuideActivity activity) {
		this.activity = activity;
    }
	
	@Override // 滚动的时候调用
    public void onPageScrolled(int nextPage, int rate) {}

    @Override // 滚动到那个页面的时候调用
    public void onPageSelected(int curPage) {
    	// With a pageCount of 3, index 3 is past the end. Coming from the welcome flow, it enters
    	// the tab screen only if the agreement box is checked and otherwise shows a prompt; from
    	// anywhere else it goes back.
    	if (curPage > activity.pageCount - 1) {
    		if (activity.fromWelcome) {
    			if (activity.agreeCheckBox.isChecked()) {
    				activity.goInTabActivity(activity.getCurActivity());
    			} else {
    				String prompt = "\u8bf7\u5148\u540c\u610f" + activity.getString(R.string.app_name) + "\u4f7f\u7528\u534f\u8bae\uff01";
    				ToastUtil.showToast(activity.getCurActivity(), prompt);
    			}
    		} else {
    			activity.onBackPressed();
    		}
		} else {
			// Negative indexes and a hidden indicator leave the dots unchanged.
			if ((curPage >= 0) && (View.VISIBLE == activity.dotProgressBar.getVisibility())) {
				activity.dotProgressBar.setSelectedIndex(curPage);
			}
		}
    }

	@Override
	public void onViewMoved(View view, float viewPos, float duration) {}
	
}
