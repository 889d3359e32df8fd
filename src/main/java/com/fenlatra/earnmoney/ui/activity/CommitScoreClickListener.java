/*
 * Dialog button handler that submits the score fixed at construction and then closes the dialog
 * shown through MessageDialog2.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.em.ui.view.MessageDialog2;

class CommitScoreClickListener implements View.OnClickListener {
	
	final GmWebViewActivity activity;
	private final int score;

	CommitScoreClickListener(GmWebViewActivity activity, int score) {
		this.activity = activity;
		this.score = score;
    }
	
	@Override
	public void onClick(View v){
		activity.commitScore(score);
		MessageDialog2.dismissDialog();
	}
	
}
