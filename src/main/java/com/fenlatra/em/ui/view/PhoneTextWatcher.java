package com.fenlatra.em.ui.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenlatra.util.DialogUtil;

/**
 * Checks the phone number of a phone credit exchange, 11 digits, after every edit.
 */
class PhoneTextWatcher implements TextWatcher {

	final ExchangeInputEditView view;

	PhoneTextWatcher(ExchangeInputEditView view) {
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
		DialogUtil.checkInput(view.inputEdit, false, true, 11, 11, "手机号码", false);
	}
}
