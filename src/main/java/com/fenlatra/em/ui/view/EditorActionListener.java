/*
 * Forwards editor actions from an EditView's text field to its input listener, if any, and always
 * returns false so the action is not consumed.
 */
package com.fenlatra.em.ui.view;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {

	 final EditView editView;
	 EditorActionListener(EditView view){
		 editView=view;
	 }
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		  if (editView.inputListener != null) {
			  editView.inputListener.onEditorAction(v, actionId, event);
			  
			}
		return false;
	}

}
