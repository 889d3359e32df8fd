/*
 * Handles a click on an app row by reading the row's AppViewHolder from the clicked view's tag and
 * acting on the item's numeric status: it starts a download, installs the file, or launches the
 * app through ApkActivity. After a download or install decision it writes a new status into the
 * item at the holder's position in the selected tab's list. It then calls notifyDataSetChanged so
 * the row redraws. Statuses with no case fall to default and do nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.util.AppHelper;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.ui.adapter.AppViewHolder;

import java.io.File;

class ApkItemClickListener implements View.OnClickListener {

	final ApkActivity activity;

	ApkItemClickListener(ApkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		
		// The adapter must have stored an AppViewHolder as the view's tag; its position indexes
		// the selected tab's list below.
		AppViewHolder holder = (AppViewHolder)view.getTag();
		
		int position = holder.position;
		String apkFilePath = "";
		
		Logger.error(ApkActivity.TAG, "OnClickListener holder.mData.getApkState() = " + holder.app.getStatus());
		
		switch (holder.app.getStatus()) {
		
			case 11:
				if (activity.needsDownload(holder.app)) {
					// While hasPendingScore() is true, a new download is refused with a toast and
					// the item keeps status 11.
					if (activity.hasPendingScore()) {
						ToastUtil.showToast(activity.context, "下载中，请稍候添加任务");
						break;
					}
					activity.downloadApk(holder);
					// Setting 12 right after downloadApk and notifying the adapter makes the row
					// change on this click rather than waiting for later updates.
					activity.tabDataList.get(activity.selectedTab).list.get(position).setStatus(12);
					activity.tabDataList.get(activity.selectedTab).adapter.notifyDataSetChanged();

				} else {
					activity.tabDataList.get(activity.selectedTab).list.get(position).setStatus(13);
					activity.tabDataList.get(activity.selectedTab).adapter.notifyDataSetChanged();
				}
				break;
				
			case 13:
				apkFilePath = activity.getApkFilePath(holder.app);
				// A missing file resets the item to 11, so the next click goes back through the
				// download path.
				if (!new File(apkFilePath).exists()) {
					ToastUtil.showToast(activity.context, "文件不存在，请下载！");
					activity.tabDataList.get(activity.selectedTab).list.get(position).setStatus(11);
					activity.tabDataList.get(activity.selectedTab).adapter.notifyDataSetChanged();
				} else {
					activity.installApkFile(holder);
					activity.tabDataList.get(activity.selectedTab).list.get(position).setStatus(13);
					activity.tabDataList.get(activity.selectedTab).adapter.notifyDataSetChanged();
				}
				break;
				
			case 15:
				activity.startApp(holder);
				break;
				
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
				Logger.error(ApkActivity.TAG, "onClick holder.mData.getSignNeedMinutes() = " + holder.app.getScore());
				// A positive getScore() launches the package given by getSubtitle() through
				// AppHelper; zero or less goes through startApp instead.
				if (holder.app.getScore() > 0) {
					AppHelper.launchApp(activity.context, holder.app.getSubtitle());
				} else {
					activity.startApp(holder);
				}
				break;
				
			case 23:
				// Same transitions as status 11, but without the hasPendingScore check, so a
				// download can start while another is pending.
				if (activity.needsDownload(holder.app)) {
					activity.tabDataList.get(activity.selectedTab).list.get(position).setStatus(12);
					activity.tabDataList.get(activity.selectedTab).adapter.notifyDataSetChanged();
					activity.downloadApk(holder);
				} else {
					activity.tabDataList.get(activity.selectedTab).list.get(position).setStatus(13);
					activity.tabDataList.get(activity.selectedTab).adapter.notifyDataSetChanged();
				}
				break;
				
			case 22:
			case 24:
				AppHelper.launchApp(activity.context, holder.app.getSubtitle());
				break;
			
			default:
				break;
		}
	}
}
