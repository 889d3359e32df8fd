package com.fenlatra.em.ui.view;

import android.os.Handler;
import android.os.Message;

/**
 * RefreshListView的内部消息handler
 */
class RefreshHandler extends Handler {

	final RefreshListView mListView;

	RefreshHandler(RefreshListView listView) {
		mListView = listView;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Message 1 comes a second after "刷新成功" shows: back to idle, which hides the header.
		switch (msg.what) {
		case 1:
			mListView.state = 0;
			mListView.updateHeader();
			break;
		}
	}
}
