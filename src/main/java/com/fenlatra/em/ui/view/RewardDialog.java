/*
 * Shows a sign-in reward dialog with a row of stars, one enlarged to mark the given count.
 * showDialog clamps the count, builds the layout and star holders when needed, then sets each
 * star's glow and background before showing. All three button listeners call hide to dismiss and
 * drop the dialog.
 */
package com.fenlatra.em.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.fenlatra.em.R;

import java.util.ArrayList;

/**
 * One process-wide dialog showing maxStars stars. Its views are reused while the dialog is showing
 * and built again once it has been dismissed.
 */
public class RewardDialog {
	static RewardDialog instance;
	Dialog dialog;
	ImageView closeIcon;
	Button shareButton;
	Button rewardButton;
	/**
	 * Raw list of RewardStarHolder, one per star in frame-id order, filled when the dialog is
	 * built.
	 */
	ArrayList stars = new ArrayList();
	int maxStars=5;

	public static RewardDialog getInstance() {
		if (instance == null) {
			instance = new RewardDialog();
		}
		return instance;
	}

	public static void show(Context context, long numberOfStars) {
		// Any exception while building or showing is swallowed silently.
		try{
			getInstance().showDialog(context, numberOfStars);
		}catch(Exception e){}
	}

	/**
	 * Dismisses and forgets the dialog only when it is showing.
	 */
	final void hide() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
			dialog = null;
		}
	}

	private void showDialog(Context context, long numberOfStars) {
		// Clamps the count: 0 or less becomes 1 and 9 becomes 5, so exactly one star is enlarged.
		if(numberOfStars> this.maxStars){
			numberOfStars = this.maxStars;
		}
		if(numberOfStars<=0){
			numberOfStars=1;
		}
		if (dialog != null && !dialog.isShowing()) {
			dialog = null;
		}
		if (dialog == null) {
			// Clearing first keeps stars at exactly maxStars holders for the new layout.
			stars.clear();
			dialog = new Dialog(context, R.style.dialog);
			LayoutInflater inflater = LayoutInflater.from(context);
			View layout = inflater.inflate(R.layout.signin_dialog,
					null);
			closeIcon = (ImageView) layout.findViewById(R.id.close_icon);
			closeIcon.setOnClickListener(new CloseClickListener(this, context));

			rewardButton = (Button) layout.findViewById(R.id.reward_button);
			rewardButton.setOnClickListener(new RewardClickListener(this, context));
			shareButton = (Button) layout.findViewById(R.id.share_button);
			shareButton.setOnClickListener(new ShareClickListener(this));
			dialog.setContentView(layout);
			for(int i=0;i<this.maxStars;i++){
				RewardStarHolder holder=new RewardStarHolder(this);
				stars.add(holder);
				// Relies on star_icon_frame0 onward and reward_star0 onward having consecutive
				// resource ids.
				View view = layout.findViewById(R.id.star_icon_frame0 + i);
				holder.icon= (ImageView)view.findViewById(R.id.reward_star_icon);
				
				holder.icon.setBackgroundResource(R.drawable.star_icon_normal);
				holder.icon.setImageResource(R.drawable.reward_star0+i);
				holder.glow= (ImageView)view.findViewById(R.id.star_glow);
				holder.glow.setVisibility(View.GONE);
				
			}
		}

		// With 3 stars: holders 0 and 1 glow, holder 2 gets the big background without glow,
		// holders 3 and 4 stay plain.
		int i=0;
		//highlight
		for(;i<numberOfStars-1;i++){
			((RewardStarHolder)stars.get(i)).glow.setVisibility(View.VISIBLE);
		}
		//specific one
		((RewardStarHolder)stars.get(i)).glow.setVisibility(View.GONE);
		((RewardStarHolder)stars.get(i)).icon.setBackgroundResource(R.drawable.star_icon_big);
		i++;
		// Stars after the enlarged one return to the normal background with no glow.
		for(;i<this.maxStars;i++){
			((RewardStarHolder)stars.get(i)).glow.setVisibility(View.GONE);
			((RewardStarHolder)stars.get(i)).icon.setBackgroundResource(R.drawable.star_icon_normal);
		}
		dialog.show();
	}
}
