/*
 * Handles a click on the send button by logging the call and handing publishing to the activity's
 * submitMsg.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.fenlatra.util.Logger;

class PublishClickListener2 implements OnClickListener {
	final WbMsgActivity activity;
	PublishClickListener2(final WbMsgActivity act) {
		this.activity = act;
	}
	@Override
	public void onClick(View v) {

		Logger.error(WbMsgActivity.TAG, "onClick call publishWbMsg");
		activity.submitMsg();
	}
}
