/*
 * Callback receiving the index of the newly current page.
 */
package com.fenlatra.em.ui.view;

public interface PageChangeListener
{
	  public abstract void onPageChanged(int indexPage);
}
