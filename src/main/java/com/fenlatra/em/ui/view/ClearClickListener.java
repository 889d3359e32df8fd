/*
 * Handles a tap on an EditView's clear button: hides the button, empties and focuses the text
 * field, then reports the empty text to the input listener.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

class ClearClickListener implements View.OnClickListener {

	 final EditView editView;
     ClearClickListener(EditView view){
    	 this.editView=view;
	}
	@Override
	public void onClick(View v) {
		editView.clearButton.setVisibility(View.INVISIBLE);
		editView.editText.setText("");
		editView.editText.requestFocus();
		if (editView.inputListener != null) {
			editView.inputListener.onTextChanged("", 0, 0, 0);
		}	
	}

}
