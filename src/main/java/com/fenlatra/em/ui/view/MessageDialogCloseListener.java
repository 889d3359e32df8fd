/*
 * Cancel-image handler that dismisses and clears the shared MessageDialog instance.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

 class MessageDialogCloseListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		MessageDialog.dismissDialog();
	}

}
