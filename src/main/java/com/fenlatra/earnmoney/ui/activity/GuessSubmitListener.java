/*
 * Submits the keypad entry through submitGuess only when it has exactly five digits; a shorter
 * entry, including an empty one, shows a toast instead.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.util.ToastUtil;

/**
 * 猜想提交按钮
 * 
 */
class GuessSubmitListener implements View.OnClickListener {
	SuperGuessOprActivity oprActivity;
	GuessSubmitListener(SuperGuessOprActivity activity){
		oprActivity = activity;
	}

	@Override
	public void onClick(View v) {
		
		if (5 == oprActivity.mExtraText.length()) {
			oprActivity.submitGuess(oprActivity.mExtraText);
		} else {
			ToastUtil.showToast(SuperGuessOprActivity.getContext(), "猜想数字错误，必须5位数哦！");
		}
	}

}
