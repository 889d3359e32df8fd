/*
 * Draws download progress on the guide screen. Message 100 carries the bytes done in arg1 and the
 * total bytes in arg2. These are shown as percent text and as a fill view sized as a share of the
 * bar's measured width.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import com.fenlatra.util.FileSizeFormatter;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

class ProgressHandler extends Handler{
	final DdGuideActivity activity;
	
	ProgressHandler(DdGuideActivity activty){
		this.activity = activty;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 100: // 更新下载进度
			Logger.info(DdGuideActivity.TAG, "mHandler MSG_UPDATE_PROGRESS msg.arg1 = " + msg.arg1 + ", msg.arg2 = " + msg.arg2 + ", threadID = " + Thread.currentThread().getId());
			activity.progressLayout.setBackgroundResource(R.color.bg_progressbar_nor);
			long nowSize = msg.arg1;
			long totalSize = msg.arg2;
			String totalSizeStr = FileSizeFormatter.formatSize(totalSize);
			String nowSizeStr = FileSizeFormatter.formatSize(nowSize);
			// arg2 must be non-zero, as both ratios divide by it, and long arithmetic keeps
			// nowSize*100 from overflowing. Example: 250 of 1000 bytes on a 400 px bar gives 25%
			// and a 100 px fill.
			int intPer = (int) ((nowSize * 100) / totalSize);
			activity.statusText.setText(intPer + "%" + "  " + nowSizeStr + "/" + totalSizeStr);
			int progressBarW = activity.progressLayout.getMeasuredWidth();
			int fillProgressbarW = (int) (nowSize * progressBarW / totalSize);
			RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) activity.progressText.getLayoutParams();
			lp2.width = fillProgressbarW;
			activity.progressText.setLayoutParams(lp2);
			
			break;
		}
	}
}
