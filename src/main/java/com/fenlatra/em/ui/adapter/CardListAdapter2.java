/*
 * Renders CardItem entries into listitem_message_layout rows, where each row holds both a system
 * section and a normal section. getView recovers or creates a CardViewHolder2, records the current
 * position in it, then switches on the item's type. Type 2 shows only the system section and its
 * icon. Any other type shows the normal section with avatar, VIP badge, name, message, count and a
 * formatted time. Because rows are recycled, each branch sets visibility and image state
 * explicitly, so nothing left from a previous item carries over.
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

import com.fenlatra.em.R;
import com.fenlatra.image2.ImageLoader;
import com.fenlatra.util.DateUtil;
import com.fenlatra.em.ui.data.CardItem;

import java.util.ArrayList;

public class CardListAdapter2 extends BaseAdapter {
	public static final String TAG = CardListAdapter2.class.getSimpleName();
	private Context context = null;
	/**
	 * Every element is cast to CardItem in getView; a null list reports zero rows.
	 */
	private ArrayList data = null;

	public CardListAdapter2(Context context, ArrayList data) {
		super();
		this.context = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data != null ? data.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return data != null && position >= 0 && data.size() > position ? data
				.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return data != null && position >= 0 && data.size() > position ? position
				: 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CardViewHolder2 holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.listitem_message_layout,
					null);

			holder = new CardViewHolder2(this);

			holder.normalLayout = (RelativeLayout) convertView
					.findViewById(R.id.listitem_message_layout_normal);
			holder.avatar = (ImageView) convertView
					.findViewById(R.id.pic);
			holder.vipBadge = (ImageView) convertView
					.findViewById(R.id.listitem_message_layout_vip_badge);
			holder.name = (TextView) convertView
					.findViewById(R.id.name);
			holder.message = (TextView) convertView
					.findViewById(R.id.listitem_message_layout_message);
			holder.countLayout = (RelativeLayout) convertView
					.findViewById(R.id.listitem_message_layout_count_layout);
			holder.count = (TextView) convertView
					.findViewById(R.id.listitem_message_layout_count);
			holder.time = (TextView) convertView
					.findViewById(R.id.info);
			holder.systemLayout = (RelativeLayout) convertView
					.findViewById(R.id.listitem_message_layout_system);
			holder.systemIcon = (ImageView) convertView
					.findViewById(R.id.listitem_message_layout_system_pic);

			holder.position = position;

			convertView.setTag(holder);
		} else {
			holder = (CardViewHolder2) convertView.getTag();
		}
		// The position is written on every bind, not only at inflation, because a recycled row may
		// now show a different item.
		holder.position = position;
		convertView.setTag(holder);

		if (data != null) {
			// Type 2 selects the system section; the two sections are toggled together so exactly
			// one is visible.
			if (2 == ((CardItem) data.get(position))
					.getType()) {
				holder.systemLayout.setVisibility(View.VISIBLE);
				holder.normalLayout.setVisibility(View.GONE);

				// A positive resource id takes priority over the URL; the drawable is cleared so
				// an image left by an earlier loader call does not cover the background resource.
				if (((CardItem) data.get(position))
						.getImageResId() > 0) {
					holder.systemIcon.setImageDrawable(null);
					holder.systemIcon
							.setBackgroundResource(((CardItem) data
									.get(position)).getImageResId());
				} else {
					// In the other direction, the background is reset to 0 before loading by URL,
					// so a resource drawn for an earlier item does not stay behind the loaded
					// image.
					holder.systemIcon.setBackgroundResource(0);
					ImageLoader.getInstance().displayImage(holder.systemIcon,
							((CardItem) data.get(position))
									.getImageUrl(),
							R.drawable.bg_placeholder_2);
				}
			} else {
				holder.systemLayout.setVisibility(View.GONE);
				holder.normalLayout.setVisibility(View.VISIBLE);

				if (((CardItem) data.get(position))
						.getImageResId() > 0) {
					holder.avatar.setImageDrawable(null);
					holder.avatar
							.setBackgroundResource(((CardItem) data
									.get(position)).getImageResId());
				} else {
					holder.avatar.setBackgroundResource(0);
					ImageLoader.getInstance().displayImage(holder.avatar,
							((CardItem) data.get(position))
									.getImageUrl(),
							R.drawable.bg_placeholder_2);
				}

				// Only a vip value of 1 shows the badge; any other value hides it.
				if (1 == ((CardItem) data.get(position))
						.getVip()) {
					holder.vipBadge.setVisibility(View.VISIBLE);
				} else {
					holder.vipBadge.setVisibility(View.GONE);
				}

				holder.name
						.setText(((CardItem) data.get(position)).getName());

				// A message equal to the literal string "null" is shown as empty text.
				if ("null".equals(((CardItem) data.get(position))
						.getMessage())) {
					holder.message.setText("");
				} else {
					holder.message.setText(((CardItem) data
							.get(position)).getMessage());
				}

				// A count of -1 hides the whole count area; any other value, including 0, is shown
				// as a number.
				if (-1 == ((CardItem) data.get(position))
						.getCount()) {
					holder.countLayout.setVisibility(View.GONE);
				} else {
					holder.countLayout.setVisibility(View.VISIBLE);
					// The count goes through String.valueOf because setText with a bare int would
					// treat it as a string resource id.
					holder.count.setText(String.valueOf((((CardItem) data
							.get(position)).getCount())));
				}

				// A null time or the value "F_E" leaves the time blank; any other value is
				// formatted by DateUtil.getTimeNote.
				if (((CardItem) data.get(position))
						.getTime() == null
						|| "F_E"
								.equals(((CardItem) data
										.get(position)).getTime())) {
					holder.time.setText("");
				} else {
					holder.time
							.setText(DateUtil.getTimeNote(((CardItem) data
									.get(position)).getTime()));
				}
			}
		}
		return convertView;
	}
}
