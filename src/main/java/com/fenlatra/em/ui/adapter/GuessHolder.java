/*
 * Holds one guess row's position and its two text views, cached as the row view's tag.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.TextView;

public class GuessHolder {
	public int position;	
	public TextView guessView;//猜想数字:
	public TextView answerView;
	
	final GuessAdapter owner;
	
	public GuessHolder(GuessAdapter owner) {
		this.owner = owner;
	}
}
