/*
 * Routes clicks on the account screen's rows. A click on any row except the contacter row sends a
 * logged-out user to LoginActivity. Otherwise each of three rows opens
 * SettingExchangeAccountActivity with an edit-type code and the account values stored on the
 * activity.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;
import com.fenlatra.em.R;

class AccountRowClickListener implements View.OnClickListener {
	final SelfAccountActivity activity;

	AccountRowClickListener(SelfAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		final Intent intent = new Intent();
		// The contacter row skips the login check but matches no case below, so it falls to
		// default and nothing opens.
		if (R.id.contacter_row_include != v.getId()
				&& !SelfAccountActivity.getIsLogined()) {
			intent.setClass(SelfAccountActivity.getCurActivity(),
					LoginActivity.class);
			activity.startActivity(intent);
		} else {
			switch (v.getId()) {
			case R.id.activity_account_type_one_relative_layout_id:
				intent.setClass(SelfAccountActivity.getCurActivity(),
						SettingExchangeAccountActivity.class);
				// The edit-type codes are 1 here, 16 for the second row and 17 for the bank row.
				// The extras carry the activity's stored fields, which the info callbacks set to
				// the unmasked server strings.
				intent.putExtra(
						"TYPE_EXCHANGE_EDIT",
						1);
				intent.putExtra("ALIPAY_ACCOUNT",
						activity.alipayAccount);
				activity.startActivity(intent);
				break;
			case R.id.activity_account_type_two_relative_layout_id:
				intent.setClass(SelfAccountActivity.getCurActivity(),
						SettingExchangeAccountActivity.class);
				intent.putExtra(
						"TYPE_EXCHANGE_EDIT",
						16);
				intent.putExtra("TENPAY_ACCOUNT",
						activity.wechatAccount);
				activity.startActivity(intent);
				break;
			case R.id.activity_account_type_bank_relative_layout_id:
				intent.setClass(SelfAccountActivity.getCurActivity(),
						SettingExchangeAccountActivity.class);
				intent.putExtra(
						"TYPE_EXCHANGE_EDIT",
						17);
				intent.putExtra("BANK_NAME",
						activity.bankName);
				intent.putExtra("BANK_USER_NAME",
						activity.bankHolderName);
				intent.putExtra("BANK_ACCOUNT",
						activity.bankCardNumber);
				activity.startActivity(intent);
				break;
			default:
				break;
			}
		}

	}

}
