/*
 * Callback that receives the zero-based list position of the chosen popup-menu row.
 */
package com.fenlatra.em.ui.view;

public interface OnMenuItemSelectedListener {

	public abstract void onItemSelected(int i);
}
