/*
 * Forwards a click to the register activity's submit, the same call the confirm-password field's
 * editor action makes.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class RegisterSubmitClickListener implements View.OnClickListener{

	final RegisterActivity activity;
	RegisterSubmitClickListener(RegisterActivity activity)
	{
	 this.activity = activity;
	}
	@Override
	public void onClick(final View v) {
		activity.submit();
	}

}
