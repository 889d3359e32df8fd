/*
 * Lists MatchStats entries as shareable items. Each row has an icon loaded through ImageLoader
 * with a default game icon, a name, and one HTML line that mixes black labels with red values. The
 * red values are, in order: the create time as unit price, scoreB as today's share count, and
 * scoreA as the interval in minutes. A ShareHolder in the row tag caches the views and has its
 * position updated on every bind.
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
import com.fenlatra.em.ui.data.MatchStats;
import com.fenlatra.image2.ImageLoader;

import java.util.ArrayList;

public class ShareAdapter extends BaseAdapter {
	
	public static final String TAG = ShareAdapter.class.getSimpleName();
	
	private Context context = null;
	private ArrayList items = null;
	
	public ShareAdapter(Context context, ArrayList items) {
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
		ShareHolder holder = null;
		if (convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_item_share, null);
			
			holder = new ShareHolder(this);
			holder.iconView = (ImageView)convertView.findViewById(R.id.icon);
			holder.titleView = (TextView)convertView.findViewById(R.id.name);
			holder.infoView = (TextView)convertView.findViewById(R.id.detail);
			holder.position = position;			
			convertView.setTag(holder);
		}
		else
		{
			holder = (ShareHolder)convertView.getTag();
		}
		
		if (items != null)
		{
			ImageLoader.getInstance().displayImage(holder.iconView, ((MatchStats)items.get(position)).getImageUrl(), 
					R.drawable.default_game_icon);
			holder.titleView.setText(((MatchStats)items.get(position)).getName());
			// Example: with create time 5, scoreB 3 and scoreA 30, the line reads
			// "单价5,今日可分享3次,间隔30分钟" (unit price 5, shareable 3 times today, every 30 minutes), with
			// the numbers in red.
			String fstr = "<font color=#000000>" + "单价" + "</font>" + 
					"<font color=#D43030>" + ((MatchStats)items.get(position)).getCreateTime() + "</font>" +
					"<font color=#000000>" + ",今日可分享" + "</font>" +
					"<font color=#D43030>" + ((MatchStats)items.get(position)).getScoreB() + "</font>" +
					"<font color=#000000>" + "次,间隔" + "</font>" +
					"<font color=#D43030>" + ((MatchStats)items.get(position)).getScoreA() + "</font>" +
					"<font color=#000000>" + "分钟" + "</font>";
			holder.infoView.setText(Html.fromHtml(fstr));
		}
		// Position and tag are reset after binding, even when items is null.
		holder.position = position;
		convertView.setTag(holder);
		
		return convertView;
	}

}
