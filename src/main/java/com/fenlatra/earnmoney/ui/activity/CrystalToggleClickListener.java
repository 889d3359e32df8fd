/*
 * Flips the potion slot's checked state when neither grid has a selection, and shows or hides its
 * check mark to match.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.util.ToastUtil;

class CrystalToggleClickListener implements View.OnClickListener {
	final RefineActivity activity;

	CrystalToggleClickListener(RefineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// A selection in either grid blocks the toggle with a toast and leaves the slot and the
		// confirm button as they were.
		if (null != activity.smeltAdapter && 0 < activity.smeltAdapter.getSelectedCount()) {
			ToastUtil
					.showToast(
							activity.context,
							"\u77ff\u6e23\u548c\u4e03\u5f69\u6676\u77f3\u4e0d\u53ef\u4ee5\u6df7\u5408\uff01\uff01");
			return;
		} else if (null != activity.sellAdapter && 0 < activity.sellAdapter.getSelectedCount()) {
			ToastUtil
					.showToast(
							activity.context,
							"\u77ff\u77f3\u548c\u4e03\u5f69\u6676\u77f3\u4e0d\u53ef\u4ee5\u6df7\u5408\uff01\uff01");
			return;
		}
		activity.potionSlot.checked = !activity.potionSlot.checked;
		if (activity.potionSlot.checked) {
			activity.potionSlot.checkMark
			.setVisibility(View.VISIBLE);
		} else {
			activity.potionSlot.checkMark
			.setVisibility(View.GONE);
		}
		// The confirm button is enabled exactly while the slot is checked.
		activity.confirmButton.setEnabled(activity.potionSlot.checked);
	}

}
