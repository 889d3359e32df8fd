/*
 * Drives the in-app update flow through shared static state. showSelfDialog puts up a waiting
 * dialog, and showUpdateDialog replaces it with a prompt whose buttons depend on the update type.
 * The button listeners call downloadApkAndOpen. It either opens a cached APK matching the expected
 * size and MD5, or starts a download whose ApkDownloadCallback reports progress to mHandler.
 * UpdateHandler, InstallRunnable and VerifyFailRunnable all read mForceDialog, the progress
 * dialog, and each checks it for null first.
 */
package com.fenlatra.util;

import android.app.Activity;
import android.os.Handler;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.DownloadProgressDialog;
import com.fenlatra.em.ui.view.MessageDialog2;
import com.fenlatra.em.ui.view.WaitingDialog;

import java.io.File;

public class UpdateDialogManager {
    static final String TAG = UpdateDialogManager.class.getSimpleName();
    /**
     * The current update prompt; dismissUpdateDialog resets it to null.
     */
    private static MessageDialog2 mUpdateDialog = null;
    private static WaitingDialog mCheckDialog = null;
    /**
     * Receives message 100 with downloaded and total bytes, from ApkDownloadCallback and from
     * downloadApkAndOpen, and forwards them to mForceDialog.
     */
    static Handler mHandler = new UpdateHandler();
    /**
     * Set by showForceUpdatingDialog and not cleared by this class; while it is non-null, a
     * non-self type 3 prompt in showUpdateDialog returns early.
     */
    static DownloadProgressDialog mForceDialog = null;

    public static void dismissCheckDialog() {
        WaitingDialog.dismissDialog();
    }

    public static void showSelfDialog(Activity activity) {
        Logger.info(TAG, "showSelfDialog mCheckDialog = " + mCheckDialog + ", activity = " + activity);
        if (activity != null) {
            // Any earlier waiting dialog is closed through WaitingDialog's static method before
            // mCheckDialog is replaced.
            WaitingDialog.dismissDialog();
            mCheckDialog = WaitingDialog.createDialog(activity);
            mCheckDialog.setMessage(activity.getString(R.string.progress_please_wait));
            if (activity.isFinishing()) {//Activity may dismiss here
                Logger.info(TAG, "showSelfDialog isFinishing return");
            } else {
                if (mCheckDialog != null && !mCheckDialog.isShowing()) {
                    mCheckDialog.show();
                }
            }
        }
    }

    public static void showUpdateDialog(Activity activity, Handler handler, boolean isSelfCheck,
            int updateType, String updateContent, String downloadUrl, String md5, long apkSize,
            int newVer) {
        Logger.info(TAG, "showUpdateDialog updateType = " + updateType + ", mCheckDialog = "
                + mCheckDialog + ", isSelfUpdate = " + isSelfCheck + ", md5 = " + md5
                + ", fileSize = " + apkSize + ", activity = " + activity);

        // The waiting dialog is closed first, even when the update type leads to an early return.
        dismissCheckDialog();

        // Types 1 and 4 end here. With isSelfCheck true both show a toast. With it false, type 1
        // returns silently and type 4 still shows the can't-update toast. activity must be
        // non-null, since its base context is read without a check.
        if (isSelfCheck) {
            if (1 == updateType) {
                ToastUtil.showToast(activity.getBaseContext(), R.string.already_newest);
                return;
            } else if (4 == updateType) {
                ToastUtil.showToast(activity.getBaseContext(), R.string.can_t_update);
                return;
            }
        } else {
            if (1 == updateType) {
                return;
            } else if (4 == updateType) {
                ToastUtil.showToast(activity.getBaseContext(), R.string.can_t_update);
                return;
            }
        }

        // Closing any old prompt clears mUpdateDialog, so the block below builds a fresh dialog
        // for the current type.
        dismissUpdateDialog();

        if (!isSelfCheck && 3 == updateType
                && mForceDialog != null) {
            Logger.error(TAG, "showUpdateDialog repeat FORCEUPDATE in downloading and return cur");
            return;
        }

        // Type 2 gets a dismiss button and a cancelable download; type 3 gets an exit button and a
        // non-cancelable download.
        if (mUpdateDialog == null) {
            mUpdateDialog = MessageDialog2.createDialog(activity);
            if (2 == updateType) {
                mUpdateDialog.setTitle(R.string.version_update_title);
            } else {
                mUpdateDialog.setTitle(R.string.version_update);
            }

            mUpdateDialog.setMessageText(updateContent);
            mUpdateDialog.setCancelable(false);
            if (2 == updateType) {
                mUpdateDialog.setPositiveButton(R.string.version_update_cancel,
                        new DismissClickListener());
                mUpdateDialog.setNegativeButton(R.string.version_update_now,
                        new DownloadClickListener(downloadUrl, activity, md5, apkSize));
            } else if (3 == updateType) {
                mUpdateDialog.setPositiveButton(R.string.force_version_update_exit,
                        new ExitClickListener());
                mUpdateDialog.setNegativeButton(R.string.version_update_now,
                        new ForceDownloadClickListener(downloadUrl, activity, md5, apkSize));
            }

            mUpdateDialog.setOnKeyListener(new UpdateKeyListener(updateType));
        }

        if (activity.isFinishing()) {
            Logger.error(TAG, "showUpdateDialog this.isFinishing() return");
        } else {
            if (mUpdateDialog != null && !mUpdateDialog.isShowing()) {
                Logger.info(TAG, "showUpdateDialog really show");
                mUpdateDialog.show();
            }
        }
    }

