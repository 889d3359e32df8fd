/*
 * Toggles an item in the sell grid. It refuses with a toast while the smelt grid has any selection
 * or the potion slot is checked, so a sell selection is not added alongside those.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import com.fenlatra.util.ToastUtil;

class CrystalItemClickListener implements AdapterView.OnItemClickListener {
	final RefineActivity activity;

	CrystalItemClickListener(RefineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// The smelt-grid check comes first, so when both conditions hold, only its toast is shown.
		if (null != activity.smeltAdapter && 0 < activity.smeltAdapter.getSelectedCount()) {
			ToastUtil
					.showToast(
							activity.context,
							"\u77ff\u6e23\u548c\u77ff\u77f3\u4e0d\u53ef\u6df7\u5408\u70bc\u77ff\uff01\uff01");
			return;
		} else if (activity.potionSlot.checked) {
			ToastUtil
					.showToast(
							activity.context,
							"\u77ff\u77f3\u548c\u4e03\u5f69\u6676\u77f3\u4e0d\u53ef\u4ee5\u6df7\u5408\uff01\uff01");
			return;
		} else {
			activity.sellAdapter.toggleSelection(view, position);
		}
	}

}
