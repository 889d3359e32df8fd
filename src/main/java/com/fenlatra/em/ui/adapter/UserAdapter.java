/*
 * Lists DownloadTask entries as user rows in the list_item_download layout. A code of 11 marks the
 * row as unregistered. Otherwise the icon comes from the progress value through IconRegistry, and
 * the info line is built from the file name and MIME type fields under two contact labels, falling
 * back to an activated-user label. Title, count and extra text are filled for every entry, and a
 * UserHolder in the row tag caches the view lookups.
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
import com.fenlatra.em.ui.data.DownloadTask;
import com.fenlatra.em.ui.data.IconRegistry;

import java.util.ArrayList;

public class UserAdapter extends BaseAdapter {
	
	public static final String TAG = UserAdapter.class.getSimpleName();
	
	private Context context = null;
	private ArrayList items = null;
	
	public UserAdapter(Context context, ArrayList items) {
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
		UserHolder holder = null;
		if (convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_item_download, null);
			
			holder = new UserHolder(this);
			holder.imageView = (ImageView)convertView.findViewById(R.id.icon);
			holder.nameView = (TextView)convertView.findViewById(R.id.title);
			holder.infoView = (TextView)convertView.findViewById(R.id.info);
			holder.countView = (TextView)convertView.findViewById(R.id.count);
			holder.extraView = (TextView)convertView.findViewById(R.id.extra);
			holder.position = position;
			convertView.setTag(holder);
		}
		else
		{
			holder = (UserHolder)convertView.getTag();
		}
		
		if (items != null)
		{
			// Code 11 takes the error icon and the "未注册" (unregistered) label, and skips the
			// contact lines.
			if (11 == ((DownloadTask)items.get(position)).getCode())
			{
				holder.imageView.setBackgroundResource(R.drawable.ic_status_error);
				holder.infoView.setText("未注册");
			}
			else
			{
				// A progress of zero or below skips the registry lookup and uses the unknown icon.
				if (((DownloadTask)items.get(position)).getProgress() <= 0)
				{
					holder.imageView.setBackgroundResource(R.drawable.unknow);
				}
				else
				{
					holder.imageView.setBackgroundResource(IconRegistry.getIconRes(
						((DownloadTask)items.get(position)).getProgress()));
				}
				
				// Each non-null, non-empty field adds one labelled line, and a newline joins them
				// only when both are present. A file name alone gives one line; both fields give
				// two.
				String retString = "";
				if (((DownloadTask)items.get(position)).getFileName() != null &&
						!"".equals(((DownloadTask)items.get(position)).getFileName()))
				{
					retString += "QQ号码:" + ((DownloadTask)items.get(position)).getFileName();
				}
				if (((DownloadTask)items.get(position)).getMimeType() != null &&
						!"".equals(((DownloadTask)items.get(position)).getMimeType()))
				{
					if (retString.length() > 0)
					{
						retString += "\n";
					}
					retString += "微信号码:" + ((DownloadTask)items.get(position)).getMimeType();
				}
				if (retString.length() > 0)
				{
					holder.infoView.setText(retString);
				}
				else
				{
					// With neither field set, the info reads "激活用户" (activated user).
					holder.infoView.setText("激活用户");
				}
			}
			
			// The title is the package name followed by the start value in parentheses, for
			// example "abc(5)".
			holder.nameView.setText(((DownloadTask)items.get(position)).getPackageName() + 
					"(" + ((DownloadTask)items.get(position)).getStartedAt() + ")");
			// Size is shown as its decimal string.
			holder.countView.setText(String.valueOf(((DownloadTask)items.get(position)).getSize()));
			holder.extraView.setText(((DownloadTask)items.get(position)).getUrl());
		}
		
		return convertView;
	}
}
