/*
 * Inflates a layout of six tappable items into this view, each item showing one number, and keeps
 * each item together with its value TextView. setValues writes six integers into those text views
 * in order. Each item gets its own click listener object built with this view. setListener stores
 * a SizeChangedListener on the view, where those listeners can reach it.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.R;

public class ShareStateView extends RelativeLayout {
	public final static String simpleName = ShareStateView.class
			.getSimpleName();

	private Context context = null;

	private RelativeLayout item1 = null;
	private RelativeLayout item2 = null;
	private RelativeLayout item3 = null;
	private RelativeLayout item4 = null;
	private RelativeLayout item5 = null;
	private RelativeLayout item6 = null;
	private TextView valueText1 = null;
	private TextView valueText2 = null;
	private TextView valueText3 = null;
	private TextView valueText4 = null;
	private TextView valueText5 = null;
	private TextView valueText6 = null;

	SizeChangedListener listener = null;

	public ShareStateView(Context context) {
		super(context);
		initView(context, null, 0);
	}

	public ShareStateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	private RelativeLayout initView(Context context, AttributeSet attrs,
			int defStyle) {

		this.context = context;
		RelativeLayout rootLayout = null;
		LayoutInflater inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With this as the root, the layout's children are attached directly under this view and
		// the call returns this view itself, so the cast holds.
		rootLayout = (RelativeLayout) inflater.inflate(
				R.layout.layout_earn_number, this);
		// Each value TextView is looked up inside its own item because all six share the id value;
		// a lookup from the root would find only the first one.
		item1 = (RelativeLayout) this.findViewById(R.id.item_1);
		if (null != item1) {
			valueText1 = (TextView) item1.findViewById(R.id.value);
		}
		item1.setOnClickListener(new ShareStateOneClickListener(this));
		
		item2 = (RelativeLayout) this.findViewById(R.id.item_2);
		if (null != item2) {
			valueText2 = (TextView) item2.findViewById(R.id.value);
		}
		item2.setOnClickListener(new ShareStateTwoClickListener(this));
		
		item3 = (RelativeLayout) this.findViewById(R.id.item_3);
		if (null != item3) {
			valueText3 = (TextView) item3.findViewById(R.id.value);
		}
		item3.setOnClickListener(new ShareStateThreeClickListener(this));
		
		item4 = (RelativeLayout) this.findViewById(R.id.item_4);
		if (null != item4) {
			valueText4 = (TextView) item4.findViewById(R.id.value);
		}
		item4.setOnClickListener(new ShareStateFourClickListener(this));
		
		item5 = (RelativeLayout) this.findViewById(R.id.item_5);
		if (null != item5) {
			valueText5 = (TextView) item5.findViewById(R.id.value);
		}
		item5.setOnClickListener(new ShareStateFiveClickListener(this));
		
		item6 = (RelativeLayout) this.findViewById(R.id.item_6);
		if (null != item6) {
			valueText6 = (TextView) item6.findViewById(R.id.value);
		}
		item6.setOnClickListener(new ShareStateSixClickListener(this));
		
		return rootLayout;

	}

	public void setValues(int one,int two, int three, int four, int five, int six) {
		// Any text view the layout did not provide is skipped and the rest are still set. Numbers
		// are written in decimal, so -3 becomes "-3".
		if (null != valueText1) {
			valueText1.setText(String.valueOf(one));
		}
		if (null != valueText2) {
			valueText2.setText(String.valueOf(two));
		}
		if (null != valueText3) {
			valueText3.setText(String.valueOf(three));
		}
		if (null != valueText4) {
			valueText4.setText(String.valueOf(four));
		}
		if (null != valueText5) {
			valueText5.setText(String.valueOf(five));
		}
		if (null != valueText6) {
			valueText6.setText(String.valueOf(six));
		}
	}

	/**
	 * Replaces any earlier listener; passing null clears it.
	 */
	public void setListener(SizeChangedListener listener) {
		this.listener = listener;
	}

}
