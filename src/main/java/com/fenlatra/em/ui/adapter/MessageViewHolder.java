/*
 * Caches the normal and system section views of one listitem_message_layout row for
 * MessageListAdapter, plus the position recorded at inflation; unlike CardViewHolder2, it holds no
 * count layout.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MessageViewHolder {
	final MessageListAdapter adapter;

	public RelativeLayout normalLayout;
	public ImageView avatar;
	public ImageView vipBadge;
	public TextView nickname;
	public TextView message;
	public TextView count;
	public TextView time;

	public RelativeLayout systemLayout;
	public ImageView systemIcon;

	public int position;

	public MessageViewHolder(MessageListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
