/*
 * Two-outcome callback: onSuccess carries no data, and onFailure carries a message.
 */
package com.fenlatra.earnmoney.ui.activity;

public abstract interface ResultCallback
{
  public abstract void onSuccess();
  
  public abstract void onFailure(String message);
}