    private static void showForceUpdatingDialog(Activity activity, boolean iscancelable) {
        Logger.info(TAG, "showForceUpdatingDialog mFouceDialog = " + mForceDialog + ", activity = "
                + activity);
        // mForceDialog is replaced even when the activity is finishing; the new dialog is just not
        // shown then.
        if (activity != null) {
            DownloadProgressDialog.dismissDialog();
            mForceDialog = DownloadProgressDialog.createDialog(activity, iscancelable);

            if (activity.isFinishing()) {
                Logger.info(TAG, "showSelfDialog isFinishing return");
            } else {
                if (mForceDialog != null && !mForceDialog.isShowing()) {
                    mForceDialog.show();
                }
            }
        }
    }

    public static void dismissUpdateDialog() {
        if (mUpdateDialog != null) {
            Logger.error(TAG, "dismissUpdateDilaog mUpdateAlertDialog dismiss");
            // The static dismissDialog closes the dialog, and nulling the field lets the next
            // showUpdateDialog build a new one.
            MessageDialog2.dismissDialog();
            mUpdateDialog = null;
        }
    }

    //先检查apk完整性，不完整则下载，在主线程更新ui显示下载进度及校验信息，下载完用主线程安装
    static void downloadApkAndOpen(Activity activity, String downloadUrl, String md5, long apkSize, boolean isCancelable) {
        Logger.info(TAG, "downloadApkAndOpen url = " + downloadUrl + ", md5 = " + md5 + ", apkSize = " + apkSize + ", iscancelable = " + isCancelable);
        // Every download uses this one fixed path, so a file left by an earlier call is checked
        // before downloading again.
        String downloadUrlTmp = DirUtil.getDownloadDir() + File.separator + "EarnMoney.apk";
        File fileTmp = new File(downloadUrlTmp);
        if (fileTmp != null && fileTmp.exists()) {
            long localSize = FileUtil.getFileSize(fileTmp);
            String localMd5 = FileUtil.getFileMd5(downloadUrlTmp);
            // For example, a cached 5000000-byte file with the expected MD5 opens at once with the
            // bar shown full. A size or MD5 mismatch deletes the file and falls through to a fresh
            // download.
            if (localSize == apkSize && localMd5.equals(md5)) {
                showForceUpdatingDialog(activity, isCancelable);
                mHandler.sendMessage(mHandler.obtainMessage(100, (int)apkSize, (int)apkSize));
                if (mForceDialog != null) {
                    mForceDialog.setButtonVisible(false);
                }
                FileUtil.openFile(activity, fileTmp);
                return;
            } else {
                if (fileTmp.exists()) {
                    fileTmp.delete();
                }
            }
        }

        // The download starts before the progress dialog is created; UpdateHandler drops progress
        // while mForceDialog is still null.
        DownloadHelper.downloadFile(downloadUrlTmp, downloadUrl, new ApkDownloadCallback(apkSize, downloadUrlTmp, md5, activity));

        showForceUpdatingDialog(activity, isCancelable);
    }
}
