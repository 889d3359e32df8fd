package com.fenlatra.em.ui.view;

/**
 * Receives a tap on a share-state item: its number (1 to 6) and its index (0 to 5).
 */
public abstract interface SizeChangedListener
{
  public abstract void onShareClick(int item, int index);
}
