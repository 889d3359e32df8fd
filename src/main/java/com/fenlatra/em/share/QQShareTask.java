package com.fenlatra.em.share;

import android.os.Bundle;

class QQShareTask implements Runnable {
	final QQShareManager manager;
	private final Bundle params;

	QQShareTask(QQShareManager manager, Bundle params) {
		this.manager = manager;
		this.params = params;
	}

	@Override
	public void run() {
		// Runs on the thread started by QQShareManager; QQShareListener reports the outcome.
		manager.getQQShare().b(manager.activity, this.params,
				new QQShareListener(this));
	}
}
