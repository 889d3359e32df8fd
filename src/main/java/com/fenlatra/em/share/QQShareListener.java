package com.fenlatra.em.share;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Translates Tencent callbacks to ShareHelper results: 0 complete, 1 error, 2 cancel.
 */
class QQShareListener implements IUiListener {
	final QQShareTask task;

	QQShareListener(QQShareTask task) {
		this.task = task;
	}

	@Override
	public void onCancel() {
		ShareHelper.getInstance().notifyResult(2);
	}

	@Override
	public void onComplete(Object response) {
		ShareHelper.getInstance().notifyResult(0);
	}

	@Override
	public void onError(UiError error) {
		ShareHelper.getInstance().notifyResult(1);
	}
}
