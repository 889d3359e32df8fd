package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.MenuItem;
import com.fenlatra.image2.ImageLoader;

/**
 * One goods cell of the shop grid: picture, name and unit price. A tap goes to the item's own
 * click listener with the item as the view's tag.
 */
public class GoodsItemView extends LinearLayout {

	private ImageView iconView;
	private TextView nameView;
	private TextView priceView;

	public GoodsItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
		setPadding(pad, pad, pad, pad);
		iconView = new ImageView(context);
		addView(iconView, new LayoutParams(pad * 12, pad * 12));
		nameView = new TextView(context);
		nameView.setTextColor(context.getResources().getColor(R.color.text_main));
		addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		priceView = new TextView(context);
		priceView.setTextColor(context.getResources().getColor(R.color.text_main));
		addView(priceView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	/** Shows or hides the cell's content (an empty cell keeps its place in the row). */
	public void setContentVisibility(int visibility) {
		iconView.setVisibility(visibility);
		nameView.setVisibility(visibility);
		priceView.setVisibility(visibility);
		setClickable(visibility == View.VISIBLE);
	}

	public void bindGoods(MenuItem item) {
		ImageLoader.getInstance().displayImage(iconView, item.getTag(), R.drawable.default_goods);
		nameView.setText(item.getTitle());
		priceView.setText(item.getStartTime() + getContext().getString(R.string.hint_currency_name));
		setTag(item);
		setOnClickListener(item.getClickListener());
	}
}
