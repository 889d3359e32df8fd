/*
 * Dialog button handler that, on click, asks the launcher to delete the shortcut whose label is
 * the resId string. It ignores the dialog and button arguments and calls
 * ShortcutHelper.removeShortcut with the activity's application context.
 */
package com.fenlatra.util;

import android.app.Activity;
import android.content.DialogInterface;

final class RemoveShortcutListener implements DialogInterface.OnClickListener
{
    private final Activity activity;
    
    private final int resId;
    
    RemoveShortcutListener(final Activity activity, final int resId)
    {
        this.activity = activity;
        this.resId = resId;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        Logger.info(ShortcutHelper.TAG, "alertShortCutAdd finish");
        ShortcutHelper.removeShortcut(activity.getApplicationContext(), resId);
    }
}
