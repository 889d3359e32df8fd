/*
 * Groups the three cell layouts of one GridAdapter row with their cell holders, stored as the row
 * view's tag.
 */
package com.fenlatra.em.ui.adapter;

import android.widget.RelativeLayout;

public class GridRowHolder {
	public RelativeLayout row1;
	public RelativeLayout row2;
	public RelativeLayout row3;
	public GridCellHolder cell1;
	public GridCellHolder cell2;
	public GridCellHolder cell3;	
	public int position;
	final GridAdapter adapter;
	
	public GridRowHolder(GridAdapter adapter){
		this.adapter = adapter;
	}
}
