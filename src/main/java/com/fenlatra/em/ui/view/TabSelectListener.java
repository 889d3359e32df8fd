/*
 * Callback receiving the page index of the tab just selected.
 */
package com.fenlatra.em.ui.view;

public interface TabSelectListener
{
  public abstract void onTabSelected(int pageIndex);
}
