/*
 * Keeps the image, title and subtitle views of one GridAdapter cell plus its column index.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class GridCellHolder {
	public ImageView image;
	public TextView title;
	public TextView subtitle;
	public int index;
	final GridAdapter adapter;
	
	public GridCellHolder(GridAdapter adapter){
		this.adapter = adapter;
	}
}
