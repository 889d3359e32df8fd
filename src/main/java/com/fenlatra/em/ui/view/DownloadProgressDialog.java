/*
 * Keeps one shared download progress dialog. The first createDialog call builds it and stores it
 * and its child views in static fields, and later calls return that cached instance until
 * dismissDialog clears it. setDownloadSizeInfo turns byte counts into size text, percent text and
 * a bar width. setButton, setMessage and setButtonVisible adjust the button and the message. The
 * instance methods act on the static views, so they change whichever dialog is cached.
 */
package com.fenlatra.em.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.util.FileSizeFormatter;
import com.fenlatra.util.Logger;

public class DownloadProgressDialog extends Dialog {

    public static final String TAG = DownloadProgressDialog.class.getSimpleName();
    /**
     * Cached instance shared by createDialog and dismissDialog; when it is null, the next
     * createDialog builds a new dialog.
     */
    private static DownloadProgressDialog mDialog = null;

    private static RelativeLayout mProgressContainer = null;
    private static TextView mProgressBar = null;
    private static TextView mPercentText = null;
    private static TextView mSizeText = null;
    private static TextView mMessageText = null;
    /**
     * Last measured width of the progress container, used to scale the bar.
     */
    private static int mProgressWidth = 0;
    private static Button mButton = null;

    private Context mContext = null;

    public DownloadProgressDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    /**
     * context and cancelable are used only when a new dialog is built; a cached dialog is returned
     * as it is.
     */
    public static DownloadProgressDialog createDialog(Context context, boolean cancelable) {

        Logger.info(TAG, "createDialog mDialog = " + mDialog);
        if (mDialog == null) {
            mDialog = new DownloadProgressDialog(context, R.style.CustomDialog);
            mDialog.setContentView(R.layout.download_progress_dialog);
            mDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            mDialog.setCancelable(cancelable);

            mProgressContainer = (RelativeLayout) mDialog.findViewById(R.id.progress_container);
            mProgressBar = (TextView) mDialog.findViewById(R.id.progress_bar);
            mPercentText = (TextView) mDialog.findViewById(R.id.loading_text_percent);
            mSizeText = (TextView) mDialog.findViewById(R.id.loading_text_size);
            mMessageText = (TextView) mDialog.findViewById(R.id.loading_text_message);
            mButton = (Button) mDialog.findViewById(R.id.button);
            mButton.setEnabled(false);
            mButton.setVisibility(View.GONE);

            // The bar starts at zero width with empty texts, and the button stays disabled and
            // hidden until setButton and setButtonVisible are called.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mProgressBar.getLayoutParams();
            params.width = 0;
            mProgressBar.setLayoutParams(params);
            mPercentText.setText("");
            mSizeText.setText("");
        }

        return mDialog;
    }

    /**
     * Clearing mDialog after dismissing makes the next createDialog build a fresh dialog; until
     * then the static child views still hold their old references.
     */
    public static void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void setDownloadSizeInfo(long curSize, long totalSize) {
        Logger.info(TAG, "setDownloadSizeInfo curSize = " + curSize + ", totalSize = " + totalSize);
        // Does nothing after dismissDialog, because mDialog is then null.
        if(mDialog != null) {
            String total = FileSizeFormatter.formatSize(totalSize);
            String cur = FileSizeFormatter.formatSize(curSize);
            mSizeText.setText(cur + "/" + total);
            Logger.info(TAG, "setDownloadSizeInfo total = " + total + ", total = " + total);

            // Percent uses long arithmetic and is truncated. For example, 1536 of 4096 bytes gives
            // 153600 / 4096 = 37.
            int percent = (int)(curSize * 100 / totalSize);
            mPercentText.setText(percent + "%");
            Logger.info(TAG, "setDownloadSizeInfo percent = " + percent);

            // The bar width is the container's measured width scaled by percent, so 37% of 300
            // pixels gives 11100 / 100 = 111. The measured width stays 0 until the container has
            // been laid out.
            mProgressWidth = mProgressContainer.getMeasuredWidth();
            Logger.info(TAG, "setDownloadSizeInfo mWidth = " + mProgressWidth);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mProgressBar.getLayoutParams();
            params.width = percent * mProgressWidth / 100;
            Logger.info(TAG, "setDownloadSizeInfo mWidth = " + mProgressWidth + ", params.width = " + params.width);
            mProgressBar.setLayoutParams(params);
        }
    }

    /**
     * Enables the button and sets its text and listener; its visibility is set separately through
     * setButtonVisible.
     */
    public void setButton(View.OnClickListener listener, String text) {
        if(mButton != null) {
            mButton.setEnabled(true);
            mButton.setText(text);
            mButton.setOnClickListener(listener);
        }
    }

    public void setMessage(String message)
    {
        if(mMessageText != null) {
            mMessageText.setText(message);
        }
    }

    /**
     * The hidden state is GONE rather than INVISIBLE, so the hidden button takes no layout space.
     */
    public void setButtonVisible(boolean visible)
    {
        if (mButton != null) {
            if(visible) {
                mButton.setVisibility(View.VISIBLE);
            } else {
                mButton.setVisibility(View.GONE);
            }
        }
    }
}
