package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.util.ToastUtil;

/**
 * Copies the QQ group number shown in the tapped view to the clipboard.
 */
class QqGroupCopyListener implements View.OnClickListener {
	final AboutActivity activity;

	QqGroupCopyListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		cmb.setText(((TextView) v).getText());
		ToastUtil.showToast(AboutActivity.getCurActivity(), R.string.about_qq_group_copied);
	}
}
