/*
 * Binds a list of ScoreInfo items to listitem_group rows, each containing a left and a right half
 * with the same child layout. On first inflation, getView builds a GroupViewHolder for the row and
 * a ChildViewHolder for each half, stored as view tags. On every bind, the item's isSelected flag
 * chooses which half is visible. The description and URL go only into that half.
 */
package com.fenlatra.em.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.ScoreInfo;

import java.util.ArrayList;

public class GroupListAdapter extends BaseAdapter {
	public static final String TAG = GroupListAdapter.class.getSimpleName();
	private Context context = null;
	/**
	 * Unparameterized list; getView casts each element to ScoreInfo.
	 */
	private ArrayList data = null;
	
	public GroupListAdapter(Context context, ArrayList data) {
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
		GroupViewHolder holder = null;
		
		if(view == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Both halves come from one layout, so child lookups below are scoped to each half to
			// keep the shared ids apart.
			view = inflater.inflate(R.layout.listitem_group, null);
			holder = new GroupViewHolder(this);
			holder.root = (RelativeLayout) view;
			holder.leftLayout = (RelativeLayout) view.findViewById(R.id.left_relativelayout);
			holder.rightLayout = (RelativeLayout) view.findViewById(R.id.right_relativelayout);
			holder.position = position;
			// Each half gets its own ChildViewHolder as its tag, letting a bind fetch the visible
			// half's views without searching again.
			ChildViewHolder childHolder = new ChildViewHolder(this);
			childHolder.layout = (RelativeLayout) holder.leftLayout.findViewById(R.id.root_relativelayout);
			childHolder.titleText = (TextView) holder.leftLayout.findViewById(R.id.child_title_text_view);
			childHolder.subtitleText = (TextView) holder.leftLayout.findViewById(R.id.child_subtitle_text_view);
			holder.leftLayout.setTag(childHolder);
			childHolder = new ChildViewHolder(this);
			childHolder.layout = (RelativeLayout) holder.rightLayout.findViewById(R.id.root_relativelayout);
			childHolder.titleText = (TextView) holder.rightLayout.findViewById(R.id.child_title_text_view);
			childHolder.subtitleText = (TextView) holder.rightLayout.findViewById(R.id.child_subtitle_text_view);
			holder.rightLayout.setTag(childHolder);
			view.setTag(holder);
		} else {
			holder = (GroupViewHolder) view.getTag();
		}
		// A null item skips binding, so the row keeps whatever a recycled view last showed.
		if(data != null && data.get(position) != null) {
			holder.position = position;
			// The record id is kept on the holder as groupId, where code holding the row view can
			// read it from the tag.
			holder.groupId = ((ScoreInfo)data.get(position)).getRecordId();
			view.setTag(holder);

			ChildViewHolder childHolder = null;
			// Selected items show the right half and unselected ones the left; exactly one half is
			// visible after each bind.
			if(((ScoreInfo)data.get(position)).isSelected()) {
				holder.leftLayout.setVisibility(View.GONE);
				holder.rightLayout.setVisibility(View.VISIBLE);
				childHolder = (ChildViewHolder) holder.rightLayout.getTag();
			} else {
				holder.leftLayout.setVisibility(View.VISIBLE);
				holder.rightLayout.setVisibility(View.GONE);
				childHolder = (ChildViewHolder) holder.leftLayout.getTag();
			}
			
			// Only the visible half's texts are set, so the hidden half may still hold older text.
			childHolder.titleText.setText(((ScoreInfo)data.get(position)).getDescription());
			childHolder.subtitleText.setText(((ScoreInfo)data.get(position)).getUrl());
		}
		return view;
	}
}
