package com.fenlatra.em.ui.activity.layout;

import android.content.Intent;
import android.view.View;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.earnmoney.ui.activity.LoginActivity;
import com.fenlatra.earnmoney.ui.activity.SettingExchangeAccountActivity;
import com.fenlatra.em.R;

/**
 * Opens the edit screen of the tapped account row (1 alipay, 16 tenpay/WeChat, 17 bank) with the
 * values last loaded; while logged out every row opens login instead.
 */
class SelfAccountClickListener implements View.OnClickListener {

	final SelfAccountLayout layout;

	SelfAccountClickListener(SelfAccountLayout selfAccountLayout) {
		this.layout = selfAccountLayout;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		if (!BaseActivity.getIsLogined()) {
			intent.setClass(layout.getContext(), LoginActivity.class);
			layout.getContext().startActivity(intent);
			return;
		}
		intent.setClass(layout.getContext(), SettingExchangeAccountActivity.class);
		switch (v.getId()) {
		case R.id.layout_alipay:
			intent.putExtra("TYPE_EXCHANGE_EDIT", 1);
			intent.putExtra("ALIPAY_ACCOUNT", layout.alipayNumber);
			break;
		case R.id.layout_tenpay:
			intent.putExtra("TYPE_EXCHANGE_EDIT", 16);
			intent.putExtra("TENPAY_ACCOUNT", layout.wechatNumber);
			break;
		case R.id.layout_bank:
			intent.putExtra("TYPE_EXCHANGE_EDIT", 17);
			intent.putExtra("BANK_NAME", layout.bankName);
			intent.putExtra("BANK_USER_NAME", layout.bankHolderName);
			intent.putExtra("BANK_ACCOUNT", layout.bankCardNumber);
			break;
		default:
			return;
		}
		layout.getContext().startActivity(intent);
	}
}
