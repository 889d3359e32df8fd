package com.fenlatra.em.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws count dots in a row, with the dot at selectedIndex using the selected bitmap. A drawable
 * that is not a BitmapDrawable is ignored, and that dot is not drawn.
 */
public class DotProgressBar extends View {
	private int count = 0;
	private boolean centered = false;
	private BitmapDrawable normalDrawable = null;
	private BitmapDrawable selectedDrawable = null;
	private int dotWidth = 0;
	private int dotHeight = 0;
	private int dotSpacing = 3;
	private Paint paint = null;
	private int selectedIndex = 0;

	/**
	 * Dot size is read only in setDrawables. With this constructor it stays 0, so dots are offset
	 * from each other by dotSpacing alone.
	 */
	public DotProgressBar(Context context, Drawable normal, Drawable selected,
			int count) {
		super(context);
		if (normal instanceof BitmapDrawable) {
			this.normalDrawable = ((BitmapDrawable) normal);
		}
		if (selected instanceof BitmapDrawable) {
			this.selectedDrawable = ((BitmapDrawable) selected);
		}
		this.count = count;
	}

	public DotProgressBar(Context context) {
		super(context);
	}

	public DotProgressBar(Context context, AttributeSet paramAttributeSet) {
		super(context, paramAttributeSet);
	}

	public DotProgressBar(Context context, AttributeSet paramAttributeSet,
			int paramInt) {
		super(context, paramAttributeSet, paramInt);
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
	 * postInvalidate may be called off the UI thread. An index outside 0 to count-1 draws every
	 * dot as normal.
	 */
	public void setSelectedIndex(int paramInt)
	{
		this.selectedIndex = paramInt;
		postInvalidate();
	}

	/**
	 * Dot size comes from the selected drawable only, so both drawables are expected to have the
	 * same size.
	 */
	public void setDrawables(int paramInt1, int paramInt2)
	{
		Drawable localDrawable = getResources().getDrawable(paramInt1);
		if ((localDrawable instanceof BitmapDrawable))
			this.normalDrawable = ((BitmapDrawable)localDrawable);
		localDrawable = getResources().getDrawable(paramInt2);
		if ((localDrawable instanceof BitmapDrawable))
		{
			this.selectedDrawable = ((BitmapDrawable)localDrawable);
			this.dotWidth = this.selectedDrawable.getIntrinsicWidth();
			this.dotHeight = this.selectedDrawable.getIntrinsicHeight();
		}
	}

	public void setCentered(boolean paramBoolean)
	{
		this.centered = paramBoolean;
	}

	/**
	 * Does not invalidate. The new count appears on the next draw.
	 */
	public void setCount(int paramInt)
	{
		this.count = paramInt;
	}

	@Override
	protected void onDraw(Canvas paramCanvas)
	{
		int i = 0;
		if (this.count > 0)
		{
			int j = getWidth();
			int k = getHeight();
			// Leftover horizontal space after all dots and gaps. For example, width 200, 3 dots of
			// 10 and spacing 3 with no padding gives 200 - 30 - 6 = 164, and centering halves it
			// to 82.
			j = j - this.count * this.dotWidth - this.dotSpacing * (this.count - 1) - getPaddingRight();
			j += getPaddingLeft();
			// Vertical offset. For example, height 20 with dot height 10 gives (20 - 10) / 2 = 5.
			k = (k - this.dotHeight) / 2 - getPaddingBottom() + getPaddingTop();
			if (this.centered)
			{
				j /= 2;
			}
			while (true)
			{
				if (i >= this.count)
					return;
				// each dot after the first moves right by one dot plus spacing
				if (i != 0)
				{
					j += this.dotWidth + this.dotSpacing;
				}
				if (i == this.selectedIndex)
				{
					if (this.selectedDrawable != null)
						paramCanvas.drawBitmap(this.selectedDrawable.getBitmap(), j, k, getPaint());
				}
				else if (this.normalDrawable != null)
				{
					paramCanvas.drawBitmap(this.normalDrawable.getBitmap(), j, k, getPaint());
				}
				++i;
			}
		}
	}

	@Override
	protected void onMeasure(int paramInt1, int paramInt2)
	{
		// Width follows the spec size. Once a selected drawable exists, height is fixed to dot
		// height plus dotSpacing above and below (10 + 6 = 16), whatever the spec mode.
		super.onMeasure(paramInt1, paramInt2);
		View.MeasureSpec.getMode(paramInt1);
		int width = View.MeasureSpec.getSize(paramInt1);
		View.MeasureSpec.getMode(paramInt2);
		int height = View.MeasureSpec.getSize(paramInt2);
		if (this.selectedDrawable != null)
			height = this.dotSpacing * 2 + this.selectedDrawable.getIntrinsicHeight();
		setMeasuredDimension(width, height);
	}
}
