/*
 * Callback told whether a view has just been shown or hidden.
 */
package com.fenlatra.em.ui.view;

public abstract interface VisibilityListener
{
  public abstract void onVisibilityChanged(boolean shown);
}
