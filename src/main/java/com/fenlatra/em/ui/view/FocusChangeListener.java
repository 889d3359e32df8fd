/*
 * Swaps the background of an EditView's container as the watched view gains or loses focus: the
 * zoom input drawable while focused, the plain input drawable otherwise.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

import com.fenlatra.em.R;

class FocusChangeListener implements View.OnFocusChangeListener {

	 final EditView editView;
     FocusChangeListener(EditView editView){
    	 this.editView=editView;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		
		if (hasFocus) {
			editView.container.setBackgroundResource(R.drawable.bg_input_zoom);
		}else{
			editView.container.setBackgroundResource(R.drawable.bg_input);
		}
		
	}

}
