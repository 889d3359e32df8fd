/*
 * Chooses the TaskShareActivity button action from taskRetCode and taskState. With taskRetCode 3,
 * state 2 sends the reward-claim signed request, state 3 sends the end-task request, and states 4
 * and 5 call receiveTask. taskRetCode 6 also calls receiveTask. Every other case does nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class TaskShareButtonListener implements View.OnClickListener {
	final TaskShareActivity owner;

	TaskShareButtonListener(TaskShareActivity taskShareActivity) {
		owner = taskShareActivity;
	}

	@Override
	public void onClick(View v) {
		switch(owner.taskRetCode) {
		case 2:
			break;
		case 3:
			switch(owner.taskState) {
			case 1:
				break;
			case 2:
				owner.sendSignedRequest("领取奖励");
				break;
			case 3:
				owner.sendSignedRequest("结束任务");
				break;
			case 4:
				owner.receiveTask();
				break;
			case 5:
				owner.receiveTask();
				break;
			case 6:
				break;
			default:
				break;
			}
			break;
		case 4:
			break;
		case 5:
			break;
		case 6:
			owner.receiveTask();
			break;
		case 7:
			break;
		case -1:
			break;
		default:
			break;
		}
	}
}
