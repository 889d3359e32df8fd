/*
 * Shows short messages as toasts. The showToast overloads fall back to BaseActivity.getContext()
 * when given a null context, and do nothing if that is null too. The resource-id and string forms
 * both delegate to the three-argument form with Toast.LENGTH_SHORT. showSelfToast instead builds a
 * long, centered toast from a custom layout holding an animated image and the message text.
 */
package com.fenlatra.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlatra.em.R;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

public class ToastUtil {
    public static final String TAG = ToastUtil.class.getSimpleName();
    public static void showToast(Context context, int resId) {
        if (context == null) {
            context = BaseActivity.getContext();
        }
        if (context != null) {
            // The string is resolved from the chosen context, so resId must exist in that
            // context's resources.
            showToast(context, context.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showToast(Context context, String msg) {
        if (context == null) {
            context = BaseActivity.getContext();
        }
        if (context != null) {
            showToast(context, msg, Toast.LENGTH_SHORT);
        }
    }

    public static void showToast(Context context, String msg, int duration) {
        Log.e(TAG, "showToast");
        if (context == null) {
            context = BaseActivity.getContext();
        }
        if (context != null) {
            Toast.makeText(context, msg, duration).show();
        }
    }

    public static void showSelfToast(Context context, String msg) {
        Log.e(TAG, "showToast self");
        // Unlike showToast there is no null-context fallback, so context must be non-null here.
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);

        RelativeLayout toastLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.ui_toast_self, null);
        if (toastLayout != null) {
            ImageView tipImage = (ImageView) toastLayout.findViewById(R.id.tipImage);
            if (tipImage != null) {
                tipImage.setImageResource(R.drawable.coin_get_xml);
                // The cast requires coin_get_xml to yield an AnimationDrawable; start() then runs
                // its frames.
                AnimationDrawable frameAnimation = (AnimationDrawable) tipImage.getDrawable();
                frameAnimation.start();
            }

            TextView tipContent = (TextView) toastLayout.findViewById(R.id.tipContent);
            if (tipContent != null) {
                tipContent.setText(msg);
            }

            // The inflated layout replaces the toast's default view, so the message shows only
            // through tipContent.
            toast.setView(toastLayout);
        } else {
            toast.setText(msg);
        }

        toast.show();
    }
}
