package com.fenlatra.em.share;

import android.os.Bundle;

/* Sends the QQ share request for the given parameters */
class QQShareRunnable implements Runnable {

    final QQShareManager target;
    
    private final Bundle extras;
	
    /**
     * Keeps the manager and the share parameters so the request can run later, for example on
     * another thread.
     */
    QQShareRunnable(QQShareManager t_extra, Bundle d_extras) {
    	this.target = t_extra;
        this.extras = d_extras;
    }

    @Override
    public void run() {
    	// Results come back through QQShareCallback to the shared ShareHelper.
    	target.tencent.a(target.activity, extras, new QQShareCallback(this));
    }
}
