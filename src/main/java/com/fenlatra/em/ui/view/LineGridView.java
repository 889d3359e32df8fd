/*
 * Builds a grid with zero cell spacing, a fixed selector and a fixed background, then paints
 * one-pixel divider lines over the children after they are drawn. The column count is the grid
 * width divided by the first child's width, so every cell is assumed to have that width. Each cell
 * gets a line on its right and bottom edges. The empty slots after a partial last row get matching
 * lines so the grid outline stays closed.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.fenlatra.em.R;

public class LineGridView extends GridView{
	
	public LineGridView(Context context){
		this(context, null);
	}
	
	public LineGridView(Context context, AttributeSet attrs){
		this(context, attrs, 0);
	}
	public LineGridView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		setHorizontalSpacing(0);
		setVerticalSpacing(0);
		setSelector(R.drawable.main_bottom_menu_bg);
		setCacheColorHint(getResources().getColor(R.color.transparent));
		setBackgroundColor(getResources().getColor(R.color.item_bg));
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas){
		super.dispatchDraw(canvas);
		View child = this.getChildAt(0);
		// With no first child, or a first child of zero width, there is nothing to measure, and
		// the column division below would divide by zero.
		if(child == null || (child != null && child.getWidth() == 0))return;
		int columnCount = this.getWidth() / child.getWidth();
		int childCount = this.getChildCount();
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(this.getContext().getResources().getColor(R.color.item_divider_list));
		for (int index = 0; index < childCount; index++) {
			View cellView = getChildAt(index);
			// A cell that closes a row, such as index 2 or 5 with three columns, draws its right
			// line one pixel inside its edge so the line stays within the grid's width.
			if ((index + 1) % columnCount == 0) {
				canvas.drawLine(cellView.getLeft(), cellView.getBottom(),
						cellView.getRight(), cellView.getBottom(), paint);
				canvas.drawLine(cellView.getRight() - 1, cellView.getTop(),
						cellView.getRight() - 1, cellView.getBottom(), paint);
			} else if ((index + 1) > (childCount - (childCount % columnCount))) {
				canvas.drawLine(cellView.getRight(), cellView.getTop(),
						cellView.getRight(), cellView.getBottom(), paint);
				canvas.drawLine(cellView.getLeft(), cellView.getBottom(),
						cellView.getRight(), cellView.getBottom(), paint);
			} else {
				canvas.drawLine(cellView.getRight(), cellView.getTop(),
						cellView.getRight(), cellView.getBottom(), paint);
				canvas.drawLine(cellView.getLeft(), cellView.getBottom(),
						cellView.getRight(), cellView.getBottom(), paint);
			}
		}

		// With 7 children and 3 columns, 7 % 3 = 1, so two empty slots follow the last cell. Pass
		// 0 draws at the last cell's right edge and pass 1 draws one cell width further, each with
		// a bottom line across the next slot.
		if (childCount % columnCount != 0) {
			for (int index = 0; index < (columnCount - (childCount % columnCount)); index++) {
				View lastView = getChildAt(childCount - 1);

				canvas.drawLine(lastView.getRight() + lastView.getWidth() * index,
								lastView.getTop(),
								lastView.getRight() + lastView.getWidth() * index,
								lastView.getBottom(), paint);
				canvas.drawLine(lastView.getRight() + lastView.getWidth() * index,
								lastView.getBottom(),
								lastView.getRight() + lastView.getWidth() * (index + 1),
								lastView.getBottom(), paint);
			}
		}
	}
}
