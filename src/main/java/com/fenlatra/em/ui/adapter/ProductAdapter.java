/*
 * Lists GoodsItem products, each with an image, a name and an "X"-prefixed quantity; images load
 * through the shared ImageLoader with the launcher icon as the default. setItems replaces all
 * entries by copying them into the adapter's own list and notifying the view. getView creates a
 * ProductHolder for new rows, re-sets it as the tag on every bind, and always hides the checked
 * badge.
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
import com.fenlatra.earnmoney.ui.activity.GoodsItem;
import com.fenlatra.image2.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;


public class ProductAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	ArrayList items = null;
	private HashMap cache = new HashMap();

	public ProductAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		items = new ArrayList();
	}

	public void setItems(ArrayList entrys) {
		if (items == null) {
			items = new ArrayList();
		}
		// Clears and then copies, so the adapter keeps its own list and earlier entries are
		// dropped.
		items.clear();
		items.addAll(entrys);
		this.notifyDataSetChanged();
	}

	public int getCount() {
		if (items != null) {
			return items.size();
		}
		return 0;
	}

	public Object getItem(int position) {
		if (items != null) {
			// Unlike the other adapters here, this does not range-check the position; an
			// out-of-range index throws from ArrayList.get.
			return items.get(position);
		}
		return null;
	}

	public long getItemId(int position) {
		// Ids are just positions, so they shift whenever setItems changes the list order.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ProductHolder holder;
		if (convertView == null) {
			holder = new ProductHolder(this);
			convertView = inflater.inflate(R.layout.product_list_item, null);			
			holder.iconView = (ImageView) convertView.findViewById(R.id.product_icon);
			holder.badgeView = (ImageView) convertView.findViewById(R.id.product_checked);			
			holder.nameView = (TextView)convertView.findViewById(R.id.product_name);			
			holder.countView = (TextView)convertView.findViewById(R.id.product_quantity);			
		} else {
			holder = (ProductHolder) convertView.getTag();
		}
		// The holder keeps the bound product so the row's data can be read back from the view tag.
		holder.product = (GoodsItem)items.get(position);
		ImageLoader.getInstance().displayImage(holder.iconView, holder.product.imageUrl, R.drawable.ic_launcher);
		holder.nameView.setText(holder.product.name);
		// A count of 3 shows as "X3".
		holder.countView.setText("X" +holder.product.count);
		holder.badgeView.setVisibility(View.GONE);		
		convertView.setTag(holder);
		return convertView;
	}
	
}
