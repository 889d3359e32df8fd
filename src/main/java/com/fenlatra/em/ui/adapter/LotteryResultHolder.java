/*
 * Per-row cache for LotteryResultAdapter, stored as the row view's tag. It holds the four
 * always-shown text views, the optional result and winner sections with their inner text and
 * button, and the row position.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LotteryResultHolder {
	public int position;	
	public TextView issueView;//第...局
	public TextView numberView;//中奖号码:
	public TextView prizeView;//奖池金额:
	public TextView statusView;//已开奖
	
	public RelativeLayout resultLayout;//user_status
	public TextView resultText;
	public RelativeLayout winLayout;//user_info
	public TextView winText;
	public Button winButton;
	
	final LotteryResultAdapter owner;
	
	public LotteryResultHolder(LotteryResultAdapter owner) {
		this.owner = owner;
	}
}
