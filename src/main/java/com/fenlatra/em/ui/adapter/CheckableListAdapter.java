/*
 * Backs a list of AppItem rows, each showing an icon, a name, an "X"-prefixed order value and a
 * check mark, and tracks which rows are checked. Checked state lives in a map keyed by item name
 * rather than position. It therefore outlasts setItems replacing the list, and items with equal
 * names share one state. toggleSelection flips a row through the holder that getView stored as the
 * view's tag. getSelectedCount and canSelect read the same map to gate new selections.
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
import com.fenlatra.em.ui.data.AppItem;

import java.util.ArrayList;
import java.util.HashMap;

public class CheckableListAdapter extends BaseAdapter {
    ArrayList items = null;
    /**
     * Maps item name to Boolean. Entries stay after being set to false, so a missing key and false
     * both read as unchecked.
     */
    private HashMap selection = new HashMap();
    private LayoutInflater inflater;

    public CheckableListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        items = new ArrayList();
    }

    /**
     * Counts only names of current items whose flag is true. Example: items A, B, C with map
     * {A:true, B:false, Z:true} gives 1, because Z is not in the list.
     */
    public int getSelectedCount() {
    	int count = 0;
    	if (selection == null || items == null) return 0;
    	if (items.size() > 0) {
	    	for(int i=0; i<items.size(); i++) {
	    		if (selection.get(((AppItem)items.get(i)).name) != null) {
	    			if ((Boolean)selection.get(((AppItem)items.get(i)).name) == true) {
	    				count++;
	    			}
	    		}
	    	}    		
    	}
    	return count;
    }
    
    /**
     * Copies apps into the existing list instead of keeping the caller's list, then redraws.
     * Selection is not cleared, so a name checked before stays checked.
     */
    public void setItems(ArrayList apps) {
    	if (items == null) items = new ArrayList();
    	items.clear();
    	items.addAll(apps);
    	this.notifyDataSetChanged();
    }
    
    public boolean isSelected(int pos) {
    	// A position at or past the end reports false instead of throwing.
    	if (pos < items.size()) {
    		if (selection != null) {
    			if (selection.get(((AppItem)items.get(pos)).name) != null) {
    				return (Boolean)selection.get(((AppItem)items.get(pos)).name);
    			} 
    		}
    	}
    	return false;
    }

    /**
     * view must be a row built by getView, whose tag is a CheckItemHolder; with no tag nothing
     * changes and false is returned. Otherwise the return value is the new checked state.
     */
    public boolean toggleSelection(View view, int pos) {
    	boolean isPutting = false;

		CheckItemHolder holder = (CheckItemHolder)view.getTag();
		if (holder != null) {
			// The new state is read from the map rather than holder.checked, because getView never
			// sets that flag and a recycled holder may carry it from an earlier row.
			holder.checked = !isSelected(pos);
			if (holder.checked) {
				holder.checkMark.setVisibility(View.VISIBLE);
			} else {
				holder.checkMark.setVisibility(View.GONE);
			}
			isPutting = holder.checked;
			
			selection.put(((AppItem)items.get(pos)).name, holder.checked);
		}
        		
    	return isPutting;
    }

    /**
     * One kind at a time: while something is selected, only a selected item may be tapped (to
     * clear it).
     */
    public boolean canSelect(int pos) {
    	return getSelectedCount() == 0 || isSelected(pos);
    }

    public boolean isSelectedKey(String name) {
    	if (selection != null) {
			if (selection.get(name) != null) {
				return (Boolean)selection.get(name);
			} 
		}
    	return false;
    }

    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public Object getItem(int pos) {
        return items != null ? items.get(pos) : null;
    }

    public long getItemId(int pos) {
        return pos;
    }

	public View getView(int pos, View view, ViewGroup parent) {
        CheckItemHolder holder = null;
        if (view == null) {
            holder = new CheckItemHolder(this);
            view = inflater.inflate(R.layout.package_list_item, null);
            holder.icon = (ImageView) view.findViewById(R.id.icon);
            holder.checkMark = (ImageView) view.findViewById(R.id.check);
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.countView = (TextView) view.findViewById(R.id.count);
        } else {
            // A recycled view already carries its holder, so only the bound data below is
            // refreshed.
            holder = (CheckItemHolder) view.getTag();
        }
        holder.item = (AppItem) items.get(pos);
        holder.icon.setImageDrawable(holder.item.icon);
        holder.nameView.setText(holder.item.name);
        holder.countView.setText("X" + holder.item.order);
        // The check mark is set from the map on each bind so a reused row never keeps a
        // neighbour's mark.
        if (isSelected(pos)) {
        	holder.checkMark.setVisibility(View.VISIBLE);
        } else {
        	holder.checkMark.setVisibility(View.GONE);
        }
        // The tag is set on every bind so toggleSelection can find this holder from the row view.
        view.setTag(holder);
        return view;
    }
}
