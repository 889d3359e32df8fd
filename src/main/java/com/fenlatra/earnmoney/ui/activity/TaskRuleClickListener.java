/*
 * Opens SuperGuessRuleActivity from TaskShareActivity. It passes the share rule HTML from the
 * control data as mRuleHtml, and the owner's title followed by the rule suffix as the title extra.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

class TaskRuleClickListener implements View.OnClickListener {
	final TaskShareActivity owner;

	TaskRuleClickListener(TaskShareActivity taskShareActivity) {
		owner = taskShareActivity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("mRuleHtml", BaseActivity.getControlData().getShareRuleHtml());
		intent.putExtra("title", owner.title + "规则");
		intent.setClass(owner, SuperGuessRuleActivity.class);
		owner.startActivity(intent);
	}
}
