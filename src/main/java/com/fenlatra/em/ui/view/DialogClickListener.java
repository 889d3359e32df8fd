/*
 * Handles a tap on MessageDialog2's close icon: notifies the shared static close listener, then
 * dismisses a showing shared instance and clears it so createDialog builds a new one.
 */
package com.fenlatra.em.ui.view;

import android.view.View;

class DialogClickListener implements View.OnClickListener {

	 final MessageDialog2 dialog;
     DialogClickListener(MessageDialog2 dialog){
    	 this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v) {
		
		if (MessageDialog2.listener!=null) {
			MessageDialog2.listener.onClose();
		}
		if (MessageDialog2.instance != null && MessageDialog2.instance.isShowing()) {
			MessageDialog2.instance.dismiss();
			MessageDialog2.instance = null;
		}

	}

}
