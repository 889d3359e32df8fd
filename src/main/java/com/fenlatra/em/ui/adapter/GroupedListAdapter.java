/*
 * Feeds an expandable list from two lists. childData holds one ArrayList of HeroData per group,
 * used for the child rows. groupData holds one HeroData per group, whose category name and count
 * fill the group headers. Group count, group ids and child counts all come from childData, while
 * getGroupView reads groupData, so the two lists line up index by index. Each view method reuses
 * the holder stored in a recycled row's tag or inflates a new row, then fills it only when the
 * indices are in range.
 */
package com.fenlatra.em.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.util.Logger;
import com.fenlatra.earnmoney.ui.activity.HeroRankActivity;
import com.fenlatra.em.ui.data.HeroData;

import java.util.ArrayList;

public class GroupedListAdapter extends BaseExpandableListAdapter {

	private static final String TAG = HeroRankActivity.class.getSimpleName();

	private Context context = null;
	/**
	 * Each element must itself be an ArrayList whose elements are HeroData, because getChild and
	 * getChildView cast them that way.
	 */
	private ArrayList childData = null;
	/**
	 * Indexed by group position; its elements are cast to HeroData for the header text.
	 */
	private ArrayList groupData = null;

	public GroupedListAdapter(Context context, ArrayList childData, ArrayList groupData) {
		super();
		this.context = context;
		this.childData = childData;
		this.groupData = groupData;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Returns null when the group index falls outside childData or the child index falls
		// outside that group's inner list.
		return childData != null && groupPosition >= 0
				&& groupPosition < childData.size()
				&& childPosition >= 0
				&& childPosition < ((ArrayList) childData.get(groupPosition))
						.size() ? ((ArrayList) childData.get(groupPosition))
				.get(childPosition) : null;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The id is the child's position within its group, so ids repeat across groups; invalid
		// positions give 0.
		return childData != null && groupPosition >= 0
				&& groupPosition < childData.size()
				&& childPosition >= 0
				&& childPosition < ((ArrayList) childData.get(groupPosition))
						.size() ? childPosition : 0;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder2 holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater
					.inflate(R.layout.listitem_pair_layout, null);

			// Unlike the other holders, this one keeps no reference back to the adapter.
			holder = new ChildViewHolder2();

			holder.name = (TextView) convertView
					.findViewById(R.id.title);
			holder.subtitle = (TextView) convertView
					.findViewById(R.id.listitem_pair_layout_subtitle);
			holder.count = (TextView) convertView
					.findViewById(R.id.count);

			holder.extra = (TextView) convertView
					.findViewById(R.id.listitem_pair_layout_left);
			holder.detail = (TextView) convertView
					.findViewById(R.id.listitem_pair_layout_right);

			holder.groupPosition = groupPosition;
			holder.childPosition = childPosition;

			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder2) convertView.getTag();
		}

		// Logs the indices and list sizes at error level on every child bind.
		Logger.error(TAG, "getChildView groupPosition = " + groupPosition
				+ ", childPosition = " + childPosition);
		Logger.error(TAG, "getChildView mData.size() = " + childData.size());
		Logger.error(
				TAG,
				"getChildView mData.get(groupPosition).size() = "
						+ ((ArrayList) childData.get(groupPosition)).size());
		// 设置数据
		if (childData != null && groupPosition >= 0
				&& groupPosition < childData.size() && childPosition >= 0
				&& childPosition < ((ArrayList) childData.get(groupPosition)).size()) 
		{
			holder.name.setText(((HeroData) ((ArrayList) childData
					.get(groupPosition)).get(childPosition)).getName());
			holder.subtitle.setText(((HeroData) ((ArrayList) childData
					.get(groupPosition)).get(childPosition)).getSubtitle());
			holder.count.setText(((HeroData) ((ArrayList) childData
					.get(groupPosition)).get(childPosition)).getCount());
			
			holder.extra.setText(((HeroData) ((ArrayList) childData
					.get(groupPosition)).get(childPosition)).getExtra());

			// The detail view is hidden when the detail is null, empty or the literal string
			// "null"; otherwise it is filled and made visible again, because a recycled row may
			// have been hidden for an earlier child.
			if (((HeroData) ((ArrayList) childData
					.get(groupPosition)).get(childPosition)).getDetail() == null
					|| ((HeroData) ((ArrayList) childData
							.get(groupPosition)).get(childPosition)).getDetail().length() <= 0
					|| "null".equals(((HeroData) ((ArrayList) childData
							.get(groupPosition)).get(childPosition)).getDetail())) 
			{
				holder.detail.setVisibility(View.GONE);
			}else{
				holder.detail.setText(((HeroData) ((ArrayList) childData
						.get(groupPosition)).get(childPosition)).getDetail());
				holder.detail.setVisibility(View.VISIBLE);
			}

		}
		return convertView;

	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group's child count is the size of its inner list; out-of-range groups report 0.
		return childData != null && groupPosition >= 0
				&& groupPosition < childData.size() ? ((ArrayList) childData
				.get(groupPosition)).size() : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Returns the group's whole inner list of children, not its groupData entry.
		return childData != null && groupPosition >= 0
				&& groupPosition < childData.size() ? childData
				.get(groupPosition) : null;
	}

	@Override
	public int getGroupCount() {
		// The number of groups is taken from childData, not groupData.
		return childData != null ? childData.size() : 0;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return childData != null && groupPosition >= 0
				&& groupPosition < childData.size() ? groupPosition : 0;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, so they are reported as not stable across data changes.
		return false;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupViewHolder2 holder = null;

		if (convertView == null) {
			holder = new GroupViewHolder2();

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.listitem_grouped_layout,
					null);

			holder.icon = (ImageView) convertView
					.findViewById(R.id.pic);
			holder.title = (TextView) convertView
					.findViewById(R.id.listitem_grouped_layout_title);
			holder.count = (TextView) convertView
					.findViewById(R.id.info);

			holder.groupPosition = groupPosition;

			convertView.setTag(holder);
		} else {
			holder = (GroupViewHolder2) convertView.getTag();
		}

		// 设置数据
		if (groupData != null && groupPosition >= 0
				&& groupPosition < groupData.size()) {
			// 如果isExpanded为true，则该分类展开，否则折叠
			if (isExpanded) {
				// The arrow is set on every bind because a recycled header may come from a group
				// in the opposite expanded state.
				holder.icon.setBackgroundResource(R.drawable.h_20121115_jiantou);
			} else {
				holder.icon.setBackgroundResource(R.drawable.h_20121115_jiantouright);
			}
			
			holder.title.setText(((HeroData) groupData.get(groupPosition))
					.getCategoryName());
			holder.count.setText(((HeroData) groupData.get(groupPosition))
					.getCategoryCount());
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child row can be selected.
		return true;
	}

}
