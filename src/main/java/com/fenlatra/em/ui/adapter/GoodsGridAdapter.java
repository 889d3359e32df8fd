/*
 * Lays out a flat list of goods as a two-column grid, with one list row per pair of items.
 * getCount reports the number of rows, and getView maps row position p to items 2p and 2p+1. It
 * binds those items to the left and right GoodsItemView of a GoodsRowHolder that is cached in the
 * row view's tag. On a half-filled last row, the content of the empty cell is set to INVISIBLE
 * rather than removed.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.MenuItem;
import com.fenlatra.em.ui.view.GoodsItemView;

import java.util.ArrayList;

public class GoodsGridAdapter extends BaseAdapter {

	public static final String TAG = GoodsGridAdapter.class.getSimpleName();
	
	private Context context = null;
	private ArrayList items = null;
	
	public GoodsGridAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// Counts rows for two items per row, rounding up: 5 items gives 5/2 + 5%2 = 2 + 1 = 3
		// rows, and a null list gives 0.
		return items != null ? items.size() / 2 + items.size() % 2 : 0;
	}

	@Override
	public Object getItem(int position) {
		// Uses the position as an index into the flat item list. A negative or out-of-range
		// position returns null.
		return (items == null || position < 0 || items.size() <= position) ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return (items == null || position < 0 || items.size() <= position) ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsRowHolder holder = null;
		// A row view is inflated only when there is none to recycle. Its holder is stored as the
		// tag so later reuse skips the findViewById lookups.
		if (convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.grid_item_goods, null);
			
			holder = new GoodsRowHolder(this);
			holder.leftItem = (GoodsItemView)convertView.findViewById(R.id.left_goods_item);
			holder.rightItem = (GoodsItemView)convertView.findViewById(R.id.right_goods_item);
			holder.position = position;
			convertView.setTag(holder);
		}
		else
		{
			// A recycled row reuses the holder it got when it was created.
			holder = (GoodsRowHolder)convertView.getTag();
		}
		
		if (items != null)
		{
			// each row shows two goods side by side
			int corresIndex = position * 2 + 0;
			// Example: with 5 items, row 2 gives left index 4, which is shown, and right index 5,
			// which is past the end, so the right cell is hidden.
			if (corresIndex < items.size())
			{
				holder.leftItem.setContentVisibility(View.VISIBLE);
				holder.leftItem.bindGoods((MenuItem)items.get(corresIndex));
			}
			else
			{
				// Visibility is set on both branches because a recycled row may still show the
				// previous row's goods.
				holder.leftItem.setContentVisibility(View.INVISIBLE);
			}
			corresIndex = corresIndex + 1;
			if (corresIndex < items.size())
			{
				holder.rightItem.setContentVisibility(View.VISIBLE);
				holder.rightItem.bindGoods((MenuItem)items.get(corresIndex));
			}
			else
			{
				holder.rightItem.setContentVisibility(View.INVISIBLE);
			}
		}
		
		return convertView;
	}
}
