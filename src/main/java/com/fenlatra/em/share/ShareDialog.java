package com.fenlatra.em.share;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.fenlatra.em.R;

/**
 * One shared share picker. Its icons tag the clicked view with a share type and pass it on to the
 * caller's listener.
 */
public class ShareDialog {
	static ShareDialog instance = null;
	Dialog dialog;
	View.OnClickListener clickListener;
	ImageView icon1;
	ImageView icon2;
	ImageView icon3;
	ImageView icon4;
	ImageView icon5;
	ImageView icon6;
	View panel0;
	View panel1;
	View.OnClickListener iconClickListener = new ShareIconClickListener(
			this);

	/**
	 * Created on first call and reused afterwards. Creation is not synchronized, so call from one
	 * thread.
	 */
	public static ShareDialog getInstance() {
		if (instance == null) {
			instance = new ShareDialog();
		}
		return instance;
	}

	public void hide() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public void show(Context context,
			View.OnClickListener clickListener, boolean hiddenPanel0) {
		this.clickListener = clickListener;
		// Any earlier dialog is dismissed and replaced, so the new context and listener always
		// apply.
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		if (dialog == null) {
			dialog = new Dialog(context, R.style.GeneralDialogTheme);

			View content = LayoutInflater
					.from(context).inflate(R.layout.share_dialog, null);

			// These ids must match the cases in ShareIconClickListener, or clicks arrive untagged.
			icon1 = (ImageView) content.findViewById(R.id.share_tx_qq);
			icon1.setOnClickListener(iconClickListener);
			icon2 = (ImageView) content.findViewById(R.id.share_tx_qzone);
			icon2.setOnClickListener(iconClickListener);
			icon3 = (ImageView) content.findViewById(R.id.share_tx_weibo);
			icon3.setOnClickListener(iconClickListener);
			icon4 = (ImageView) content.findViewById(R.id.share_tx_wx);
			icon4.setOnClickListener(iconClickListener);
			icon5 = (ImageView) content.findViewById(R.id.share_tx_wxquan);
			icon5.setOnClickListener(iconClickListener);
			icon6 = (ImageView) content.findViewById(R.id.share_sina_weibo);
			icon6.setOnClickListener(iconClickListener);
			panel0 = content.findViewById(R.id.sharelayout_one);
			panel1 = content.findViewById(R.id.sharelayout_two);
			dialog.setContentView(content);
		}
		// Visibility is set on every show, so an earlier hidden state does not carry over.
		if (hiddenPanel0)
			panel0.setVisibility(View.GONE);
		else {
			panel0.setVisibility(View.VISIBLE);
		}
		dialog.show();
	}

	/**
	 * Unlike hide, this drops the dialog and the caller's listener, so clicks stop being forwarded
	 * until the next show.
	 */
	public void release() {
		if ((this.dialog != null) && (this.dialog.isShowing())) {
			this.dialog.dismiss();
		}

		this.dialog = null;
		this.clickListener = null;
	}
}
