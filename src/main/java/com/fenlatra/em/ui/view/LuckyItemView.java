/*
 * Shows one item as an icon, a title and a value with a units label, built by inflating a layout
 * into this view. Construction fills in default content, and setItemData later replaces it,
 * touching only the child views this class holds.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.R;

public class LuckyItemView extends RelativeLayout{
	public static final String TAG = LuckyItemView.class.getSimpleName();
	private ImageView iconView = null;
	private TextView titleView = null;
	private TextView subtitleView = null;
	private Context context = null;
	private TextView badgeView = null;
	private TextView valueView = null;

	public LuckyItemView(Context context) {
		super(context);
		initView(context, null, 0);
	}

	public LuckyItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	private RelativeLayout initView(Context context, AttributeSet attrs,
			int defStyle) {
		this.context = context;
		// Inflating with this view as root attaches the layout's views to this view and returns
		// this view, so the lookups below search this view's own children.
		RelativeLayout container = (RelativeLayout) ((LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.lucky_item_view, this);
		iconView = (ImageView)container.findViewById(R.id.icon);
		iconView.setBackgroundResource(R.drawable.ic_launcher);
		titleView = (TextView)container.findViewById(R.id.title);
		titleView.setText("");
		if (null != subtitleView) {
			subtitleView.setText("0");
		}
		valueView = (TextView)container.findViewById(R.id.value);
		valueView.setText("0");
		((TextView)container.findViewById(R.id.units)).setText(context.getString(R.string.default_unit_of_value));
		return container;
		
	}
	
	/**
	 * Each view is null-checked so the call works even where a view was not found. When the badge
	 * and subtitle are present, they are hidden rather than shown.
	 */
	public void setItemData(int drawableRes, String title, String subtitle, String value){
		if (null != iconView) {
			iconView.setBackgroundResource(drawableRes);
		}
		if (null != titleView) {
			titleView.setText(title);
		}
		if (null != badgeView) {
			badgeView.setVisibility(View.INVISIBLE);
		}
		if (null != subtitleView) {
			subtitleView.setText(subtitle);
			subtitleView.setVisibility(View.INVISIBLE);
		}
		if (null != valueView) {
			valueView.setText(value);
		}
	}
}
