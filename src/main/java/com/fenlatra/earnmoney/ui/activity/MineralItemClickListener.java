/*
 * Toggles an item in the smelt grid after three checks, each of which shows a toast and stops: the
 * sell grid has a selection, the smelt grid already has picks and its adapter rejects this
 * position, or the potion slot is checked.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import com.fenlatra.util.ToastUtil;

class MineralItemClickListener implements AdapterView.OnItemClickListener {
	final RefineActivity activity;

	MineralItemClickListener(RefineActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		if (null != activity.sellAdapter && 0 < activity.sellAdapter.getSelectedCount()) {
			ToastUtil
					.showToast(
							activity.context,
							"\u77ff\u6e23\u548c\u77ff\u77f3\u4e0d\u53ef\u6df7\u5408\u70bc\u77ff\uff01\uff01");
			return;
		} else if (null != activity.smeltAdapter && 0 < activity.smeltAdapter.getSelectedCount()
				&& !activity.smeltAdapter.canSelect(position)) {
			ToastUtil
					.showToast(
							activity.context,
							"\u4e00\u6b21\u53ea\u80fd\u9009\u62e9\u4e00\u79cd\u77ff\u6e23\u70bc\u77ff\uff01\uff01");
			return;
		} else if (activity.potionSlot.checked) {
			ToastUtil
					.showToast(
							activity.context,
							"\u77ff\u6e23\u548c\u4e03\u5f69\u6676\u77f3\u4e0d\u53ef\u4ee5\u6df7\u5408\uff01\uff01");
			return;
		} else {
			activity.smeltAdapter.toggleSelection(view, position);
		}
	}

}
