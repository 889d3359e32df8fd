package com.fenlatra.earnmoney.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.MenuItem;

/**
 * Keeps the buy dialog's total price at count times unit price. The dialog is reused for every
 * goods, so the goods shown now is the count field's tag (item: the one it was built for).
 */
class SimplePurchaseCountWatcher implements TextWatcher {

	final ShopSimpleActivity activity;
	private final MenuItem item;

	SimplePurchaseCountWatcher(ShopSimpleActivity activity, MenuItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		MenuItem goods = activity.countInput.getTag() instanceof MenuItem ? (MenuItem) activity.countInput.getTag() : item;
		long count = 0;
		try {
			count = Long.parseLong(s.toString().trim());
		} catch (NumberFormatException e) {
		}
		activity.totalPriceText.setText("总价:" + count * goods.getStartTime() + activity.getString(R.string.hint_currency_name));
	}
}
