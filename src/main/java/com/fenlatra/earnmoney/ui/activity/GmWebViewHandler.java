/*
 * Dispatches game-screen messages by what code. Code 2 stores the latest score in
 * activity._SCORE_. Codes 3 and 4 open the end-of-game dialog for the score in arg1, each with its
 * own text and button label. Code 10 sets up the banner view, and code 1 drives a repeating ad
 * step.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;
import com.fenlatra.em.R;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

class GmWebViewHandler extends Handler {
	
	final GmWebViewActivity activity;

	GmWebViewHandler(GmWebViewActivity activity) {
		this.activity = activity; 
    }
	
	@Override 
    public void handleMessage(Message msg) { 
        super.handleMessage(msg); 
 
        switch (msg.what) { 
        	case 2: 
        		activity._SCORE_ = msg.arg1;
        		
				Logger.error(activity.TAG, "GM2048 handleMessage MSG_UPDATE_SCORE score = " + activity._SCORE_);
				break; 

			case 4: 
				// Cancelling the pending code 1 stops the repeating ad step once the game has
				// ended.
				activity.mHandler.removeMessages(1);
				
 	 			activity.openDialog(msg.arg1, "\u592a\u5389\u5bb3\u4e86\uff0c\u4e07\u4e2d\u65e0\u4e00\u7684\u80dc\u5229\u8005\uff01\u5411\u66f4\u9ad8\u5206\u524d\u8fdb\uff01", "\u606d\u559c\u8fc7\u5173", 
 	 										R.string.continu);
 	 			Logger.error(activity.TAG, "GM2048 handleMessage MSG_SUCCEED score = " + msg.arg1);
				break;

			case 3: 
				activity.mHandler.removeMessages(1);
				
 	 			activity.openDialog(msg.arg1, "\u7ee7\u7eed\u52aa\u529b\u54e6\uff01\u6700\u9ad8\u5206\u6392\u884c\u524d20\u540d\u6709\u4e30\u539a\u7684\u5956\u52b1\u54e6\uff01\u70b9\u51fb'\u7687\u51a0'\u53ef\u67e5\u770b\u6392\u884c\u699c\uff01", "\u6e38\u620f\u7ed3\u675f", 
 	 										R.string.confirm);
 	 			Logger.error(activity.TAG, "GM2048 handleMessage MSG_FAILED score = " + msg.arg1);
				break;

        	case 10: 
	 	 		// Removing queued copies first means several queued posts of code 10 lead to one
	 	 		// banner setup.
	 	 		activity.mHandler.removeMessages(10);
	 	 		activity.initBannerView();
				break;

        	// Code 1 reschedules itself every showCpDuration milliseconds, but only while the ad
        	// control flag is on, showCp is 1 and the duration is positive. Removing pending
        	// copies first keeps at most one queued. For example, a duration of 30000 restarts the
        	// activity about every 30 seconds until code 3 or 4 arrives.
        	case 1: 
	 	 		activity.mHandler.removeMessages(1);
	 	 		
	 	 		if (BaseActivity.getControlData().isCpAdEnabled()) {
		 	 		if ((1 == activity.showCp) && (activity.showCpDuration > 0)) {
		 	 			ToastUtil.showToast(activity.getCurActivity(), "\u770b\u4e2a\u5e7f\u544a\u4f11\u606f\u4e0b,\u518d\u7ee7\u7eed\u6218\u6597\u5427\uff01", Toast.LENGTH_SHORT);
		 	 			ActivityUtil.restartActivity(activity);
		 	 			
		 	 			activity.mHandler.sendMessageDelayed(
		 						activity.mHandler.obtainMessage(1), 
		 												activity.showCpDuration);
		 	 		}
	 	 		}
				break;
        }
    } 
}
