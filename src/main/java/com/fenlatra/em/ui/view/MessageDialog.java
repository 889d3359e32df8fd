/*
 * Keeps one shared message dialog in a static field. createDialog builds the dialog from a layout
 * on first use and reuses it while the caller's context matches. Callers then set the title and
 * message text. dismissDialog dismisses the dialog and clears the field so the next call builds a
 * new one; the layout's cancel image triggers it through MessageDialogCloseListener.
 */
package com.fenlatra.em.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

public class MessageDialog extends Dialog {
	public final static String TAG = MessageDialog.class.getSimpleName();

	private MessageDialog(Context context, int theme) {
		super(context, theme);
	}

	private static MessageDialog instance = null;

	/**
	 * Reuses the existing dialog for the same context, until dismissDialog clears it.
	 */
	public static MessageDialog createDialog(Context context) {

		Logger.info(TAG, "createDialog mDialog = " + instance);
		// A themed dialog's context wraps the context passed in, so comparing base contexts shows
		// whether the caller changed. A different context drops the stored reference and a new
		// dialog is built for it.
		if (instance != null && ((ContextWrapper) instance.getContext()).getBaseContext() != context) {
			instance = null;
		}
		if (instance == null) {

			instance = new MessageDialog(context, R.style.dialog_transparent);
			instance.setContentView(R.layout.layout_message_dialog);

			WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
			lp.gravity = Gravity.CENTER;

			ImageView iv = (ImageView) instance.findViewById(R.id.btn_cancel);
			iv.setOnClickListener(new MessageDialogCloseListener());
		}
		return instance;
	}

	public static void dismissDialog() {
		if (instance != null) {
			// Clearing the field after dismissing makes the next createDialog inflate a new dialog
			// instead of reusing this one.
			instance.dismiss();
			instance = null;
		}
	}

	/**
	 * These setters write to the static instance, not necessarily this object. They do nothing
	 * once dismissDialog has cleared it.
	 */
	public void setTitleText(String titleText) {
		if (instance != null) {
			TextView text = (TextView) instance.findViewById(R.id.tv_dialog_title);
			text.setText(titleText);
		}
	}

	public void setMessage(String message) {
		if (instance != null) {
			TextView text = (TextView) instance.findViewById(R.id.tv_msg);
			text.setText(message);
		}
	}

	@Override
	public void setTitle(int titleId) {
		if (instance != null) {
			TextView text = (TextView) instance.findViewById(R.id.tv_dialog_title);
			text.setText(titleId);
		}
	}

}
