package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.ExchangeInputEditView;

/**
 * Second step of an exchange: the account that receives it (a QQ number for 103 and 105, a phone
 * number for 104, the stored Alipay or Tenpay account for 101 and 102) and an optional phone for
 * the SMS notice. Hands every extra of the select step on to ExchangeInputConfirmActivity, with
 * ACCOUNT and SMS_PHONE set.
 */
public class ExchangeInputAccountActivity extends BaseActivity
{
    static final String TAG = ExchangeInputAccountActivity.class.getSimpleName();

    int exchangeType = 0;

    private ExchangeInputEditView inputView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Logger.info(TAG, "onCreate");
        setContentView(R.layout.exchange_input_account_activity);
        exchangeType = getIntent().getIntExtra("EXCHANGE_INPUT_TYPE", exchangeType);
        initTitle(R.string.exchange_input_account_title, 8);

        inputView = (ExchangeInputEditView) findViewById(R.id.exchangeInputEdit);
        inputView.setExchangeType(exchangeType);
        inputView.setName(getIntent().getStringExtra("mExchangeBalanceInfo"));
        inputView.setBalance(String.valueOf(getIntent().getLongExtra("curSelectAccout", 0)));
        if (101 == exchangeType || 102 == exchangeType)
            inputView.setInputText(getIntent().getStringExtra("ACCOUNT"));
        else if (104 == exchangeType)
            inputView.setInputHint("请输入手机号码");
        else
            inputView.setInputHint("请输入QQ号码");
        inputView.setSmsEditorActionListener(new InputAccountEditorActionListener(this));
        findViewById(R.id.exchangeConfirm).setOnClickListener(new InputAccountClickListener(this));
    }

    final void validateAndSubmit(int type)
    {
        String account = inputView.getInputText();
        String smsPhone = inputView.getSmsText();
        if ((103 == type || 105 == type) && !account.matches("[0-9]{5,12}")) {
            ToastUtil.showToast(this, "请输入正确的QQ号码");
            return;
        }
        if (104 == type && !account.matches("[0-9]{11}")) {
            ToastUtil.showToast(this, "请输入正确的手机号码");
            return;
        }
        if (smsPhone.length() > 0 && !smsPhone.matches("[0-9]{11}")) {
            ToastUtil.showToast(this, "请输入正确的短信通知手机号码");
            return;
        }
        Intent intent = new Intent(getIntent());
        intent.setClass(this, ExchangeInputConfirmActivity.class);
        intent.putExtra("ACCOUNT", account);
        intent.putExtra("SMS_PHONE", smsPhone);
        startActivity(intent);
        finish();
    }
}
