/*
 * Handles messages for the game screen. Code 100, posted two seconds after the start click,
 * queries the result and reports a click stat with the user id. Codes 101 to 103, posted by the
 * result callback, pass the arg1 amount, the prize list, the code and the obj text to refreshUI.
 * Every message, including unknown codes, ends with a refresh of the current activity.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.em.stat.StatsReporter;

import java.util.HashMap;

class ZaJinDanHandler extends Handler {

	final ZaJinDanActivity activity;
	
	ZaJinDanHandler(final ZaJinDanActivity act) {
		this.activity = act;
	}
	
	@Override
	public void handleMessage(final Message msg) {
		
		super.handleMessage(msg);
		
        Logger.info(ZaJinDanActivity.TAG, "handleMessage msg.arg1 = " + msg.arg1 + ", msg.what = " + msg.what
        		+ ", msg.obj = " + msg.obj);
        
		switch (msg.what) {
		// 延迟结束，查询砸金蛋结果
		case 100:

			activity.queryPrize();
			
			// 点击事件统计
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("uid", String.valueOf(ZaJinDanActivity.getUserID()));
			StatsReporter.reportEventWithParams(ZaJinDanActivity.getContext(), StatsReporter.ZAJINDAN_EVENT_ID,
					StatsReporter.ZAJINDAN_EVENT_LABEL, map);

			break;

		// 中奖
		case 101:

			activity.refreshUI(msg.arg1, activity.prizeList, msg.what, (String) msg.obj);

			break;
		// 未中奖
		case 102:

			activity.refreshUI(msg.arg1, activity.prizeList, msg.what, (String) msg.obj);

			break;

		// 重复砸蛋
		case 103:

			activity.refreshUI(msg.arg1, activity.prizeList, msg.what, (String) msg.obj);

			break;
		default:
			break;
		}

		ActivityUtil.refreshActivity(ZaJinDanActivity.getCurActivity());
	}
}
