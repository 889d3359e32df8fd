/*
 * Binds a list of TaskInfo items to listitem_user rows, caching child views in a UserViewHolder
 * kept as the row's tag. The item's type picks the icon and status label. For type 13, the icon
 * comes from the item's rank through IconRegistry. Each row also shows a coloured "title(record
 * id)" line, a count taken from the timestamp and a subtitle.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.IconRegistry;
import com.fenlatra.em.ui.data.TaskInfo;

import java.util.ArrayList;

public class UserListAdapter extends BaseAdapter {
	public static final String TAG = UserListAdapter.class.getSimpleName();
	private Context context = null;
	/**
	 * Unparameterized list; getView casts each element to TaskInfo.
	 */
	private ArrayList data = null;
	
	public UserListAdapter(Context context, ArrayList data) {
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
		UserViewHolder holder = null;
		
		if(view == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.listitem_user, null);
			holder = new UserViewHolder(this);
			holder.icon = (ImageView) view.findViewById(R.id.icon_image_view);
			holder.nameText = (TextView) view.findViewById(R.id.name_text_view);
			holder.statusText = (TextView) view.findViewById(R.id.status_text_view);
			holder.countText = (TextView) view.findViewById(R.id.count_text_view);
			holder.extraText = (TextView) view.findViewById(R.id.extra_text_view);
			view.setTag(holder);
		} else {
			holder = (UserViewHolder) view.getTag();
		}
		// Position is refreshed before the null check, so it is current even when nothing else is
		// bound.
		holder.position = position;
		if(data != null) {
			// Types 11, 12 and 13 are the only ones that set the icon and status; any other type
			// leaves both as the view last had them.
			if(11 == ((TaskInfo)data.get(position)).getType()) {
				holder.icon.setBackgroundResource(R.drawable.qq_icon);
				holder.statusText.setText("未注册");
			} else if(12 == ((TaskInfo)data.get(position)).getType()) {
				holder.icon.setBackgroundResource(R.drawable.weibo_icon);
				holder.statusText.setText("已注册");
			} else if(13 == ((TaskInfo)data.get(position)).getType()) {
				// A zero or negative rank falls back to the fixed level_20 drawable instead of
				// asking IconRegistry.
				if(((TaskInfo)data.get(position)).getRank() <= 0) {
					holder.icon.setBackgroundResource(R.drawable.level_20);
				} else {
					// A positive rank is mapped to a drawable by IconRegistry.getIconRes.
					holder.icon.setBackgroundResource(IconRegistry.getIconRes(((TaskInfo)data.get(position)).getRank()));
				}
				
				holder.statusText.setText("激活用户");
			}
			
			// The title is black, followed by the record id in blue brackets, e.g. "Title(42)".
			String html = "<font color=#000000>" + ((TaskInfo)data.get(position)).getTitle() + "</font><font color=#3F70B4>(</font>" +
					"<font color=#3F70B4>" + ((TaskInfo)data.get(position)).getRecordId() + "</font><font color=#3F70B4>)</font>";
			holder.nameText.setText(Html.fromHtml(html));
			// The timestamp is shown as its raw decimal number, not as a formatted date.
			holder.countText.setText(String.valueOf(((TaskInfo)data.get(position)).getTimestamp()));
			holder.extraText.setText(((TaskInfo)data.get(position)).getSubtitle());
		}
		return view;
	}

}
