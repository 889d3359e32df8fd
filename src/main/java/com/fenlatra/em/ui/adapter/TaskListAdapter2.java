/*
 * Binds a list of FlagInfo items to listitem_flag rows, caching child views in a TaskViewHolder2
 * kept as the row's tag. On each bind, the item's isEnabled flag chooses both the row background
 * and the status label. The name, description and an icon loaded by ImageLoader fill the remaining
 * views.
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
import com.fenlatra.em.ui.data.FlagInfo;

import java.util.ArrayList;

public class TaskListAdapter2 extends BaseAdapter {
	public static final String TAG = TaskListAdapter2.class.getSimpleName();
	private Context context = null;
	/**
	 * Unparameterized list; getView casts each element to FlagInfo.
	 */
	private ArrayList data = null;
	
	public TaskListAdapter2(Context context, ArrayList data) {
		this.context = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data != null ? data.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return data != null && position >= 0 && data.size() > position ? data.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return data != null && position >= 0 && data.size() > position ? position : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		TaskViewHolder2 holder = null;
		
		// Fresh row: views are looked up once; the root is the inflated view itself cast to
		// RelativeLayout.
		if(view == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.listitem_flag, null);
			holder = new TaskViewHolder2(this);
			holder.titleText = (TextView) view.findViewById(R.id.title_text_view);
			holder.subtitleText = (TextView) view.findViewById(R.id.subtitle_text_view);
			holder.statusText = (TextView) view.findViewById(R.id.type_text_view);
			holder.icon = (ImageView) view.findViewById(R.id.icon_image_view);
			holder.position = position;
			holder.root = (RelativeLayout) view;
			view.setTag(holder);
		} else {
			holder = (TaskViewHolder2) view.getTag();
		}
		// A null list leaves the row as inflated or recycled.
		if(data != null) {
			holder.position = position;
			// getOrder is stored as taskId on the holder, so code holding the row view can read it
			// from the tag.
			holder.taskId = ((FlagInfo)data.get(position)).getOrder();
			view.setTag(holder);

			// Enabled items get the completed background and disabled ones the uncompleted
			// background; the label below follows the same flag.
			if(((FlagInfo)data.get(position)).isEnabled()) {
				holder.root.setBackgroundResource(R.drawable.listitem_completed_background);
			} else {
				holder.root.setBackgroundResource(R.drawable.listitem_uncompleted_background);
			}
			
			holder.titleText.setText(((FlagInfo)data.get(position)).getName());
			holder.subtitleText.setText(((FlagInfo)data.get(position)).getDescription());
			
			if(((FlagInfo)data.get(position)).isEnabled()) {
				holder.statusText.setText("已完成");
			} else {
				holder.statusText.setText("未完成");
			}
			
			// getTag supplies the image address, with default_icon as the placeholder.
			ImageLoader.getInstance().displayImage(holder.icon, ((FlagInfo)data.get(position)).getTag(), R.drawable.default_icon);
		}
		return view;
	}

}
