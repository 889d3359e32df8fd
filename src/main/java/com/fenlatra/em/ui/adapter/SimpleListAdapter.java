/*
 * Builds and recycles rows for a list of SimpleItem objects, showing an avatar, a title, a
 * subtitle, a numeric value and one clickable icon. getView inflates a row and fills a
 * SimpleViewHolder only when no view is recycled, then rebinds every field from the item; the
 * holder is kept as the row's tag and as the icon's tag. The item's state decides the icon image
 * and whether the icon is clickable.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.IconRegistry;
import com.fenlatra.em.ui.data.SimpleItem;
import com.fenlatra.em.ui.view.RoundImageView;

import java.util.ArrayList;

public class SimpleListAdapter extends BaseAdapter{
	public static final String TAG = SimpleListAdapter.class.getSimpleName();
	private Context context = null;
	/**
	 * Every element must be a SimpleItem, because getView casts each one.
	 */
	private ArrayList items = null;
	public SimpleListAdapter(Context context, ArrayList items)
	{
		this.context = context;
		this.items = items;
	}
	
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	public Object getItem(int position) {
		return items != null && position >= 0 && items.size() > position ? items.get(position) : null;
	}

	public long getItemId(int position) {
		// A null list or an out-of-range position gives id 0; otherwise the position is the id.
		return items != null && position >= 0 && items.size() > position ? position : 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		SimpleViewHolder simpleHolder = null;
		if (null == convertView)
		{
			final LayoutInflater inflater = ((LayoutInflater) context.getSystemService("layout_inflater"));
			convertView = inflater.inflate(R.layout.listitem_simple, null);
			
			simpleHolder = new SimpleViewHolder(this);
			simpleHolder.avatar = (RoundImageView) convertView.findViewById(R.id.headIcon);
			simpleHolder.title = (TextView) convertView.findViewById(R.id.nickName);
			simpleHolder.subtitle = (TextView) convertView.findViewById(R.id.comment);
			
			simpleHolder.icon = (ImageView) convertView.findViewById(R.id.pariseIcon);
			simpleHolder.text = (TextView) convertView.findViewById(R.id.praiseDegree);
			
			simpleHolder.position = position;
		}
		else
		{
			// Works because every call ends by tagging the row with its holder.
			simpleHolder = (SimpleViewHolder) convertView.getTag();
		}
		
		//bind data
		if (items != null)
		{
			//update avatar
			if (null == ((SimpleItem)items.get(position)).getAvatar() || "".equals(((SimpleItem)items.get(position)).getAvatar()) || "null".equals(((SimpleItem)items.get(position)).getAvatar()))
			{
				// A null, empty or literal "null" avatar falls back to the default head; any other
				// value must parse as a decimal integer, or Integer.valueOf throws.
				simpleHolder.avatar.setImageResource(R.drawable.default_head);
			}
			else
			{
				simpleHolder.avatar.setImageResource(IconRegistry.getIconRes(Integer.valueOf(((SimpleItem)items.get(position)).getAvatar())));
			}
			
			//label
			simpleHolder.title.setText(((SimpleItem)items.get(position)).getTitle());
			
			//subtitle
			simpleHolder.subtitle.setText(((SimpleItem)items.get(position)).getSubtitle());
			
			//text
			simpleHolder.text.setText(String.valueOf(((SimpleItem)items.get(position)).getValue()));
			
			simpleHolder.position = position;
			
			// State 0 shows the unpressed icon wired to the item's listener, while state 1 shows
			// it pressed with clicks removed; for other states the icon keeps the image and
			// listener from a recycled row.
			if (0 == ((SimpleItem)items.get(position)).getState())
			{
				simpleHolder.icon.setImageResource(R.drawable.pick_up_normal);
				// The holder as tag lets the listener read the clicked row's position.
				simpleHolder.icon.setTag(simpleHolder);
				simpleHolder.icon.setOnClickListener(((SimpleItem)items.get(position)).getIconListener());
			}
			else if (1 == ((SimpleItem)items.get(position)).getState())
			{
				simpleHolder.icon.setImageResource(R.drawable.pick_up_pressed);
				simpleHolder.icon.setTag(simpleHolder);
				simpleHolder.icon.setOnClickListener(null);
			}

		}
		
		// Stores the holder so the next reuse of this view can skip the lookups.
		convertView.setTag(simpleHolder);
		return convertView;
	}

}
