/*
 * Renders ListEntry rewards with a title, subtitle, icon, two-colour status text and an action
 * button whose state depends on the entry's flags. getView caches the row root and its views in a
 * RewardHolder tag. It then copies the entry's timestamp into rewardId and its count into state.
 * Background, status text and button visibility are set on every bind so a recycled row shows the
 * current entry.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.ListEntry;
import com.fenlatra.image2.ImageLoader;

import java.util.ArrayList;

public class RewardAdapter extends BaseAdapter {

	public static final String TAG = RewardAdapter.class.getSimpleName();
	
	private Context context = null;
	private ArrayList items = null;
	
	public RewardAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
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
		RewardHolder holder = null;
		if (convertView == null)
		{
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_item_reward, null);
			
			holder = new RewardHolder(this);
			holder.titleView = (TextView)convertView.findViewById(R.id.name);
			holder.subtitleView = (TextView)convertView.findViewById(R.id.detail);
			holder.detailView = (TextView)convertView.findViewById(R.id.status);
			holder.iconView = (ImageView)convertView.findViewById(R.id.icon);
			holder.actionButton = (Button)convertView.findViewById(R.id.action);
			holder.position = position;			
			// The row root of list_item_reward must be a RelativeLayout, because its background is
			// switched per entry below.
			holder.rowView = (RelativeLayout)convertView;
			convertView.setTag(holder);
		}
		else
		{
			holder = (RewardHolder)convertView.getTag();
		}
		
		if (items != null)
		{
			holder.position = position;
			// The holder mirrors the entry's timestamp as rewardId and its count as state,
			// refreshed on every bind.
			holder.rewardId = ((ListEntry)items.get(position)).getTimestamp();
			holder.state = ((ListEntry)items.get(position)).getCount();
			convertView.setTag(holder);
			// A count other than 1 gets the pressed-down background; exactly 1 gets the normal
			// one.
			if (1 != ((ListEntry)items.get(position)).getCount())
			{
				holder.rowView.setBackgroundResource(R.drawable.row_item_selector_down);
			}
			else
			{
				holder.rowView.setBackgroundResource(R.drawable.row_item_selector_normal);
			}
			
			holder.titleView.setText(((ListEntry)items.get(position)).getTitle());
			holder.subtitleView.setText(((ListEntry)items.get(position)).getSubtitle());
			String orgString = ((ListEntry)items.get(position)).getIconUrl();
			// Example: "ABCDEF" shows "ABC" in the first colour and "DEF" in the second colour on
			// the next line. Strings of three characters or fewer are shown as plain text.
			if (orgString.length() > 3)
			{
				// first three characters and the rest in two colours on separate lines
				String resultString = "<font color=#3F70B4>" + orgString.substring(0, 3) + "</font>" +
				"<br>" + "<font color=#44A606>" + orgString.substring(3) + "</font>";
				holder.detailView.setText(Html.fromHtml(resultString));
			}
			else
			{
				holder.detailView.setText(orgString);
			}
			
			// A flags value of 1 gives an enabled "领取奖励" (claim reward) button. Its tag is the
			// entry and its click listener comes from the entry.
			if (1 == ((ListEntry)items.get(position)).getFlags())
			{
				holder.actionButton.setVisibility(View.VISIBLE);
				holder.actionButton.setTag(items.get(position));
				holder.actionButton.setOnClickListener(
						((ListEntry)items.get(position)).getClickListener());
				holder.actionButton.setEnabled(true);
				holder.actionButton.setText("领取奖励");
			}
			else
			{
				// Timestamps 11 and 16 hide the button entirely. Any other unflagged entry shows a
				// disabled "已领取" (claimed) button.
				if (((ListEntry)items.get(position)).getTimestamp() == 11 || ((ListEntry)items.get(position)).getTimestamp() == 16)
				{
					holder.actionButton.setVisibility(View.GONE);
				}
				else
				{
					holder.actionButton.setVisibility(View.VISIBLE);
					holder.actionButton.setEnabled(false);
					holder.actionButton.setText("已领取");
				}
			}
			
			// The badge image loads through the shared ImageLoader with the launcher icon as the
			// default.
			ImageLoader.getInstance().displayImage(holder.iconView, ((ListEntry)items.get(position)).getBadge(),
					R.drawable.ic_launcher);
		}
		
		return convertView;
	}
}
