/*
 * Shows an on/off switch made from an inflated layout: a background image, an on icon and an off
 * icon, with one icon visible at a time. setChecked swaps the background and icons and records the
 * state, and isChecked reads that state back. Clicks on the layout go to a listener object built
 * with this view.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenlatra.em.R;

public class SwitchView extends RelativeLayout {
	public final static String simpleName = SwitchView.class.getSimpleName();

	private ImageView switchBg = null;
	private ImageView onIcon = null;
	private ImageView offIcon = null;

	private RelativeLayout rootLayout = null;

	private Context context = null;

	/**
	 * 1 means on and 2 means off; isChecked treats any value other than 1 as off.
	 */
	private int state = 1;

	VisibilityListener listener = null;

	public SwitchView(Context context) {
		super(context);
		initView(context, null, 0);
	}

	public SwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	private RelativeLayout initView(Context context, AttributeSet attrs,
			int defStyle) {

		this.context = context;
		LayoutInflater inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout rootLayout = (RelativeLayout) inflater.inflate(
				R.layout.layout_switch_view, this);
		switchBg = (ImageView) rootLayout.findViewById(R.id.switch_bg);

		onIcon = (ImageView) rootLayout.findViewById(R.id.on_icon);
		// Both icons start hidden, then setChecked(true) below shows the on icon, so a new switch
		// always starts out on.
		onIcon.setVisibility(View.GONE);

		offIcon = (ImageView) rootLayout.findViewById(R.id.off_icon);
		offIcon.setVisibility(View.GONE);

		this.rootLayout = rootLayout;
		
		// This must run after the three image views are found, because setChecked uses them.
		setChecked(true);

		this.rootLayout.setOnClickListener(new SwitchViewClickListener(this));
		return rootLayout;

	}

	public void setListener(VisibilityListener listener) {
		this.listener = listener;
	}

	public void setChecked(boolean on) {
		if (on) {
			switchBg.setBackgroundResource(R.drawable.layout_switch_on);
			onIcon.setVisibility(View.VISIBLE);
			offIcon.setVisibility(View.GONE);
			state = 1;
		} else {
			switchBg.setBackgroundResource(R.drawable.layout_switch_off);
			onIcon.setVisibility(View.GONE);
			offIcon.setVisibility(View.VISIBLE);
			state = 2;
		}
	}

	public boolean isChecked() {
		return state == 1 ? true : false;
	}
}
