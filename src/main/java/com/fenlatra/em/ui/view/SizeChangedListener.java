package com.fenlatra.em.ui.view;

/**
 * Receives the new width and height after a size change.
 */
public abstract interface SizeChangedListener
{
  public abstract void onSizeChanged(int w, int h);
}
