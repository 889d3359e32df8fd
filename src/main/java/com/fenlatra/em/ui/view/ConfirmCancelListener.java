/*
 * Callback pair for a confirm action and a cancel action.
 */
package com.fenlatra.em.ui.view;

public abstract interface ConfirmCancelListener
{
  public abstract void onConfirm();
  public abstract void onCancel();

}
