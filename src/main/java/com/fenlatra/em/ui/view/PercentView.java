/*
 * Shows a bar whose width tracks a percentage, using a layout inflated into this view. The bar is
 * looked up once at construction and resized on each setPercent call.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

public class PercentView extends LinearLayout{
	public static final String TAG = PercentView.class.getSimpleName();
	private Context context = null;
	private LinearLayout container = null;
	private TextView bar = null;


	public PercentView(Context context) {
		super(context);
		initView(context, null, 0);
	}

	public PercentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	private LinearLayout initView(Context context, AttributeSet attrs,
			int defStyle) {
		this.context = context;
		container = (LinearLayout) ((LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.percent_view, this);
		bar = (TextView)container.findViewById(R.id.bar);
		return container;
		
	}
	/***
	 * @param percent 百分比，整数，0~100
	 */
	public void setPercent(int percent){
		Logger.error(TAG, "setPercent percent = " + percent + ", (int)((percent*160)/100) = " + ((percent*160)/100));
		LayoutParams params = (LayoutParams)bar.getLayoutParams();
		// Maps the percent onto a full width of 160 pixels using integer division: 50 gives 80,
		// and 33 gives 52.
		params.width = percent * 160 / 100;
		bar.setLayoutParams(params);
	}
	
	public void setColors(int container, int bar){
		// Because the layout was attached to this view, container is this view itself, so its
		// background frames the bar.
		this.container.setBackgroundColor(container);
		this.bar.setBackgroundColor(bar);
	}
}
