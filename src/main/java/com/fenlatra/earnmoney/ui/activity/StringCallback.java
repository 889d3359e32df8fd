/*
 * Single-method callback that delivers one string message to its receiver.
 */
package com.fenlatra.earnmoney.ui.activity;

public interface StringCallback
{
    void onMessage(String str);
}
