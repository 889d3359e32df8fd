/*
 * Builds and recycles rows for a list of TaskItem objects, giving each row a background color
 * chosen from the item id, a title, a subtitle, two counters with click listeners, and a detail
 * text. getView inflates a row and fills a TaskViewHolder only for a fresh view; a recycled view
 * supplies its holder through the tag. Binding is skipped when the list or the item at that
 * position is null. The holder is set as the tag of both counter rows, so their listeners can read
 * the item's id and position.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.TaskItem;

import java.util.ArrayList;

public class TaskListAdapter extends BaseAdapter{
	public static final String TAG = TaskListAdapter.class.getSimpleName();
	/**
	 * Six colors cycled by item id, so rows with neighbouring ids get different colors.
	 */
	private static int[] BACKGROUNDS = {R.color.task_bg_yellow,
		                                 R.color.task_bg_green,
		                                 R.color.task_bg_blue,
		                                 R.color.task_bg_pink,
		                                 R.color.task_bg_purple,
		                                 R.color.task_bg_cyan};
	private Context context = null;
	private ArrayList items = null;
	public TaskListAdapter(Context context, ArrayList items)
	{
		this.context = context;
		this.items = items;
	}
	
	/**
	 * Maps an id to a color by remainder: with six colors, id 8 gives index 8 % 6 = 2, which is
	 * blue, and id 12 gives index 0, which is yellow. A negative id gives a negative remainder and
	 * an out-of-bounds index, so ids must be non-negative.
	 */
	private int pickBackground(long id)
	{
		int index = 0;
		// Used only if the color table is null.
		int background = R.color.task_bg_default;
		if (null != BACKGROUNDS)
		{
			index = (int) (id % BACKGROUNDS.length);
			background = BACKGROUNDS[index];
		}
		return background;
	}
	
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	public Object getItem(int position) {
		return items != null && position >= 0 && items.size() > position ? items.get(position) : null;
	}

	public long getItemId(int position) {
		// Returns the position as the id, or 0 for a null list or an out-of-range position.
		return items != null && position >= 0 && items.size() > position ? position : 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		TaskViewHolder holder = null;
		if (null == convertView)
		{
			final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.listitem_task, null);
                    
            holder = new TaskViewHolder(this);
			holder.container = (LinearLayout) convertView.findViewById(R.id.layout);
			holder.title =  (TextView) convertView.findViewById(R.id.msg);
			holder.subtitle = (TextView) convertView.findViewById(R.id.nickName);
            
            holder.row1 = (RelativeLayout) convertView.findViewById(R.id.pariseLayout);
            // The counter views are looked up inside their own row layouts, so the ids only need
            // to be unique within each row.
            holder.icon1 = (ImageView) holder.row1.findViewById(R.id.pariseIcon);
            holder.value1 = (TextView) holder.row1.findViewById(R.id.pariseCount);
            
            holder.row2 = (RelativeLayout) convertView.findViewById(R.id.reportLayout);
            holder.icon2 = (ImageView) holder.row2.findViewById(R.id.reportIcon);
            holder.value2 = (TextView) holder.row2.findViewById(R.id.reportCount);
            
            holder.detail = (TextView) convertView.findViewById(R.id.createTime);
			holder.badge = (TextView) convertView.findViewById(R.id.validSeconds);

            holder.position = position;
			// Tagging at creation lets a recycled view return its holder even if binding is
			// skipped.
			convertView.setTag(holder);
		}
		else
		{
			holder = (TaskViewHolder) convertView.getTag();
		}
		
		// Both a null list and a null item leave the view showing whatever it held before.
		if (items != null && items.get(position) != null)
		{
			holder.position = position;
			
            holder.container.setBackgroundResource(pickBackground(((TaskItem)(items.get(position))).getId()));//background chosen by id
			// The holder's id matches the id used to pick the background, so a listener can
			// identify the item.
			holder.id = ((TaskItem)(items.get(position))).getId();
			convertView.setTag(holder);
			
			//title
			holder.title.setText(((TaskItem)(items.get(position))).getTitle());
			
			//subtitle
			holder.subtitle.setText((((TaskItem)(items.get(position))).getSubtitle()));
            
            //row1
            holder.row1.setOnClickListener(((TaskItem)(items.get(position))).getRow1Listener());
            // Listeners are assigned unconditionally, so an item with no listener clears the one
            // from a recycled row.
            holder.row1.setTag(holder);
            // The icon drawables are fixed for every row; only the counts come from the item.
            holder.icon1.setBackgroundResource(R.drawable.icon_heart);
            holder.value1.setText(String.valueOf(((TaskItem)(items.get(position))).getValue1()));
            
            //row2
            holder.row2.setOnClickListener(((TaskItem)(items.get(position))).getRow2Listener());
            holder.row2.setTag(holder);
            holder.icon2.setBackgroundResource(R.drawable.icon_report);
            holder.value2.setText(String.valueOf(((TaskItem)(items.get(position))).getValue2()));
            
            //detail
            holder.detail.setText(((TaskItem)(items.get(position))).getDetail());
            
            //badge
            holder.badge.setVisibility(View.GONE);
            
		}
		
		return convertView;
	}

}
