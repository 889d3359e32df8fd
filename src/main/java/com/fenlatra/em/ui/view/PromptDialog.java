/*
 * Keeps one shared prompt dialog in static fields. createDialog builds it from a layout the first
 * time and wires the layout's close image to PromptDialogCloseListener, which runs the static
 * callback and then dismissDialog. The back key also runs the callback and clears the instance
 * once the dialog has closed. The setters act on the static instance and do nothing after it has
 * been cleared.
 */
package com.fenlatra.em.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

public class PromptDialog extends Dialog {
	public final static String TAG = PromptDialog.class.getSimpleName();

	private PromptDialog(Context context, int theme) {
		super(context, theme);
	}

	private static PromptDialog instance = null;

	// 关闭按钮
	private static ImageView closeIcon = null;

	// 回调
	static CloseListener callback = null;

	/**
	 * Returns the existing dialog when there is one, so the context passed on later calls is
	 * ignored until dismissDialog or the back key clears the instance.
	 */
	public static PromptDialog createDialog(Context context) {

		Logger.info(TAG, "createDialog mDialog = " + instance);
		// A later call gets the stored dialog even when it passes another context.
		if (instance == null) {

			instance = new PromptDialog(context, R.style.dialog_transparent);
			instance.setContentView(R.layout.layout_dialog_prompt);

			WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
			lp.gravity = Gravity.CENTER;

			closeIcon = (ImageView) instance.findViewById(R.id.gukefu_menu_btn);
			closeIcon.setOnClickListener(new PromptDialogCloseListener());
		}
		return instance;
	}

	public static void dismissDialog() {
		if (instance != null) {
			instance.dismiss();
			// Clearing both static fields lets the next createDialog inflate and wire a new
			// dialog.
			instance = null;
			closeIcon = null;
		}
	}

	public void setIconResource(int iconResId) {
		if (instance != null) {
			ImageView icon = (ImageView) instance.findViewById(R.id.prompt_dialog_title_icon);
			icon.setBackgroundResource(iconResId);
		}
	}

	/**
	 * Attaches to the title icon, separate from the close image, whose listener is fixed in
	 * createDialog.
	 */
	public void setIconClickListener(View.OnClickListener l) {
		if (instance != null) {
			ImageView icon = (ImageView) instance.findViewById(R.id.prompt_dialog_title_icon);
			icon.setOnClickListener(l);
		}
	}

	public void setCallback(CloseListener l) {
		callback = l;
	}

	public void setMessage(String message) {
		if (instance != null) {
			TextView text = (TextView) instance.findViewById(R.id.tv_msg);
			text.setText(message);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The shared fields are cleared only when this object is the stored instance and the back
		// press actually closed it, so an older dialog cannot clear a newer one.
		if (instance == this && !isShowing()) {
			instance = null;
			closeIcon = null;
		}
		// Runs on every back press, even when the press did not close the dialog.
		if(callback!=null){
			callback.onClose();
		}
	}
	
	
	@Override
	public void show() {
		// Any exception from the platform show is caught and ignored, leaving the dialog unshown
		// while the static instance stays set.
		try {
			super.show();
		} catch (Exception e) {
		}
	}

}
