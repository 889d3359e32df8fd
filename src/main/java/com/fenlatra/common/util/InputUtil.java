package com.fenlatra.common.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.fenlatra.util.DialogUtil;

/**
 * Text watchers that run DialogUtil.checkInput on a field after every edit.
 */
public class InputUtil {

	/** The arguments are those of DialogUtil.checkInput; the field is not checked as an email. */
	public static TextWatcher createTextWatcher(final EditText edit, final boolean allowEmpty, final boolean digitsOnly, final int min, final int max, final String label) {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				DialogUtil.checkInput(edit, allowEmpty, digitsOnly, min, max, label, false);
			}
		};
	}
}
