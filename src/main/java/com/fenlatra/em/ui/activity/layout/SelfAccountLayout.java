/*
 * Custom LinearLayout that shows three account rows (alipayLayout, wechatLayout, bankLayout) and
 * loads their data from the server. Both constructors call initViews, which inflates
 * layout_account into this view and finds each row. It attaches the one shared click listener to
 * each row and blanks its text views. loadAccounts, only when logged in, sends three requests
 * through DownloadHelper.downloadApp, each built on BaseActivity's common parameters and given a
 * callback that receives this layout. The package-private text views and number strings are the
 * state reachable by those callbacks and SelfAccountClickListener.
 */
package com.fenlatra.em.ui.activity.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SelfAccountLayout extends LinearLayout {

	static final String TAG = SelfAccountLayout.class.getSimpleName();
	
	private Context context = null;
	private LinearLayout contentLayout =  null;
	
	private RelativeLayout alipayLayout =  null;
	TextView alipayAccount =  null;
	
	private RelativeLayout wechatLayout =  null;
	TextView wechatAccount =  null;
	
	private RelativeLayout bankLayout =  null;
	TextView bankNameText =  null;
	TextView bankHolderText =  null;
	TextView bankCardText =  null;
	
	String alipayNumber = null;
	String wechatNumber = null;
	String bankName = null;
	String bankHolderName = null;
	String bankCardNumber = null;
	
	/**
	 * Field initializers run before the constructor body, so clickListener already exists when
	 * initViews attaches it to the rows.
	 */
	private OnClickListener clickListener = new SelfAccountClickListener(this);
	
	public SelfAccountLayout(Context context) {
		super(context);
		initViews(context, null, 0);
	}
	
	public SelfAccountLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs, 0);
	}
	
	private LinearLayout initViews(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Inflating with this as the root attaches the layout's children to this view and returns
		// this view itself.
		LinearLayout view = (LinearLayout)inflater.inflate(R.layout.layout_account, this);
		contentLayout =  (LinearLayout) view.findViewById(R.id.layout_content);
		
		alipayLayout = (RelativeLayout)contentLayout.findViewById(R.id.layout_alipay);
		alipayLayout.setOnClickListener(clickListener);
		
		alipayAccount = (TextView)alipayLayout.findViewById(R.id.title);
		// Text starts empty so each row shows nothing until its data is filled in.
		alipayAccount.setText("");
		
		wechatLayout = (RelativeLayout)contentLayout.findViewById(R.id.layout_tenpay);
		wechatLayout.setOnClickListener(clickListener);
		wechatAccount = (TextView)wechatLayout.findViewById(R.id.title);
		wechatAccount.setText("");
		
		bankLayout = (RelativeLayout)contentLayout.findViewById(R.id.layout_bank);
		bankLayout.setOnClickListener(clickListener);
		bankNameText = (TextView)bankLayout.findViewById(R.id.bankname);
		bankNameText.setText("");
		bankHolderText = (TextView)bankLayout.findViewById(R.id.local);
		bankHolderText.setText("");
		// bankCardText uses the same R.id.title as the other rows, but the lookup is scoped to
		// bankLayout, so it finds the bank row's own title.
		bankCardText = (TextView)bankLayout.findViewById(R.id.title);
		bankCardText.setText("");
		return view;
	}
	
	private void loadAlipayInfo() {
		
		// A new list is built so that appending acctType leaves the list from getRequestParams()
		// unchanged.
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(BaseActivity.getRequestParams());
		// Both pay-info requests go to the same URL; only acctType (1 here, 2 for loadWechatInfo)
		// and the callback class differ.
		params.add(new NameValue("acctType", String.valueOf(1)));
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_pay_info.cgi", params, new AlipayInfoCallback(this));
	}
	
	private void loadWechatInfo() {
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(BaseActivity.getRequestParams());
		params.add(new NameValue("acctType", String.valueOf(2)));
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_pay_info.cgi", params, new TenpayInfoCallback(this));
	}
	
	private void loadBankInfo() {
		// 拼装参数
		List<NameValue> params = new ArrayList<NameValue>();
		params.addAll(BaseActivity.getRequestParams());
		
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_bank_info.cgi", params, new BankInfoCallback(this));
	}
	
	/**
	 * The three requests are issued one after another, each with its own callback; when not logged
	 * in only a toast is shown and the fields keep their current values.
	 */
	public void loadAccounts() {
		if (BaseActivity.getIsLogined()) {
			loadAlipayInfo();
			loadWechatInfo();
			loadBankInfo();
		} else {
			ToastUtil.showToast(BaseActivity.getCurActivity(), "请先登录，谢谢！");
		}
	}
}
