/*
 * Lays out a flat list of GridItem entries three to a row: list row pos shows items pos*3, pos*3+1
 * and pos*3+2. getView builds each row view once with three cell holders, grouped in a
 * GridRowHolder kept as the view's tag. For each slot with an item it binds an icon through
 * ImageLoader with a placeholder drawable, plus a title and subtitle. It also installs the item's
 * own click listener and stores the item as the cell layout's tag. Slots past the end of the list
 * are hidden with INVISIBLE.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.image2.ImageLoader;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.GridItem;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter {
	
	public final static String TAG = GridAdapter.class.getSimpleName();
	private Context context = null;
	private ArrayList items = null;
	
	public GridAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}
	
	public int getCount() {
		int count = 0;
		if (this.items != null) {
			// Rounds up to whole rows: 7 items gives 7/3 = 2 with remainder 1, so 3 rows; 6 items
			// gives 2 rows; an empty list gives 0.
			count = items.size() % 3 == 0 ? items.size() / 3 : items.size() / 3 + 1;
		}
		return count;
	}

	public Object getItem(int pos) {
		int size = items.size() % 3 == 0 ? items.size() / 3 : items.size() / 3 + 1;
		return items != null && pos >= 0 && size > pos ? items.get(pos) : null;
	}

	public long getItemId(int pos) {
		int size = items.size() % 3 == 0 ? items.size() / 3 : items.size() / 3 + 1;
		// For a valid row the id is the row position itself; otherwise it is 0.
		return items != null && pos >= 0 && size > pos ? pos : 0;
	}

	public View getView(int pos, View view, ViewGroup parent) {
		GridRowHolder rowHolder = null;
		if (view == null) {
			LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = layoutInflater.inflate(R.layout.grid_item_list_row, null);
			rowHolder = new GridRowHolder(this);
			
				RelativeLayout row1 = (RelativeLayout)view.findViewById(R.id.row1);
				GridCellHolder cell1 = new GridCellHolder(this);
				cell1.image = (ImageView)row1.findViewById(R.id.distr_icon);
				cell1.title = (TextView)row1.findViewById(R.id.distr_title);
				cell1.subtitle = (TextView)row1.findViewById(R.id.item_subtitle);
				// index records the column (0, 1 or 2) this cell occupies.
				cell1.index = 0;
				rowHolder.cell1 = cell1;
				rowHolder.row1 = row1;
	
				RelativeLayout row2 = (RelativeLayout)view.findViewById(R.id.row2);
				GridCellHolder cell2 = new GridCellHolder(this);
				cell2.image = (ImageView)row2.findViewById(R.id.distr_icon);
				cell2.title = (TextView)row2.findViewById(R.id.distr_title);
				cell2.subtitle = (TextView)row2.findViewById(R.id.item_subtitle);
				cell2.index = 1;
				rowHolder.cell2 = cell2;
				rowHolder.row2 = row2;
	
				RelativeLayout row3 = (RelativeLayout)view.findViewById(R.id.row3);
				GridCellHolder cell3 = new GridCellHolder(this);
				cell3.image = (ImageView)row3.findViewById(R.id.distr_icon);
				cell3.title = (TextView)row3.findViewById(R.id.distr_title);
				cell3.subtitle = (TextView)row3.findViewById(R.id.item_subtitle);
				cell3.index = 2;
				rowHolder.cell3 = cell3;
				rowHolder.row3 = row3;
	
			// position is set only when the row is first inflated, not when it is reused.
			rowHolder.position = pos;
			view.setTag(rowHolder);
		} else {
			rowHolder = (GridRowHolder)view.getTag();
		}		
		
		// Example: with 7 items, row 2 covers indexes 6, 7 and 8. Only 6 exists, so cell 1 is
		// bound and cells 2 and 3 are hidden.
		int index = -1;
		GridCellHolder cellHolder = null;
		index =  pos * 3 + 0;
		if (items != null && items.size() > index) {
			cellHolder = rowHolder.cell1;
			// The URL and a fixed drawable id are both passed to ImageLoader for this cell's image
			// view.
			ImageLoader.getInstance().displayImage(cellHolder.image, ((GridItem)items.get(index)).getIconUrl(), R.drawable.perfecttown16wallpaper);
			cellHolder.title.setText(((GridItem)items.get(index)).getTitle());
			// A subtitle equal to the four-letter string "null" is shown as empty text.
			if ("null".equals(((GridItem)items.get(index)).getSubtitle())) {
				cellHolder.subtitle.setText("");
			} else {
				cellHolder.subtitle.setText(((GridItem)items.get(index)).getSubtitle());
			}	
			// Each cell gets the listener of the item it now shows, replacing any listener left
			// from a recycled row.
			rowHolder.row1.setOnClickListener(((GridItem)items.get(index)).getOnClickListener());
			rowHolder.row1.setVisibility(View.VISIBLE);
			// The item itself is stored as the cell's tag so code given the clicked view can reach
			// it.
			rowHolder.row1.setTag(items.get(index));
		}
		
		index =  pos * 3 + 1;
		if (items != null && items.size() > index) {
			cellHolder = rowHolder.cell2;
			ImageLoader.getInstance().displayImage(cellHolder.image, ((GridItem)items.get(index)).getIconUrl(), R.drawable.perfecttown16wallpaper);
			cellHolder.title.setText(((GridItem)items.get(index)).getTitle());
			if ("null".equals(((GridItem)items.get(index)).getSubtitle())) {
				cellHolder.subtitle.setText("");
			} else {
				cellHolder.subtitle.setText(((GridItem)items.get(index)).getSubtitle());
			}	
			rowHolder.row2.setOnClickListener(((GridItem)items.get(index)).getOnClickListener());
			// Visibility is restored because a recycled row may have had this cell hidden for a
			// shorter last row.
			rowHolder.row2.setVisibility(View.VISIBLE);
			rowHolder.row2.setTag(items.get(index));
		} else {
			// INVISIBLE keeps the empty slot's space in the layout, unlike GONE.
			rowHolder.row2.setVisibility(View.INVISIBLE);
		}
		
		index =  pos * 3 + 2;
		if (items != null && items.size() > index) {
			cellHolder = rowHolder.cell3;
			ImageLoader.getInstance().displayImage(cellHolder.image, ((GridItem)items.get(index)).getIconUrl(), R.drawable.perfecttown16wallpaper);
			cellHolder.title.setText(((GridItem)items.get(index)).getTitle());
			if ("null".equals(((GridItem)items.get(index)).getSubtitle())) {
				cellHolder.subtitle.setText("");
			} else {
				cellHolder.subtitle.setText(((GridItem)items.get(index)).getSubtitle());
			}	
			rowHolder.row3.setOnClickListener(((GridItem)items.get(index)).getOnClickListener());
			rowHolder.row3.setVisibility(View.VISIBLE);
			rowHolder.row3.setTag(items.get(index));
		} else {
			rowHolder.row3.setVisibility(View.INVISIBLE);
		}
		
		return view;
	}
}
