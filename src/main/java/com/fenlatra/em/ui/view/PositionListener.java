/*
 * Callback receiving an item index with its top and offset values.
 */
package com.fenlatra.em.ui.view;

public abstract interface PositionListener {
	public abstract void onPositionChanged(int index, int top, int offset);
}
