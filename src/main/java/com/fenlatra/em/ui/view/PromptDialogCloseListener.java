/*
 * Close-image handler that runs PromptDialog's shared callback, if one is set, and then dismisses
 * and clears the dialog.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

 class PromptDialogCloseListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		if(PromptDialog.callback!=null){
			PromptDialog.callback.onClose();
		}
		PromptDialog.dismissDialog();
	}

}
