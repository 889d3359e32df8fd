package com.fenlatra.earnmoney.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.fenlatra.util.Logger;

/**
 * 输入法点击完成/回车时发布消息
 */
class PublishEditorActionListener2 implements OnEditorActionListener {
	
	final WbMsgActivity activity;
	
	PublishEditorActionListener2(final WbMsgActivity act) {
		this.activity = act;
	}
	
	@Override
	public boolean onEditorAction(final TextView v, final int actionid, final KeyEvent e) {
		if (e != null && e.getAction() == KeyEvent.ACTION_UP) {
			return true;
		}

		Logger.error(WbMsgActivity.TAG, "onEditorAction call publishWbMsg");
		// Submits for any action id or key down, not only done or enter.
		activity.submitMsg();

		// Returning true consumes the action, so the IME does not send it again as an Enter key.
		return true;
	}
}
