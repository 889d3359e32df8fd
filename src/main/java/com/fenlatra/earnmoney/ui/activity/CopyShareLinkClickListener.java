package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.util.ToastUtil;

import java.util.HashMap;

/**
 * Copies the share text plus link to the clipboard and reports a copy event tagged with the user
 * id.
 */
class CopyShareLinkClickListener implements View.OnClickListener {
	/**
	 * The variable to hold activity reference
	 */
	final ShareActivity activity;
	
	/**
	 * Sole constructor
	 * @param activity The Activity that using the listener
	 */
	CopyShareLinkClickListener(ShareActivity activity){
		this.activity = activity;
	}

	/**
	 * Called when a view has been clicked
	 */
	@Override
	public void onClick(View v) {
		// Uses the older android.text clipboard API, which stores plain text only.
		@SuppressWarnings("deprecation")
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// This is the same text-then-link concatenation the share intent and share button use.
		clipboard.setText(activity.shareText+activity.shareLink);
		ToastUtil.showToast(ShareActivity.getCurActivity(), "已成功将您的分享链接复制到粘贴板！");
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("uid", String.valueOf(ShareActivity.getUserID()));
		StatsReporter.reportEventWithParams(ShareActivity.getContext(), StatsReporter.shareEvent, StatsReporter.shareCopyLinkLabel, map);
	}
}
