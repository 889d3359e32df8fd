/*
 * Shows RecordInfo entries in listitem_score_layout rows with title, subtitle, count, extra and
 * detail text. getView either recovers the ScoreViewHolder stored as a recycled row's tag, or
 * inflates the layout and caches its views. It then copies the fields of the item at that position
 * into those views. A null data list yields zero rows.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.RecordInfo;

import java.util.ArrayList;

public class ScoreListAdapter extends BaseAdapter {
	public static final String TAG = ScoreListAdapter.class.getSimpleName();
	private Context context = null;
	/**
	 * Every element is cast to RecordInfo in getView.
	 */
	private ArrayList data = null;

	public ScoreListAdapter(Context context, ArrayList data) {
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
		ScoreViewHolder holder = null;
		// Without a recycled row, the layout is inflated and its five text views are cached in a
		// new holder.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.listitem_score_layout,
					null);

			holder = new ScoreViewHolder(this);

			holder.title = (TextView) convertView
					.findViewById(R.id.title);
			holder.subtitle = (TextView) convertView
					.findViewById(R.id.listitem_score_layout_subtitle);
			holder.count = (TextView) convertView
					.findViewById(R.id.listitem_score_layout_count);
			holder.extra = (TextView) convertView
					.findViewById(R.id.info);
			holder.detail = (TextView) convertView
					.findViewById(R.id.listitem_score_layout_detail);

			holder.position = position;

			convertView.setTag(holder);
		} else {
			holder = (ScoreViewHolder) convertView.getTag();
		}

		if (data != null) {
			holder.title
					.setText(((RecordInfo) data.get(position)).getTitle());
			holder.subtitle.setText(((RecordInfo) data.get(position))
					.getSubtitle());
			// String.valueOf keeps setText from treating the numeric count as a resource id.
			holder.count.setText(String.valueOf(((RecordInfo) data
					.get(position)).getCount()));
			holder.extra.setText(((RecordInfo) data.get(position))
					.getExtra());
			holder.detail.setText(((RecordInfo) data.get(position))
					.getDetail());
		}

		return convertView;

	}
}
