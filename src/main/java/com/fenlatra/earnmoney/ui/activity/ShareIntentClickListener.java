/*
 * On click, offers the share text followed by the share link to any app that takes plain-text
 * sends. It goes through a system chooser titled with the activity title, a dash and the
 * share-button string.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.em.R;

class ShareIntentClickListener implements View.OnClickListener {
	final ShareActivity activity;
	
	ShareIntentClickListener(ShareActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "好友推荐");
		shareIntent.putExtra(Intent.EXTRA_TEXT, activity.shareText+activity.shareLink);
		// Sets the new-task flag on the send intent, not on the chooser that wraps it.
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(Intent.createChooser(shareIntent, activity.getTitle()+"-"+activity.getString(R.string.btn_share_title)));
	}
}
