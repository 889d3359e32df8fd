/*
 * Opens the rules page in SuperGuessRuleActivity under a fixed title, using the rule address that
 * SuperGuessResultCallback stores in mGuessUrl.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.util.ToastUtil;

/**
 * 猜想规则按钮
 * 
 */
class GuessRuleClickListener2 implements View.OnClickListener {
	SuperGuessActivity guessActivity;
	GuessRuleClickListener2(SuperGuessActivity activity){
		guessActivity = activity;
	}

	@Override
	public void onClick(View v) {
		
		// A null, empty or literal "null" address shows a failure toast instead of starting the
		// screen.
		if (null != guessActivity.mGuessUrl && !"null".equals(guessActivity.mGuessUrl) && !"".equals(guessActivity.mGuessUrl)) {
			Intent intent = new Intent();
			intent.putExtra("mRuleHtml", guessActivity.mGuessUrl);
			intent.putExtra("title", "全民大猜想规则");
			intent.setClass(guessActivity, SuperGuessRuleActivity.class);
			guessActivity.startActivity(intent);
		} else {
			ToastUtil.showToast(SuperGuessActivity.getContext(), "打开失败，请重试！");
		}
	}

}
