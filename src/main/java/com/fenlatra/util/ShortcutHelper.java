/*
 * Adds or removes a launcher home-screen shortcut by sending the launcher's install and uninstall
 * broadcasts. addShortcutOnce is the entry point: it looks in the launcher's favorites provider
 * for a shortcut titled with the resId string. If none is found, it either installs the shortcut
 * at once or shows a dialog. The dialog's OK button leads to installShortcut and its Cancel button
 * to removeShortcut, through the two listener classes. Shortcuts are found and named by their
 * label text, so callers should use the same resId for installing, removing and checking.
 */
package com.fenlatra.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

public class ShortcutHelper
{
    /**
     * Log tag, also used by both listener classes.
     */
    public static final String TAG = ShortcutHelper.class.getSimpleName();
    
    private static void showAddShortcutDialog(final Activity activity, 
            final int resId, 
            final int iconResId, 
            final String className)
    {
        if(null == activity)
        {
            Logger.info(TAG, "alertShortCutAdd null == context return");
            return;
        }
        
        Logger.info(TAG, "alertShortCutAdd context = " + activity);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(com.fenlatra.R.string.shortcut_title);
        builder.setMessage(com.fenlatra.R.string.shortcut_content);
        builder.setNeutralButton(com.fenlatra.R.string.btn_ok, 
                new InstallShortcutListener(activity, resId, iconResId, className));
        builder.setNegativeButton(com.fenlatra.R.string.btn_cancel,
                new RemoveShortcutListener(activity, resId));
        
        // Checked just before create and show, so no dialog is shown for an activity that is
        // already finishing.
        if(activity.isFinishing())
        {
            return;
        }
        
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    
    /**
     * Returns without effect for a null activity or when a favorites row already has this label.
     * Otherwise directInstall true sends the install broadcast at once, and false lets the user
     * choose through the dialog.
     */
    public static void addShortcutOnce(final Activity activity, 
            final int resId, 
            final int iconResId, 
            final String className, boolean directInstall)
    {
        if(null == activity)
        {
            Logger.info(TAG, "addShortCutFirstTime null == activity return");
            return;
        }
        
        if(isShortcutInstalled(activity.getApplicationContext(), resId))
        {
            return;
        }
        
        Logger.info(TAG, "addShortCutFirstTime alertShortCutAdd");
        if (directInstall) {
            installShortcut(activity.getApplicationContext(),
                    resId, iconResId, className);
        } else {
            showAddShortcutDialog(activity, resId, iconResId, className);
        }
    }
    
    /**
     * Sends the uninstall action, naming the shortcut by the resId string and giving the package's
     * launch intent as its target. A null context only logs and returns.
     */
    static void removeShortcut(final Context context, final int resId)
    {
        if(null == context)
        {
            Logger.info(TAG, "deleteShortCutToSysterm null == context return");
            return;
        }
        
        Logger.info(TAG, "deleteShortCutToSysterm entry");
        final Intent shortcut = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final Intent shortIntent = new Intent();
        
        shortIntent.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
        shortIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getResources().getString(resId));
        shortIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcut);
        context.sendBroadcast(shortIntent);
        
    }
    
    /**
     * Builds two intents. The inner one starts className as a launcher MAIN activity and is what
     * the shortcut opens. The outer one is the INSTALL_SHORTCUT broadcast that carries it together
     * with the label text and icon.
     */
    static void installShortcut(final Context context, 
            final int resId, 
            final int iconResId, 
            final String className)
    {
        
        if(null == context)
        {
            Logger.info(TAG, "addShortCutToSysterm null == context return");
            return;
        }
        
        Logger.info(TAG, "addShortCutToSysterm entry");
        final Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        Logger.error(TAG, "addShortCutToSysterm entry className = " + className);
        shortcutIntent.setClassName(context, className);
        shortcutIntent.putExtra("shortcut", true);
        shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is needed because the launcher starts the activity from outside this app's
        // tasks.
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        
        final Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getResources().getString(resId));
        // The icon goes as a package-and-resource reference rather than a bitmap, so the launcher
        // loads it from this app's resources.
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(context.getApplicationContext(), iconResId));
        // Asks the launcher not to add a second shortcut with the same name, alongside the
        // favorites check in addShortcutOnce.
        intent.putExtra("duplicate", false);
        intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        context.sendBroadcast(intent);
        
    }
    
    private static boolean isShortcutInstalled(final Context context, final int resId)
    {
        // Look up the shortcut title in the launcher's favorites provider
        final String url = "content://"
            + (DeviceInfo.getSdkVersion() < 8 ? "com.android.launcher.settings"
                    : "com.android.launcher2.settings") + "/favorites?notify=true";
        final Uri CONTENT_URI = Uri.parse(url);
        
        final String select = "title=?";
        final String[] projection = new String[] { "title", "iconResource" };
        // Matching is by visible title only, so any favorite with the same title also counts as
        // installed.
        final String[] selectionArgs = new String[] { context.getString(resId) };
        
        final Cursor cursor = context.getContentResolver().query(CONTENT_URI,
                projection,
                select,
                selectionArgs,
                null);
        
        Logger.info(TAG, "isInstallShortCut cursor = " + cursor);
        
        // The count is read before the cursor is closed. A null cursor counts as not installed,
        // which leads addShortcutOnce to install or prompt.
        boolean isInstallShortcut = null != cursor && cursor.getCount() > 0;
        
        if(cursor != null)
        {
            cursor.close();
        }
        
        Logger.info(TAG, "isInstallShortCut isInstallShortcut = " + isInstallShortcut);
        
        return isInstallShortcut;
    }
    
}
