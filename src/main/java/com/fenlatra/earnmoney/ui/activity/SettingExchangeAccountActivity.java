package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.HashUtils;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.ExchangeOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the account an exchange pays to: TYPE_EXCHANGE_EDIT 1 Alipay, 16 Tenpay (WeChat), 17 bank
 * card. The account is typed twice and confirmed with the login password; the bank form picks
 * bank, province and city from the server's lists.
 */
public class SettingExchangeAccountActivity extends BaseActivity {

	static final String TAG = SettingExchangeAccountActivity.class.getSimpleName();

	int accountType = 1;

	private EditText alipayEdit = null;
	private EditText alipayEditRe = null;
	private EditText alipayPswEdit = null;
	private EditText tenpayEdit = null;
	private EditText tenpayEditRe = null;
	private EditText tenpayPswEdit = null;
	private Spinner bankSpinner = null;
	Spinner provinceSpinner = null;
	private Spinner citySpinner = null;
	private EditText bankAddressEdit = null;
	private EditText bankUserNameEdit = null;
	private EditText bankAccountEdit = null;
	private EditText bankPswEdit = null;

	List<String> provinceNames = new ArrayList<String>();
	List<String> cityNames = new ArrayList<String>();
	List<String> bankNames = new ArrayList<String>();
	List<ExchangeOption> provinceItems = new ArrayList<ExchangeOption>();
	List<ExchangeOption> cityItems = new ArrayList<ExchangeOption>();
	List<ExchangeOption> bankTypes = new ArrayList<ExchangeOption>();
	ArrayAdapter<String> provinceAdapter = null;
	ArrayAdapter<String> cityAdapter = null;
	ArrayAdapter<String> bankAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.setting_exchange_account_activity);
		accountType = getIntent().getIntExtra("TYPE_EXCHANGE_EDIT", accountType);
		initTitle(R.string.setting_exchange_account_title, 8);
		if (getIntent().getBooleanExtra("TIP_EXCHANGE_EDIT", false)) {
			findViewById(R.id.accountTip).setVisibility(View.VISIBLE);
		}
		findViewById(R.id.exchangeAccountSubmit).setOnClickListener(new ExchangeSubmitListener(this));
		if (1 == accountType) {
			findViewById(R.id.alipayLayout).setVisibility(View.VISIBLE);
			alipayEdit = (EditText) findViewById(R.id.alipayEdit);
			alipayEdit.setText(getIntent().getStringExtra("ALIPAY_ACCOUNT"));
			alipayEditRe = (EditText) findViewById(R.id.alipayEditRe);
			alipayPswEdit = (EditText) findViewById(R.id.loginPswEditAlipay);
			alipayPswEdit.setOnEditorActionListener(new BankAccountEditorListener(this));
		} else if (16 == accountType) {
			findViewById(R.id.tenpayLayout).setVisibility(View.VISIBLE);
			tenpayEdit = (EditText) findViewById(R.id.tenpayEdit);
			tenpayEdit.setText(getIntent().getStringExtra("TENPAY_ACCOUNT"));
			tenpayEditRe = (EditText) findViewById(R.id.tenpayEditRe);
			tenpayPswEdit = (EditText) findViewById(R.id.loginPswEditTenPay);
			tenpayPswEdit.setOnEditorActionListener(new BankNoEditorListener(this));
		} else if (17 == accountType) {
			findViewById(R.id.bankLayout).setVisibility(View.VISIBLE);
			initBankViews();
			loadBankLists();
		}
	}

	private void initBankViews() {
		bankSpinner = (Spinner) findViewById(R.id.bankBankSpinner);
		bankAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, bankNames);
		bankSpinner.setAdapter(bankAdapter);
		provinceSpinner = (Spinner) findViewById(R.id.bankProvinceSpinner);
		provinceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, provinceNames);
		provinceSpinner.setAdapter(provinceAdapter);
		provinceSpinner.setOnItemSelectedListener(new BankProvinceSelectedListener(this));
		citySpinner = (Spinner) findViewById(R.id.bankCitySpinner);
		cityAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cityNames);
		citySpinner.setAdapter(cityAdapter);
		bankAddressEdit = (EditText) findViewById(R.id.bankAddressEdit);
		bankUserNameEdit = (EditText) findViewById(R.id.bankUserNameEdit);
		bankUserNameEdit.setText(getIntent().getStringExtra("BANK_USER_NAME"));
		bankAccountEdit = (EditText) findViewById(R.id.bankAccountEdit);
		bankAccountEdit.setText(getIntent().getStringExtra("BANK_ACCOUNT"));
		bankPswEdit = (EditText) findViewById(R.id.loginPswEditBank);
		bankPswEdit.setOnEditorActionListener(new PayeeEditorListener(this));
	}

	private void loadBankLists() {
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_bank_name_list.cgi", getCommonParams(),
				new BankNameListCallback(this));
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_province_list.cgi", getCommonParams(),
				new ProvinceListCallback(this));
	}

	/** Loads the cities of the province of that name into the city spinner. */
	final void loadCities(String province) {
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("provinceId", String.valueOf(idOf(provinceItems, province))));
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_city_list.cgi", params,
				new CityListCallback(this));
	}

	private static int idOf(List<ExchangeOption> items, String name) {
		for (ExchangeOption item : items) {
			if (item.getName().equals(name)) {
				return item.getValue();
			}
		}
		return 0;
	}

	private static String textOf(EditText edit) {
		return edit.getText().toString().trim();
	}

	/** Checks the form of the given type (1, 16 or 17) and sends it; a failed check is toasted. */
	final void confirmByType(int type) {
		if (1 == type || 16 == type) {
			EditText account = 1 == type ? alipayEdit : tenpayEdit;
			EditText accountRe = 1 == type ? alipayEditRe : tenpayEditRe;
			EditText psw = 1 == type ? alipayPswEdit : tenpayPswEdit;
			if (!checkAccount(textOf(account), textOf(accountRe)) || !checkPassword(textOf(psw))) {
				return;
			}
			showSelfDialog(getCurActivity(), "设置中…");
			List<NameValue> params = getCommonParams();
			params.add(new NameValue("acctType", String.valueOf(1 == type ? 1 : 2)));
			params.add(new NameValue("acctNo", textOf(account)));
			params.add(new NameValue("psw", HashUtils.hashString(textOf(psw))));
			DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/set_pay_info.cgi", params,
					new SetPayInfoCallback(this));
		} else if (17 == type) {
			if (bankSpinner.getSelectedItemPosition() < 0 || provinceSpinner.getSelectedItemPosition() < 0
					|| citySpinner.getSelectedItemPosition() < 0) {
				ToastUtil.showToast(this, "请选择开户银行和所在省市");
				return;
			}
			if (textOf(bankAddressEdit).length() == 0 || textOf(bankUserNameEdit).length() == 0
					|| textOf(bankAccountEdit).length() == 0) {
				ToastUtil.showToast(this, "请填写完整的银行卡信息");
				return;
			}
			if (!checkPassword(textOf(bankPswEdit))) {
				return;
			}
			ExchangeOption bank = bankTypes.get(bankSpinner.getSelectedItemPosition());
			ExchangeOption province = provinceItems.get(provinceSpinner.getSelectedItemPosition());
			ExchangeOption city = cityItems.get(citySpinner.getSelectedItemPosition());
			showSelfDialog(getCurActivity(), "设置中…");
			List<NameValue> params = getCommonParams();
			params.add(new NameValue("bankId", String.valueOf(bank.getValue())));
			params.add(new NameValue("bankName", bank.getName()));
			params.add(new NameValue("provinceId", String.valueOf(province.getValue())));
			params.add(new NameValue("cityId", String.valueOf(city.getValue())));
			params.add(new NameValue("bankAddr", textOf(bankAddressEdit)));
			params.add(new NameValue("bankAcctName", textOf(bankUserNameEdit)));
			params.add(new NameValue("bankAcctNo", textOf(bankAccountEdit)));
			params.add(new NameValue("psw", HashUtils.hashString(textOf(bankPswEdit))));
			DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/set_bank_info.cgi", params,
					new SetBankInfoCallback(this));
		}
	}

	private boolean checkAccount(String account, String accountRe) {
		if (account.length() == 0) {
			ToastUtil.showToast(this, "请输入账号");
			return false;
		}
		if (!account.equals(accountRe)) {
			ToastUtil.showToast(this, "两次输入的账号不一致");
			return false;
		}
		return true;
	}

	private boolean checkPassword(String psw) {
		if (psw.length() < 6 || psw.length() > 16) {
			ToastUtil.showToast(this, "请输入6-16位登录密码");
			return false;
		}
		return true;
	}
}
