package com.fenlatra.em.ui.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlatra.util.DialogUtil;

/**
 * Checks the account of a Q coin exchange, a QQ number of 5-12 digits, after every edit.
 */
class QCoinTextWatcher implements TextWatcher {

	final ExchangeInputEditView view;

	QCoinTextWatcher(ExchangeInputEditView view) {
		this.view = view;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		DialogUtil.checkInput(view.inputEdit, false, true, 5, 12, "QQ号码", false);
	}
}
