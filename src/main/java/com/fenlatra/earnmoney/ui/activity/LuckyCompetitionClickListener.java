/*
 * Dispatches a click in LuckyCompetitionActivity by its oprState. State 102 takes the action with
 * the session token and user state, and 104 reports a stats event and closes the activity. State
 * 105 reloads the latest issue in mode 2, and any other state is ignored.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

class LuckyCompetitionClickListener implements View.OnClickListener{
    final LuckyCompetitionActivity activity;

    LuckyCompetitionClickListener(LuckyCompetitionActivity act){
        activity = act;
    }
    
	@Override
	public void onClick(View view) {
		Logger.error(LuckyCompetitionActivity.TAG, "mListener mState = " + activity.oprState );
		switch (activity.oprState) {
		case 102:
			activity.takeAction(activity.sessionToken, activity.userState);
			break;
		case 104:
            StatsReporter.reportKeyedEvent(LuckyCompetitionActivity.getCurActivity(), StatsReporter.eventKey, StatsReporter.eventPrefix + "showGdtCpUserClick");
            ActivityUtil.finishActivity(activity);
			break;
		case 105:
			// Only the first click in state 105 reloads, because extraState grows on every such
			// click; later clicks just show a warning toast.
			if (activity.extraState >= 1) {
                ToastUtil.showToast(activity.context, "别点了，再点手机就要爆掉啦！");
			} else {
				activity.loadLatestIssue(2);
			}
            activity.extraState++;
			break;
		default:
			break;
		}
	}
}
