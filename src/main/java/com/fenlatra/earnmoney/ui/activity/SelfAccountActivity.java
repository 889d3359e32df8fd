/*
 * Shows three payout account rows and, when the user is logged in, loads each row's details from
 * the server. onCreate sets the layout and runs initViews. That finds the rows inside
 * contentLayout, attaches one shared AccountRowClickListener to all three and clears their texts.
 * onResume runs checkLoginState every time, so the requests repeat whenever the activity returns
 * to the foreground. A logged-in user gets three independent requests with separate callbacks.
 * Otherwise a prompt to register or to log in is shown instead.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

import java.util.ArrayList;
import java.util.List;

public class SelfAccountActivity extends BaseActivity {
	
	static final String TAG = SelfAccountActivity.class.getSimpleName();
	
	private Context context = null;
	
	private LinearLayout contentLayout = null;
	
	private RelativeLayout accountTypeOneLayout = null;
	
	TextView accountTypeOneText = null;
	
	private RelativeLayout accountTypeTwoLayout = null;
	
	TextView accountTypeTwoText = null;
	
	private RelativeLayout bankLayout = null;
	
	TextView bankNameText = null;
	
	TextView bankHolderText = null;
	
	TextView bankCardText = null;
	
	
	String alipayAccount = null;	
	String wechatAccount = null;	
	String bankName = null;	
	String bankHolderName = null;	
	String bankCardNumber = null;
	
	/**
	 * One listener serves all three rows.
	 */
	private View.OnClickListener clickListener = new AccountRowClickListener(this);
	
	private void initViews() {
		initTitle(R.string.myaccount_title_text_title, 8);
		contentLayout = (LinearLayout) findViewById(R.id.activity_account_rows_linear_layout_id);
		accountTypeOneLayout = (RelativeLayout) contentLayout.findViewById(R.id.activity_account_type_one_relative_layout_id);
		accountTypeOneLayout.setOnClickListener(clickListener);
		// This id and the bank card id are the same, but each lookup searches a different parent
		// row, so they find different views.
		accountTypeOneText = (TextView) accountTypeOneLayout.findViewById(R.id.account_type_name_text_view_id);
		//支付宝
		accountTypeOneText.setText("");
		
		accountTypeTwoLayout = (RelativeLayout) contentLayout.findViewById(R.id.activity_account_type_two_relative_layout_id);
		accountTypeTwoLayout.setOnClickListener(clickListener);
		accountTypeTwoText = (TextView) accountTypeTwoLayout.findViewById(R.id.account_type_name_text_view_id);
		//微信
		accountTypeTwoText.setText("");
		
		bankLayout = (RelativeLayout) contentLayout.findViewById(R.id.activity_account_type_bank_relative_layout_id);
		bankLayout.setOnClickListener(clickListener);
		bankNameText = (TextView) bankLayout.findViewById(R.id.bank_name_text_view_id);
		bankNameText.setText("");
		bankHolderText = (TextView) bankLayout.findViewById(R.id.bank_account_text_view_id);
		bankHolderText.setText("");
		bankCardText = (TextView) bankLayout.findViewById(R.id.account_type_name_text_view_id);
		bankCardText.setText("");
		
	}
	
	private void checkLoginState() {
		// The three requests are started back to back, and each callback handles only its own
		// response.
		if (getIsLogined()) {
			loadAlipayInfo();
			loadWechatInfo();
			loadBankInfo();
		} else if (1 != getIsRegedUser()) {
			showExpectionEntry("", "亲，你还未注册，赶紧去注册吧！", 0, 7, false);
		} else if (1 == getIsRegedUser() && !getIsLogined()) {
			showExpectionEntry("", "亲，你还未登录，赶紧去登录吧！", 0, 6, false);
		}
	}
	
	private void loadAlipayInfo() {
		List<NameValue> nameValues = new ArrayList<NameValue>();
		nameValues.addAll(getCommonParams());
		// Both payment requests use the same endpoint and differ only in acctType: 1 here, 2 for
		// loadWechatInfo.
		nameValues.add(new NameValue("acctType", String.valueOf(1)));
		String url = "http://203.0.113.8/earnmoney/get_pay_info.cgi";
		DownloadHelper.downloadApp(url, nameValues, new AlipayInfoCallback3(this));
	}
	
	private void loadWechatInfo() {
		List<NameValue> nameValues = new ArrayList<NameValue>();
		nameValues.addAll(getCommonParams());
		nameValues.add(new NameValue("acctType", String.valueOf(2)));
		String url = "http://203.0.113.8/earnmoney/get_pay_info.cgi";
		DownloadHelper.downloadApp(url, nameValues, new TenpayInfoCallback3(this));
	}
	
	/**
	 * Sends only the common parameters, with no acctType.
	 */
	private void loadBankInfo() {
		List<NameValue> nameValues = new ArrayList<NameValue>();
		nameValues.addAll(getCommonParams());
		String url = "http://203.0.113.8/earnmoney/get_bank_info.cgi";
		DownloadHelper.downloadApp(url, nameValues, new BankInfoCallback2(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_self_account);
		context = this;
		initViews();
		ActivityUtil.initPageBanner(getCurActivity(), true, false, true);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.info(TAG, "onDestroy");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Logger.info(TAG, "onResume");
		checkLoginState();
	}
	
}
