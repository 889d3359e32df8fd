package com.fenlatra.util;

import android.util.Patterns;
import android.widget.EditText;

/**
 * Input checks for the account forms. The text watchers call checkInput (or validateInput) after
 * every edit; a failed check is shown on the field with EditText.setError, and a passed one clears
 * it.
 */
public class DialogUtil {

	public static final String TAG = DialogUtil.class.getSimpleName();

	/**
	 * @param edit the field to check; nothing happens when it is null
	 * @param allowEmpty an empty field passes
	 * @param digitsOnly the text may hold digits only
	 * @param min fewest characters
	 * @param max most characters
	 * @param label the field's name, put in front of the message (may be "")
	 * @param isEmail the text must also be an email address
	 */
	public static void checkInput(EditText edit, boolean allowEmpty, boolean digitsOnly, int min, int max, String label, boolean isEmail) {
		if (edit == null) {
			return;
		}
		String text = edit.getText() != null ? edit.getText().toString() : "";
		String name = label != null ? label : "";
		String error = null;
		if (allowEmpty && text.length() == 0) {
			error = null;
		} else if (text.length() < min || text.length() > max) {
			error = min == max ? name + "应为" + min + "位" : name + "应为" + min + "-" + max + "位";
		} else if (digitsOnly && !text.matches("[0-9]*")) {
			error = name + "只能是数字";
		} else if (isEmail && !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
			error = name + "格式不正确";
		}
		Logger.info(TAG, "checkInput " + name + " error = " + error);
		edit.setError(error);
	}

	/** The same check as checkInput, under the name some watchers use. */
	public static void validateInput(EditText edit, boolean allowEmpty, boolean digitsOnly, int min, int max, String label, boolean isEmail) {
		checkInput(edit, allowEmpty, digitsOnly, min, max, label, isEmail);
	}
}
