/*
 * Draws a row of count dots, using the selected bitmap for the dot at selectedIndex and the normal
 * bitmap for the others. Dot width and height come from the selected drawable. The row is placed
 * right-aligned inside the padding, or at half that offset when centered is set. The measured
 * height is forced to fit one dot plus spacing above and below.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class DotProgressBar extends View {
	private int count = 0;
	private boolean centered = false;
	private BitmapDrawable normalDrawable = null;
	private BitmapDrawable selectedDrawable = null;
	private int dotWidth = 0;
	private int dotHeight = 0;
	/**
	 * Gap between dots in pixels. onMeasure also adds it above and below the dot.
	 */
	private int dotSpacing = 3;
	private Paint paint = null;
	private int selectedIndex = 0;

	/**
	 * Dot size comes from the selected drawable, as in setDrawables.
	 */
	public DotProgressBar(Context context, Drawable normal, Drawable selected,
			int count) {
		super(context);
		// A drawable that is not a BitmapDrawable is ignored, so its field stays null and those
		// dots are not drawn.
		if (normal instanceof BitmapDrawable) {
			this.normalDrawable = ((BitmapDrawable) normal);
		}
		if (selected instanceof BitmapDrawable) {
			this.selectedDrawable = ((BitmapDrawable) selected);
			this.dotWidth = this.selectedDrawable.getIntrinsicWidth();
			this.dotHeight = this.selectedDrawable.getIntrinsicHeight();
		}
		this.count = count;
	}

	public DotProgressBar(Context context) {
		super(context);
	}

	public DotProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DotProgressBar(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	private Paint getPaint() {
		if (this.paint == null) {
			this.paint = new Paint();
		}
		return this.paint;
	}

	public int getCount() {
		return count;
	}

	/**
	 * Uses postInvalidate, so it may be called from a background thread. An index outside 0 to
	 * count-1 highlights no dot.
	 */
	public void setSelectedIndex(int index)
	{
		this.selectedIndex = index;
		postInvalidate();
	}

	public void setDrawables(int normalResId, int selectedResId)
	{
		Drawable drawable = getResources().getDrawable(normalResId);
		if ((drawable instanceof BitmapDrawable))
			this.normalDrawable = ((BitmapDrawable)drawable);
		drawable = getResources().getDrawable(selectedResId);
		if ((drawable instanceof BitmapDrawable))
		{
			this.selectedDrawable = ((BitmapDrawable)drawable);
			this.dotWidth = this.selectedDrawable.getIntrinsicWidth();
			this.dotHeight = this.selectedDrawable.getIntrinsicHeight();
		}
	}

	public void setCentered(boolean centered)
	{
		this.centered = centered;
	}

	/**
	 * Does not invalidate, so the new count appears on the next redraw.
	 */
	public void setCount(int count)
	{
		this.count = count;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		int i = 0;
		if (this.count > 0)
		{
			int x = getWidth();
			int y = getHeight();
			// Free space is the width minus the row width minus right padding, with left padding
			// then added. For example, width 200, 3 dots 10 wide, spacing 3 and no padding gives
			// 200 - 30 - 6 = 164.
			x = x - this.count * this.dotWidth - this.dotSpacing * (this.count - 1) - getPaddingRight();
			x += getPaddingLeft();
			// Centers the dot vertically and shifts it by top padding minus bottom padding.
			y = (y - this.dotHeight) / 2 - getPaddingBottom() + getPaddingTop();
			if (this.centered)
			{
				// Halves the free space, so the example's 164 becomes 82 and the dots are drawn at
				// x = 82, 95 and 108. Without centering the row stays right-aligned.
				x /= 2;
			}
			while (true)
			{
				if (i >= this.count)
					return;
				// each dot after the first moves right by one dot plus spacing
				if (i != 0)
				{
					x += this.dotWidth + this.dotSpacing;
				}
				if (i == this.selectedIndex)
				{
					if (this.selectedDrawable != null)
						canvas.drawBitmap(this.selectedDrawable.getBitmap(), x, y, getPaint());
				}
				else if (this.normalDrawable != null)
				{
					canvas.drawBitmap(this.normalDrawable.getBitmap(), x, y, getPaint());
				}
				++i;
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Keeps the width from the spec. The height is replaced whenever a selected drawable is
		// set: a 10-pixel dot with spacing 3 gives 16.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		View.MeasureSpec.getMode(widthMeasureSpec);
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		View.MeasureSpec.getMode(heightMeasureSpec);
		int height = View.MeasureSpec.getSize(heightMeasureSpec);
		if (this.selectedDrawable != null)
			height = this.dotSpacing * 2 + this.selectedDrawable.getIntrinsicHeight();
		setMeasuredDimension(width, height);
	}
}
