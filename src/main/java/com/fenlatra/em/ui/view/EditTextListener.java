/*
 * Callbacks that EditView forwards from its text field: editor actions, each text change, and the
 * text after each edit.
 */
package com.fenlatra.em.ui.view;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

public  interface EditTextListener {
	public abstract void onEditorAction(TextView v, int actionId, KeyEvent event);
	public abstract void onTextChanged(CharSequence s, int start, int before, int count);
	public abstract void onAfterTextChanged(Editable s);
}
