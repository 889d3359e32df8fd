/*
 * Maps QQ share outcomes to ShareHelper.notifyResult codes: complete gives 0, error gives 1 and
 * cancel gives 2, so ShareHelper shows the toast and informs the listener.
 */
package com.fenlatra.em.share;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QQShareCallback implements IUiListener {

	final QQShareRunnable parent;
	
	QQShareCallback(QQShareRunnable parent){
		this.parent = parent;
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
