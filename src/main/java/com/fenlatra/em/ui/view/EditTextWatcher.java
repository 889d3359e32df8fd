/*
 * Watches an EditView's text field, forwarding each text change and the post-edit text to the
 * view's input listener when one is set, and showing the clear button once the field holds text.
 */
package com.fenlatra.em.ui.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class EditTextWatcher implements TextWatcher {

	 final EditView editView;

	 EditTextWatcher(EditView view){
		 editView=view;
	 }
	@Override
	public void afterTextChanged(Editable s) {
		 if (editView.inputListener != null) {
			 editView.inputListener.onAfterTextChanged(s);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Only ever shows the button; hiding it is left to the clear-button click.
		if(editView.editText.getText().toString().length()>0){
			editView.clearButton.setVisibility(View.VISIBLE);
		}
		  if (editView.inputListener != null) {
			  editView.inputListener.onTextChanged(s, start, before, count);
			}
		
	}

}
