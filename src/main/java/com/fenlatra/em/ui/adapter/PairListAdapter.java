/*
 * Displays BannerInfo entries in listitem_pair_layout rows, filling five text views per row:
 * title, subtitle, count, left text and right text. getView reuses the PairViewHolder kept as a
 * recycled row's tag, or inflates a row and caches its views, then binds the item at the given
 * position. getItem and getItemId check the range and return null and 0 for invalid positions.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.BannerInfo;

import java.util.ArrayList;

public class PairListAdapter extends BaseAdapter {
	public static final String TAG = PairListAdapter.class.getSimpleName();
	private Context context = null;
	/**
	 * Every element is cast to BannerInfo in getView; a null list reports zero rows.
	 */
	private ArrayList data = null;

	public PairListAdapter(Context context, ArrayList data) {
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
		PairViewHolder holder = null;
		// Without a recycled row, the layout is inflated and its text views are looked up once.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.listitem_pair_layout, null);

			holder = new PairViewHolder(this);

			holder.title = (TextView) convertView
					.findViewById(R.id.title);
			holder.subtitle = (TextView) convertView
					.findViewById(R.id.listitem_pair_layout_subtitle);
			holder.count = (TextView) convertView
					.findViewById(R.id.count);
			holder.left = (TextView) convertView
					.findViewById(R.id.listitem_pair_layout_left);
			holder.right = (TextView) convertView
					.findViewById(R.id.listitem_pair_layout_right);

			holder.position = position;

			convertView.setTag(holder);
		} else {
			holder = (PairViewHolder) convertView.getTag();
		}

		if (data != null) {
			holder.title.setText(((BannerInfo) data.get(position)).getTitle());
			holder.subtitle.setText(((BannerInfo) data.get(position))
					.getSubtitle());
			// The count goes through String.valueOf so setText shows the number instead of
			// treating it as a resource id.
			holder.count.setText(String.valueOf(((BannerInfo) data
					.get(position)).getCount()));
			holder.left.setText(((BannerInfo) data.get(position))
					.getLeftText());
			holder.right.setText(((BannerInfo) data.get(position))
					.getRightText());
		}

		return convertView;

	}
}
