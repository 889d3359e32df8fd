/*
 * Copies the value held in the find-password activity's email field to the clipboard and confirms
 * with a toast. The response callback sets that field to the decrypted new password. The copy
 * happens only when the field is not empty.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.fenlatra.util.ToastUtil;

class CopyPasswordClickListener implements View.OnClickListener {
	final FindPswActivity activity;

	CopyPasswordClickListener(FindPswActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!"".equals(activity.email)) {
			ClipboardManager cmb = (ClipboardManager) activity
					.getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText(activity.email);
			ToastUtil.showToast(FindPswActivity.getCurActivity(), "已成功将您新的密码复制到粘贴板！");
		}
	}
}
