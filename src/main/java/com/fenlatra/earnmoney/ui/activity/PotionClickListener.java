/*
 * Opens the use dialog for the selected potion item when its count is above zero; at zero it
 * instead shows the activity's notice entry with the numbers 3 and 1 and true.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class PotionClickListener implements View.OnClickListener {
	final RefineActivity activity;

	PotionClickListener(RefineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		if (0 < activity.selectedItem.getCount()) {
			activity.showUseDialog(activity.selectedItem);
		} else {
			RefineActivity
					.showExpectionEntry(
							"\u4eb2\uff0c\u60a8\u6ca1\u6709\u9b54\u6cd5\u836f\u6c34\u53ef\u4f7f\u7528\uff01",
							"\u53ef\u901a\u8fc7\u4e0b\u8f7d\u5e94\u7528\u8d5a\u94b1\u83b7\u53d6\n\u6216\u8005\u53bb\u5546\u5e97\u8d2d\u4e70",
							3,
							1, true);
		}
	}

}
