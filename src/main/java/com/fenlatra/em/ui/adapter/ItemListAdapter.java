/*
 * Shows ActionItem entries in item_listitem_layout rows from an internal list that setItems
 * replaces wholesale. setItems clears that list, copies in the given entries and calls
 * notifyDataSetChanged so the attached list view redraws. getView reuses or creates an
 * ItemViewHolder2, fills the status icon, cover image, title and comment, then stores the bound
 * item in the holder.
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
import com.fenlatra.em.ui.data.ActionItem;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Owned by the adapter and filled only by copying in setItems.
	 */
	ArrayList items = null;

	public ItemListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		items = new ArrayList();
	}

	public void setItems(List items) {
		// Recreates the list if the package-visible field was set to null.
		if (this.items == null) {
			this.items = new ArrayList();
		}
		this.items.clear();
		// Because entries are copied, later changes to the caller's list reach the adapter only
		// when setItems runs again.
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Positions outside the list throw from ArrayList.get rather than returning null.
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder2 holder = null;
		if (convertView == null) {
			// 获取list_item布局文件的视图
			convertView = inflater
					.inflate(R.layout.item_listitem_layout, null);

			holder = new ItemViewHolder2(this);
			// 获取控件对象
			holder.icon = (ImageView) convertView
					.findViewById(R.id.item_listitem_layout_icon);
			holder.image = (ImageView) convertView
					.findViewById(R.id.item_listitem_layout_image);
			holder.title = (TextView) convertView
					.findViewById(R.id.item_listitem_layout_title);
			holder.subtitle = (TextView) convertView
					.findViewById(R.id.item_listitem_layout_subtitle);

			convertView.setTag(holder);

		} else {
			holder = (ItemViewHolder2) convertView.getTag();
		}

		ActionItem item = (ActionItem) items.get(position);
		// A null entry skips binding, so the row keeps its current content.
		if (item != null) {
			// 设置数据
			// 状态图片
			if (1 == item.status) {
				holder.icon.setVisibility(View.VISIBLE);
			} else {
				holder.icon.setVisibility(View.GONE);
			}
			// 封面图片
			if (item.imageUrl != null) {
				ImageLoader.getInstance().displayImage(holder.image, item.imageUrl,
						R.drawable.bg_placeholder_2);
			} else if (item.imageResId > 0) {
				holder.image.setImageResource(item.imageResId);
			} else {
				holder.image.setImageDrawable(null);
			}
			holder.title.setText(item.title);
			// 评论
			if (item.comment == null || "null".equals(item.comment)) {
				holder.subtitle.setVisibility(View.GONE);
			}else{
				holder.subtitle.setVisibility(View.VISIBLE);
				holder.subtitle.setText(item.comment);
			}

			// The bound item is kept so code holding this row's holder can reach its ActionItem.
			holder.item = item;

		}
		return convertView;
	}

}
