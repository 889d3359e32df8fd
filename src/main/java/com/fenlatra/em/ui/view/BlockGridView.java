/*
 * Splits a list of items into pages of columns times rows entries and shows each page as a grid
 * inside a horizontally scrolling pager. Page changes from the pager go to a BlockGridCallbackImpl
 * built with this view. A dot indicator is shown only when there is more than one page.
 * setRowsByWidth and setItemClickListener affect only the grids built by later calls to setItems.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.ItemListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlockGridView extends RelativeLayout {
	private Context context;
	private HorizonScrollLayout pager = null;
	DotProgressBar indicator = null;
	private AdapterView.OnItemClickListener itemClickListener;
	/**
	 * Defaults to a 2-row by 3-column page. Rows can be changed through setRowsByWidth, but
	 * columns stay at 3.
	 */
	private int rows = 2;
	private int columns = 3;
	/**
	 * Maps each page index to the sublist of items shown on that page.
	 */
	private HashMap pageMap = new HashMap();

	public BlockGridView(Context context) {
		this(context, null);
	}

	public BlockGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	private RelativeLayout initView(Context context,
			AttributeSet attrs, int defStyle) {
		this.context = context;
		RelativeLayout layout = (RelativeLayout) ((LayoutInflater) this.context
				.getSystemService("layout_inflater")).inflate(
				R.layout.block_grid_view, this);
		this.pager = ((HorizonScrollLayout) findViewById(R.id.grid_scroller));
		this.pager.setForbidParentIntercept(false);
		this.pager.setSmoothScrollEnabled(true);
		this.pager.setAngleSlope(1.75F);
		this.pager.setOnPageChangeListener(new BlockGridCallbackImpl(this));
		this.indicator = ((DotProgressBar) findViewById(R.id.grid_indicator));
		this.indicator.setCentered(true);
		this.indicator.setDrawables(R.drawable.dot_gray, R.drawable.dot_blue);
		return layout;
	}

	/**
	 * Fits one row per 120 density-independent pixels of width. For example, width 720 at density
	 * 2.0 gives 720 / 240 = 3 rows. A result of 0 keeps the previous row count.
	 */
	public void setRowsByWidth(int width, DisplayMetrics metrics) {
		int rowCount = (int) (width / (metrics.density * 120.0F));
		if (rowCount > 0)
			this.rows = rowCount;
	}

	public void setItemClickListener(
			AdapterView.OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public void setItems(ArrayList items) {
		// Null or empty input returns early and leaves the current pages as they are.
		if ((this.pager == null) || (items == null)
				|| (items.size() <= 0))
			return;
		this.pager.removeAllViews();
		// Ceiling division. With 13 items and 6 per page, (13 - 1) / 6 + 1 = 3 pages.
		int pageCount = (items.size() - 1)
				/ (this.columns * this.rows) + 1;
		// split the items into pages of columns * rows entries
		for (int i = 0; i < pageCount; i++) {
			// l becomes the page's start index, i * columns * rows, and k is then reused as the
			// exclusive end index, capped at the list size. For page 2 of 13 items, l = 12 and k =
			// 13.
			int k = i * this.columns;
			int l = k * this.rows;
			if ((i + 1) * this.columns * this.rows <= items
					.size()) {
				k = (i + 1) * this.columns * this.rows;
			} else {
				k = items.size();
			}
			// subList returns a view backed by the caller's list, so the caller should not
			// structurally change that list while the grids use it.
			this.pageMap.put(Integer.valueOf(i), items.subList(
					l, k));
		}
		for (int i = 0; i < pageCount; i++) {
			LineGridView gridView = new LineGridView(this.context);
			ItemListAdapter adapter = new ItemListAdapter(this.context);
			// The listener is captured when each grid is built.
			gridView
					.setOnItemClickListener(this.itemClickListener);
			gridView.setNumColumns(this.columns);
			gridView.setAdapter(adapter);
			this.pager.addView(gridView);
			adapter
					.setItems((List) this.pageMap.get(Integer.valueOf(i)));
		}
		if (pageCount > 1) {
			this.indicator.setVisibility(View.VISIBLE);
			// The dot count is taken from the pager's children, which equals pageCount after
			// removeAllViews and the loop above.
			this.indicator.setCount(this.pager.getChildCount());
			return;
		}
		this.indicator.setVisibility(View.GONE);
	}
}
