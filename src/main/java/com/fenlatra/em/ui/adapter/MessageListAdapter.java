/*
 * Renders SwConfig entries into listitem_message_layout rows, using the same system/normal split
 * as the card list. Type 2 shows the system section with an image loaded from getTitle, and other
 * types show the normal section. In a normal row, getTitle is the avatar image URL, getLimit
 * drives the VIP badge, getHint fills the nickname, getApiKey and getToken build the message,
 * getStartTime fills the count and getIconUrl the time. The holder kept in the view tag is reused
 * for recycled rows.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.text.Html;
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
import com.fenlatra.em.ui.data.SwConfig;

import java.util.ArrayList;

public class MessageListAdapter extends BaseAdapter {
	public static final String TAG = MessageListAdapter.class.getSimpleName();
	private Context context = null;
	/**
	 * Every element is cast to SwConfig in getView; a null list reports zero rows.
	 */
	private ArrayList data = null;

	public MessageListAdapter(Context context, ArrayList data) {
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
		MessageViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.listitem_message_layout,
					null);

			holder = new MessageViewHolder(this);

			holder.normalLayout = (RelativeLayout) convertView
					.findViewById(R.id.listitem_message_layout_normal);
			holder.avatar = (ImageView) convertView
					.findViewById(R.id.pic);
			holder.vipBadge = (ImageView) convertView
					.findViewById(R.id.listitem_message_layout_vip_badge);
			holder.nickname = (TextView) convertView
					.findViewById(R.id.name);
			holder.message = (TextView) convertView
					.findViewById(R.id.listitem_message_layout_message);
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
			holder = (MessageViewHolder) convertView.getTag();
		}

		if (data != null) {
			// type 2 is a system message
			if (2 == ((SwConfig) data
					.get(position)).getType()) {
				holder.systemLayout.setVisibility(View.VISIBLE);
				holder.normalLayout.setVisibility(View.GONE);

				ImageLoader.getInstance().displayImage(holder.systemIcon,
						((SwConfig) data.get(position)).getTitle(),
						R.drawable.bg_placeholder_2);
			} else {
				holder.systemLayout.setVisibility(View.GONE);
				holder.normalLayout.setVisibility(View.VISIBLE);

				ImageLoader.getInstance().displayImage(holder.avatar,
						((SwConfig) data.get(position)).getTitle(),
						R.drawable.bg_placeholder_2);
				// Only a limit of 1 shows the VIP badge.
				if (1 == ((SwConfig) data.get(position)).getLimit()) {
					holder.vipBadge.setVisibility(View.VISIBLE);
				} else {
					holder.vipBadge.setVisibility(View.GONE);
				}

				holder.nickname
						.setText(((SwConfig) data.get(position)).getHint());

				// When both the key and the token are the literal "null", the message is cleared.
				if ("null".equals(((SwConfig) data.get(position)).getApiKey())
						&& "null"
								.equals(((SwConfig) data.get(position)).getToken())) {
					holder.message.setText("");
				} else {
					// The message is built as HTML: the key in the first font color, a <br> only
					// when both parts are present, then the token in the second color. For key "a"
					// and token "b" the result is "<font color=#ACACAC>a</font><br><font
					// color=#D43030>b</font>".
					String comment = "";
					if (!"null"
							.equals(((SwConfig) data.get(position)).getApiKey())) {
						comment += "<font color=#ACACAC>"
								+ ((SwConfig) data.get(position)).getApiKey()
								+ "</font>";
					}
					if (comment
							.length() > 0
							&& !"null".equals(((SwConfig) data.get(position))
									.getToken())) {
						comment += "<br>";
					}

					if (!"null".equals(((SwConfig) data.get(position)).getToken())) {
						comment += "<font color=#D43030>"
								+ ((SwConfig) data.get(position))
										.getToken() + "</font>";
					}
					// Html.fromHtml turns the markup into styled text for the TextView.
					holder.message.setText(Html.fromHtml(comment));
				}
				// The start time is shown as a plain number through String.valueOf, not formatted
				// as a date.
				holder.count.setText(String.valueOf(((SwConfig) data
						.get(position)).getStartTime()));
				// A null value or "F_E" leaves the time blank; any other value is formatted by
				// DateUtil.getTimeNote.
				if (((SwConfig) data.get(position)).getIconUrl() == null
						|| "F_E".equals(((SwConfig) data
								.get(position)).getIconUrl())) {
					holder.time.setText("");
				} else {
					holder.time.setText(DateUtil
							.getTimeNote(((SwConfig) data.get(
									position)).getIconUrl()));
				}
			}
		}
		return convertView;
	}
}
