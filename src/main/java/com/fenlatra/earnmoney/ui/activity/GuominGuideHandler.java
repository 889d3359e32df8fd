/*
 * Renders download progress messages (code 100) in two ways: as a text label, and as the width of
 * sizeText, which is the bar fill inside progressLayout.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;
import com.fenlatra.em.R;
import com.fenlatra.util.FileSizeFormatter;
import com.fenlatra.util.Logger;

class GuominGuideHandler extends Handler {
	
	final GuominGuideActivity activity;

	GuominGuideHandler(GuominGuideActivity activity) {
		this.activity = activity;
    }
	
	@Override 
    public void handleMessage(Message msg) { 
        super.handleMessage(msg); 
 
        switch (msg.what) { 
		case 100: 
			Logger.info(activity.TAG, "mHandler MSG_UPDATE_PROGRESS msg.arg1 = "+ msg.arg1 + 
												", msg.arg2 = " + msg.arg2 +
												", threadID = " + Thread.currentThread().getId());
			
			activity.progressLayout.setBackgroundResource(R.drawable.bg_progress_100);
			
			// arg1 holds the current size and arg2 the total. Widening to long keeps the products
			// below from overflowing int; for example, 30000000 times 100 is already past the int
			// range.
			long currSize  = msg.arg1;
			long totalSize = msg.arg2;
			String sizeString = FileSizeFormatter.formatSize(totalSize);
			String sizeNow = FileSizeFormatter.formatSize(currSize);
			int prog = (int)(currSize * 100 / totalSize);
			String text = prog + "%  " + sizeNow + "/" + sizeString;
			activity.progressText.setText(text);
			
			int percent = activity.progressLayout.getMeasuredWidth();
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)(activity.sizeText.getLayoutParams());
			// The fill width scales the layout's measured width by the fraction done. For example,
			// 512000 of 2048000 in a 400 px layout gives 100 px, next to a 25% label.
			params.width = (int)(currSize * percent / totalSize);
			activity.sizeText.setLayoutParams(params);
			break;
        } 
    } 

}
