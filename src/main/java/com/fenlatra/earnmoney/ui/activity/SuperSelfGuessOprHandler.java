/*
 * Builds the ad banner through initAdBanner on any incoming message, ignoring its what value,
 * unless the current self guess activity is finishing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 轮播广告加载
 * 
 */
class SuperSelfGuessOprHandler extends Handler {

	SuperSelfGuessOprActivity selfGuessOprActivity;
	SuperSelfGuessOprHandler(SuperSelfGuessOprActivity activity){
		selfGuessOprActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (!SuperSelfGuessOprActivity.getCurActivity().isFinishing()) {
			selfGuessOprActivity.initAdBanner();
		}
	}
}
