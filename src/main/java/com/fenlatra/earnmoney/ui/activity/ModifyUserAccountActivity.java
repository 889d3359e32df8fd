package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's exchange accounts (Alipay, Tenpay/WeChat, bank card), masked; a row opens its editor.
 */
public class ModifyUserAccountActivity extends BaseActivity {
	static final String TAG = ModifyUserAccountActivity.class.getSimpleName();
	static final String URL = "http://203.0.113.8/earnmoney/";

	String alipayAccount = "";
	String tenpayAccount = "";
	String bankName = "";
	String bankHolderName = "";
	String bankAccount = "";

	TextView alipayText, wechatText, bankNameText, bankHolderText, bankAccountText;
	View alipayLayout, wechatLayout, bankLayout;

	View.OnClickListener clickListener = new AccountEditClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.modify_user_account_activity);
		initTitle(R.string.myaccount_title_text_title, 11);
		alipayLayout = findViewById(R.id.list_item_alipay);
		wechatLayout = findViewById(R.id.list_item_tenpay);
		bankLayout = findViewById(R.id.list_item_wechat);
		// Every row opens its editor, or login when logged out (AccountEditClickListener).
		alipayLayout.setOnClickListener(clickListener);
		wechatLayout.setOnClickListener(clickListener);
		bankLayout.setOnClickListener(clickListener);
		alipayText = (TextView) findViewById(R.id.modify_alipay_text);
		wechatText = (TextView) findViewById(R.id.modify_wechat_text);
		bankNameText = (TextView) findViewById(R.id.modify_bank_name);
		bankHolderText = (TextView) findViewById(R.id.modify_bank_card);
		bankAccountText = (TextView) findViewById(R.id.modify_bank_account);
		findViewById(R.id.text_item_title).setOnClickListener(clickListener);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getIsLogined()) {
			loadInfo("get_pay_info.cgi", 1, new AlipayInfoCallback2(this));
			loadInfo("get_pay_info.cgi", 2, new TenpayInfoCallback2(this));
			loadInfo("get_bank_info.cgi", 0, new BankInfoCallback(this));
		}
	}

	private void loadInfo(String path, int acctType, com.fenlatra.common.net.ResponseCallback callback) {
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(getCommonParams());
		if (acctType > 0) {
			params.add(new NameValue("acctType", String.valueOf(acctType)));
		}
		DownloadHelper.downloadApp(URL + path, params, callback);
	}
}
