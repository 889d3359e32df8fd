/*
 * Shows one shared, non-cancelable waiting dialog with an animated image. The first createDialog
 * call builds the dialog and caches it, and later calls return the cache. dismissDialog dismisses
 * it and clears the static fields. The loading animation starts when the dialog's window is
 * attached.
 */
package com.fenlatra.em.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.util.Logger;

public class WaitingDialog extends  Dialog {

    public static final String TAG = WaitingDialog.class.getSimpleName();
    private static WaitingDialog mDialog = null;

    private static ImageView mLoadingImage = null;

    private Context mContext = null;
    public WaitingDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    public static WaitingDialog createDialog(Context context) {

        Logger.info(TAG, "createDialog mDialog = " + mDialog);
        if (mDialog == null) {
            mDialog = new WaitingDialog(context, R.style.CustomDialog);
            mDialog.setContentView(R.layout.waiting_dialog);
            mDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            mDialog.setCancelable(false);
            mLoadingImage = (ImageView)mDialog.findViewById(R.id.loading_image);
        }

        return mDialog;
    }

    /**
     * The finally block clears both static fields even if dismiss throws, so the next createDialog
     * always builds a new dialog.
     */
    public static void dismissDialog() {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            mDialog = null;
            mLoadingImage = null;
        }
    }

    public void setMessage(String message)
    {
        // Looks up the message view on every call, and does nothing once dismissDialog has cleared
        // mDialog.
        if(mDialog != null) {
            TextView msgText = (TextView)mDialog.findViewById(R.id.loading_text_message);
            msgText.setText(message);
        }
    }

    @Override
    public void onAttachedToWindow ()
    {
        super.onAttachedToWindow();
        // The animation starts here, once the window is attached, rather than in createDialog; the
        // drawable resource must be an animation list for the cast to succeed.
        if(mDialog != null) {
            Logger.info(TAG, "onAttachedToWindow startAnimation");
            if (mLoadingImage != null) {
                mLoadingImage.setImageResource(R.drawable.gif_color_ball);
                AnimationDrawable anim =(AnimationDrawable) mLoadingImage.getDrawable();
                anim.start();
            }
        }
    }

    @Override
    public void show() {
        // Any Exception thrown by super.show is caught and ignored.
        try{
            super.show();
        }catch (Exception e){

        }
    }
}
