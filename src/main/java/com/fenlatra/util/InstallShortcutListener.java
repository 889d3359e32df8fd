/*
 * Dialog button handler that, on click, asks the launcher to add a home-screen shortcut. It
 * ignores which button was pressed and passes its activity's application context, the label and
 * icon resource ids and the target class name to ShortcutHelper.installShortcut.
 */
package com.fenlatra.util;

import android.app.Activity;
import android.content.DialogInterface;

final class InstallShortcutListener implements DialogInterface.OnClickListener
{
    private final Activity activity;
    
    private final int resId;
    
    private final int iconResId;
    
    private final String className;
    
    InstallShortcutListener(final Activity activity, 
            final int resId, 
            final int iconResId,
            final String className)
    {
        this.activity = activity;
        this.resId = resId;
        this.iconResId = iconResId;
        this.className = className;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        Logger.info(ShortcutHelper.TAG, "alertShortCutAdd addShortCutToSysterm");
        ShortcutHelper.installShortcut(activity.getApplicationContext(), resId, iconResId, className);
    }
}
