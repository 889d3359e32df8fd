/*
 * Renders MissionItem rows with a title, a description, a time note on the right and an icon
 * background. getView inflates a row once and caches its views in a DetailViewHolder set as the
 * view's tag. It then rebinds every field on each call so recycled rows show the current item. The
 * constructor keeps the list reference it is given, so later changes to that list show once the
 * adapter is notified.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.util.DateUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.MissionItem;

import java.util.ArrayList;

public class DetailListAdapter extends BaseAdapter {
	
	public final static String TAG = DetailListAdapter.class.getSimpleName();
	private Context context = null;
	private ArrayList items = null;

	public DetailListAdapter(Context context, ArrayList items){
		this.context = context;
		this.items = items;
	}
	
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	public Object getItem(int pos) {
		// A negative or out-of-range position gives null here, and 0 from getItemId, instead of
		// throwing.
		return items != null && pos >= 0 && items.size() > pos ? items.get(pos) : null;
	}

	public long getItemId(int pos) {
		return items != null && pos >= 0 && items.size() > pos ? pos : 0;
	}

	public View getView(int pos, View view, ViewGroup parent) {
		DetailViewHolder itemViewHolder = null;
		if (view == null) {
			LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = layoutInflater.inflate(R.layout.item_list_row, null);
			itemViewHolder = new DetailViewHolder(this);
			itemViewHolder.title = (TextView)view.findViewById(R.id.distr_title);
			itemViewHolder.subtitle = (TextView)view.findViewById(R.id.item_subtitle);
			itemViewHolder.value = (TextView)view.findViewById(R.id.right_text);
			itemViewHolder.icon = (ImageView)view.findViewById(R.id.distr_icon);
			// position records only the position the row was first built for; it is not updated
			// when the view is reused.
			itemViewHolder.position = pos;
			view.setTag(itemViewHolder);
		} else {
			itemViewHolder = (DetailViewHolder)view.getTag();
		}
		if (items != null) {
			itemViewHolder.title.setText(((MissionItem)items.get(pos)).getTitle());
			itemViewHolder.subtitle.setText(((MissionItem)items.get(pos)).getDescription());
			// A time equal to the literal "F_E" hides the value view. INVISIBLE keeps its space in
			// the layout. Any other time is formatted by DateUtil.getTimeNote.
			if (!"F_E".equals(((MissionItem)items.get(pos)).getTime())) {
				itemViewHolder.value.setVisibility(View.VISIBLE);
				itemViewHolder.value.setText(DateUtil.getTimeNote(((MissionItem)items.get(pos)).getTime())); 
			} else {
				itemViewHolder.value.setVisibility(View.INVISIBLE);
			}
			// Only positive resource ids are applied; otherwise the icon a reused row last
			// showed is cleared.
			if (((MissionItem)items.get(pos)).getIconRes() > 0) {
				itemViewHolder.icon.setBackgroundResource(((MissionItem)items.get(pos)).getIconRes());
			} else {
				itemViewHolder.icon.setBackgroundResource(0);
			}
			// state is copied into the holder so code reading the row view's tag sees the current
			// item's state.
			itemViewHolder.state = ((MissionItem)items.get(pos)).getState();
		}
		return view;
	}

}
