/*
 * Applies list and row updates, posted as handler messages, to the ApkActivity UI on the looper
 * thread the handler was created on. Codes 1 to 3 carry an ApkListViewData for one tab. Codes 11
 * to 15 carry a row view, view holder, position or status. Code 11 reposts itself every second
 * while the countdown is above zero. Codes 13 to 15 index into the selected tab's list, so the
 * position must belong to the tab that is selected when the message runs.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlatra.util.FileSizeFormatter;
import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.adapter.AppListAdapter;
import com.fenlatra.em.ui.adapter.AppViewHolder;

class ApkHandler extends Handler {

	final ApkActivity activity;
	
	ApkHandler(final ApkActivity act) {
		this.activity = act;
	}
	
	@Override
	public void handleMessage(final Message msg) {

		super.handleMessage(msg);

		switch (msg.what) {
		case 1:
			
			final ApkListViewData dataHot = (ApkListViewData) msg.obj;
			// Updates for a tab other than the selected one are skipped. Case 1 ends a load-more,
			// case 2 ends a refresh, and case 3 only dismisses the dialog.
			if (dataHot.page == activity.selectedTab) {
				dataHot.adapter.notifyDataSetChanged();
				dataHot.listView.onLoadComplete();
				// The loading flag decides whether the list may auto-load another page when
				// scrolled to its end.
				if (dataHot.loading) {
					dataHot.listView.setAutoLoad(true);
				} else {
					dataHot.listView.setAutoLoad(false);
				}
			}
			
			break;
			
		case 2:
			
			final ApkListViewData dataNew = (ApkListViewData) msg.obj;
			if (dataNew.page == activity.selectedTab) {
				dataNew.adapter.notifyDataSetChanged();
				dataNew.listView.onRefreshComplete();
				if (dataNew.loading) {
					dataNew.listView.setAutoLoad(true);
				} else {
					dataNew.listView.setAutoLoad(false);
				}
			}
			
			break;
			
		case 3:
			
			final ApkListViewData dataTodaysRecommend = (ApkListViewData) msg.obj;
			if (dataTodaysRecommend.page == activity.selectedTab) {
				BaseActivity.dismissSelfDialog();
				dataTodaysRecommend.adapter.notifyDataSetChanged();
				if (dataTodaysRecommend.loading) {
					dataTodaysRecommend.listView.setAutoLoad(true);
				} else {
					dataTodaysRecommend.listView.setAutoLoad(false);
				}
			}
			
			break;
			
		// 签到倒计时，每秒刷新一次
		case 11:
			
			// The tick carries the row view, and its tag holds the AppViewHolder whose app score
			// acts as the countdown. For example, a score of 3 shows the formatted duration,
			// stores 2 and posts the next tick one second later. Once the score is 0, the else
			// branch hides the text and enables the action button.
			final View view = (View) msg.obj;
			final AppViewHolder holderTime = (AppViewHolder) view.getTag();
			
			if (holderTime != null && holderTime.app != null && holderTime.app.getScore() > 0L) {
				
				holderTime.timeText.setVisibility(View.VISIBLE);
				holderTime.timeText.setText(AppListAdapter.formatDuration(holderTime.app.getScore()));
				holderTime.app.setScore(holderTime.app.getScore() - 1L);
				
				view.setTag(holderTime);
				Logger.info(ApkActivity.TAG, "apkActivity MSG_SIGNE_TIME_REFRESH = " + AppListAdapter.formatDuration(holderTime.app.getScore()));
				
				activity.handler.sendMessageDelayed(activity.handler.obtainMessage(11, view), 1000);
			} else {
				Logger.info(ApkActivity.TAG, "apkActivity MSG_SIGNE_TIME_REFRESH holderTime.mOprBtn.setEnabled(true) ");
				holderTime.timeText.setVisibility(View.GONE);
				holderTime.actionButton.setEnabled(true);
				// removeMessages(11, view) drops only the pending ticks for this row.
				activity.handler.removeMessages(11, view);
			}
			
			break;
		// 下载进度更新
		case 12:
			
			final AppViewHolder holder = (AppViewHolder) msg.obj;
			final int downloadSize = msg.arg1;
			final int fileSize = msg.arg2;
			
			// 按下载进度设置进度条宽度
			final int mWidth = holder.progressLayout.getMeasuredWidth();
			final LinearLayout.LayoutParams hintParams = (LinearLayout.LayoutParams) holder.hintText.getLayoutParams();
			// Scales the measured layout width by the downloaded fraction; the long cast keeps
			// downloadSize times width from overflowing int. For example, 300 of 1200 bytes in a
			// 400 px layout gives 100 px.
			hintParams.width = (int) ((long) downloadSize * mWidth / fileSize);
			holder.hintText.setLayoutParams(hintParams);
			holder.hintText.setVisibility(View.VISIBLE);
			
			String size = FileSizeFormatter.formatSize(fileSize);
			String loaded = FileSizeFormatter.formatSize(downloadSize);
			// The same fraction as a percent: 300 of 1200 gives 25, shown as "25%  " followed by
			// the formatted loaded and total sizes.
			int percent = (int) (downloadSize * 100L / fileSize);
			holder.extraText.setText(percent + "%  " + loaded + "/" + size);
			
			break;
		// 下载完成
		case 13:

			// The holder's position indexes the selected tab's list. That item gets status 13 and
			// the adapter is redrawn.
			final int itemId = ((AppViewHolder) msg.obj).position;
			Logger.info(ApkActivity.TAG, "onDownloadStateChange STATE_FINISH call installApkFile index = " + itemId);
			activity.tabDataList.get(activity.selectedTab).list.get(itemId).setStatus(13);
			activity.tabDataList.get(activity.selectedTab).adapter.notifyDataSetChanged();

			break;
		case 14:

			// obj is a boxed Integer list position, and that item gets status 15.
			final int rid = (Integer) msg.obj;

			activity.tabDataList.get(activity.selectedTab).list.get(rid).setStatus(15);
			activity.tabDataList.get(activity.selectedTab).adapter.notifyDataSetChanged();

			break;

		// arg1 为列表位置，arg2 为新状态
        case 15:
        	activity.tabDataList.get(activity.selectedTab).list.get(msg.arg1).setStatus(msg.arg2);
			activity.tabDataList.get(activity.selectedTab).adapter.notifyDataSetChanged();
			
			break;
			
		default:
			break;
		}
	}
}
