/*
 * Opens the guess operation screen only when the activity holds a usable session id, passing that
 * id and the title of the first guess list entry.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.util.ToastUtil;

/**
 * 猜想结果按钮
 * 
 */
class GuessResultClickListener implements View.OnClickListener {
	SuperGuessActivity guessActivity;
	GuessResultClickListener(SuperGuessActivity activity){
		guessActivity = activity;
	}

	@Override
	public void onClick(View v) {
		
		// mSessionId is filled by SuperGuessResultCallback. Null, empty and the literal text
		// "null" all count as missing, and mGuessList is expected to hold at least one entry.
		if (null != guessActivity.mSessionId && !"null".equals(guessActivity.mSessionId) && !"".equals(guessActivity.mSessionId)) {

			Intent intent = new Intent();
			intent.putExtra("mGuessResult", guessActivity.mSessionId);
			intent.putExtra("GuessKey", guessActivity.mGuessList.get(0).getTitle());
			intent.setClass(guessActivity, SuperGuessOprActivity.class);
			guessActivity.startActivity(intent);
		} else {

			ToastUtil.showToast(SuperGuessActivity.getContext(), "打开失败，请重试！");
		}
	}

}
