/*
 * Plain public-field holder for an app's name, icon, order and badge count.
 */
package com.fenlatra.em.ui.data;

import android.graphics.drawable.Drawable;

public class AppItem {

    public String name;
    public Drawable icon;
    public int order;
    public int badgeCount;
}
