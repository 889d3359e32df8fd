/*
 * Binds a list of NoticeInfo entries to rows inflated from listitem_avatar_layout, one row per
 * element of data. getView either takes the AvatarViewHolder stored as a recycled row's tag or
 * inflates a new row and caches its four child views in a fresh holder. It then loads the image
 * through the shared ImageLoader and fills the title, content and award texts. The caller's list
 * is kept as given, not copied.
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
import com.fenlatra.image2.ImageLoader;
import com.fenlatra.em.ui.data.NoticeInfo;

import java.util.ArrayList;

public class AvatarListAdapter extends BaseAdapter {
	public static final String TAG = AvatarListAdapter.class.getSimpleName();
	private Context context = null;
	/**
	 * Every element is cast to NoticeInfo in getView, so only NoticeInfo objects may be stored
	 * here; a null list makes the adapter report zero rows.
	 */
	private ArrayList data = null;

	public AvatarListAdapter(Context context, ArrayList data) {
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
		// Negative or out-of-range positions yield null instead of throwing.
		return data != null && position >= 0 && data.size() > position ? data
				.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position; invalid positions fall back to 0.
		return data != null && position >= 0 && data.size() > position ? position
				: 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AvatarViewHolder holder = null;
		// No recycled row is available, so a row is inflated and its child views are looked up
		// once.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater
					.inflate(R.layout.listitem_avatar_layout, null);

			holder = new AvatarViewHolder(this);

			holder.avatar = (ImageView) convertView
					.findViewById(R.id.pic);
			holder.name = (TextView) convertView
					.findViewById(R.id.name);
			holder.count = (TextView) convertView
					.findViewById(R.id.count);
			holder.description = (TextView) convertView
					.findViewById(R.id.info);

			// Storing the holder as the tag lets the else branch recover the views without
			// repeating findViewById.
			convertView.setTag(holder);
		} else {
			holder = (AvatarViewHolder) convertView.getTag();
		}

		if (data != null) {
			// The placeholder is shown until the image for this URL has been loaded.
			ImageLoader.getInstance().displayImage(holder.avatar,
					((NoticeInfo) data.get(position)).getImageUrl(), R.drawable.bg_placeholder);
			holder.name.setText(((NoticeInfo) data.get(position)).getTitle());
			holder.description.setText(((NoticeInfo) data.get(position))
					.getContent());
			// The award is shown with a leading plus sign, so an award of 5 displays as "+5".
			holder.count.setText("+"
					+ String.valueOf(((NoticeInfo) data.get(position))
							.getAward()));
		}

		return convertView;

	}
}
