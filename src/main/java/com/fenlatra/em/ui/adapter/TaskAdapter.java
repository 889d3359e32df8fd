/*
 * Shows UserProfile entries as task rows using the list_item_lottery layout. Each row shows the
 * name, the avatar field as detail text, an image loaded from the remark field, and a done or
 * not-done status from the level. The TaskHolder kept in the row tag caches the views and, after
 * each bind, the entry's record id and position.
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
import com.fenlatra.em.ui.data.UserProfile;
import com.fenlatra.image2.ImageLoader;

import java.util.ArrayList;

public class TaskAdapter extends BaseAdapter {
	
public static final String TAG = TaskAdapter.class.getSimpleName();
	
	private Context context = null;
	private ArrayList items = null;
	
	public TaskAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items != null ?items.size():0;
	}

	@Override
	public Object getItem(int position) {
		return (items == null || position < 0 || items.size() <= position) ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return (items == null || position < 0 || items.size() <= position) ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TaskHolder holder = null;
		if (convertView == null)
		{
			
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_item_lottery, null);
			
			holder = new TaskHolder(this);
			holder.nameView = (TextView)convertView.findViewById(R.id.name);
			holder.detailView = (TextView)convertView.findViewById(R.id.detail);
			holder.statusView = (TextView)convertView.findViewById(R.id.status);
			holder.imageView = (ImageView)convertView.findViewById(R.id.icon);
			holder.position = position;
			convertView.setTag(holder);
		}
		else
		{
			holder = (TaskHolder)convertView.getTag();
		}
		
		if (items != null)
		{
			
			holder.nameView.setText(((UserProfile)items.get(position)).getName());
			holder.detailView.setText(((UserProfile)items.get(position)).getAvatar());
			// The remark value is used as the image URL, with the launcher icon as the default
			// drawable.
			ImageLoader.getInstance().displayImage(holder.imageView, ((UserProfile)items.get(position)).getRemark(), 
					R.drawable.ic_launcher);
			// A level of exactly 1 shows "未完成" (not done); any other level shows "已完成" (done).
			if (1 == (((UserProfile)items.get(position)).getLevel()))
			{
				holder.statusView.setText("未完成");
			}
			else
			{
				holder.statusView.setText("已完成");
			}
			
			// itemId is assigned only when items is non-null, so it stays 0 on rows that were
			// never bound.
			holder.itemId = ((UserProfile)items.get(position)).getRecordId();
			holder.position = position;
			convertView.setTag(holder);
		}
		
		return convertView;
	}

}
