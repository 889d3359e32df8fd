/*
 * On click, when the activity is paused, settles an idle session by computing the reward from
 * whole settlement intervals. It then either resets the button for a new start or submits the
 * rounded-down time and disables the button.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.util.ToastUtil;

class LeisureStopClickListener implements View.OnClickListener{
    final LeisureActivity activity;

    LeisureStopClickListener(LeisureActivity leisure){
        activity = leisure;
    }
    
	/**
	 * 停止挂机
	 */
	@Override
	public void onClick(View v) {
        if (activity.paused) {
            // 计算收益
            if (activity.intervalSeconds <= 0) {
                // A missing or non-positive interval falls back to 10, which also keeps the
                // divisions below from dividing by zero.
                activity.intervalSeconds = 10L;
            }

            long award = (activity.getOnlineTime() - activity.bonusCounter) / activity.intervalSeconds
                    * activity.rewardPerInterval;
            if (award <= 0) {
                // 不足一个结算周期，不结算收益
                ToastUtil.showToast(activity.getCurActivity(), "挂机时间太短，无收益。");
                activity.claimButton.setEnabled(true);
                activity.claimButton.setOnClickListener(activity.startListener);
                activity.claimButton.setText("开始挂机");
            } else {
                // Only whole intervals count. With 95 units of new time and an interval of 10, 95
                // / 10 = 9, so 90 is submitted and the remaining 5 are dropped.
                long actualTime = (activity.getOnlineTime() - activity.bonusCounter)
                        / activity.intervalSeconds * activity.intervalSeconds;
                // 结算收益
                activity.submitOnlineTime(actualTime);
                activity.claimButton.setEnabled(false);
            }
            // paused is cleared on both paths, so further clicks do nothing until the flag is set
            // again.
            activity.paused = false;
        }
	}
	
}
