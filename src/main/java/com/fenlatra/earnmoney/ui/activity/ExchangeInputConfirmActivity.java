package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.HashUtils;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.em.ui.view.ExchangeInputEditView;
import com.fenlatra.em.ui.view.MessageDialog2;
import com.tencent.tauth.Tencent;

import java.util.HashMap;
import java.util.List;

/**
 * Last step of an exchange: shows what is exchanged to which account, takes the login password,
 * fetches a transaction id (TransIdCallback) and commits the exchange with it
 * (CommitExchangeCallback).
 */
public class ExchangeInputConfirmActivity extends BaseActivity
{
    static final String TAG = ExchangeInputConfirmActivity.class.getSimpleName();

    Context activityContext = null;
    Button submitButton = null;
    TextView progressView = null;
    private EditText passwordEdit = null;
    private ExchangeInputEditView inputView = null;

    int exchangeType = 0;
    String account = "";
    String extraInfo = "";
    String itemId = "";
    private long amount = 0;
    private String balanceInfo = "";
    private String passwordHash = "";

    /** Comments ShareAuthListener posts through tencentAuth once QQ sign-in completes. */
    String[] praiseTexts = {"兑换到账真快，赞一个！", "又兑换成功啦，小伙伴们一起来赚吧！"};
    Tencent tencentAuth = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Logger.info(TAG, "onCreate");
        setContentView(R.layout.exchange_input_confirm_activity);
        activityContext = this;

        Intent intent = getIntent();
        exchangeType = intent.getIntExtra("EXCHANGE_INPUT_TYPE", exchangeType);
        account = intent.getStringExtra("ACCOUNT");
        itemId = intent.getStringExtra("ITEM_ID");
        extraInfo = intent.getStringExtra("mExtrInfo");
        amount = intent.getLongExtra("curSelectAccout", amount);
        balanceInfo = intent.getStringExtra("mExchangeBalanceInfo");

        initTitle(R.string.exchange_input_confirm_title, 8);
        inputView = (ExchangeInputEditView) findViewById(R.id.exchangeInputEdit);
        inputView.setExchangeType(exchangeType);
        inputView.setName(balanceInfo);
        inputView.setBalance(String.valueOf(amount));
        inputView.setInputText(account);
        inputView.setSmsText(intent.getStringExtra("SMS_PHONE"));
        passwordEdit = (EditText) findViewById(R.id.pswEdit);
        passwordEdit.setOnEditorActionListener(new InputConfirmEditorActionListener(this));
        submitButton = (Button) findViewById(R.id.exchangeConfirm);
        submitButton.setOnClickListener(new InputConfirmClickListener(this));
        progressView = (TextView) findViewById(R.id.resultTip);
    }

    /** Checks the login password, then asks for a transaction id to commit the exchange with. */
    final void submitWithPassword(int type)
    {
        String password = passwordEdit.getText().toString();
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.showToast(activityContext, "请输入6-16位登录密码");
            return;
        }
        passwordHash = HashUtils.hashString(password);
        showSelfDialog(getCurActivity(), "兑换中…");
        getTransId("申请兑换失败，请重试！", new TransIdCallback(this, (int) amount, balanceInfo, inputView.getSmsText()));
    }

    /**
     * Sends the exchange: type, amount (in balance units), the account or item it goes to, what is
     * exchanged, the product code (QQ services) or account, and the phone for the SMS notice.
     */
    final void commitExchange(String transId, int type, int amount, String target, String info, String extra, String smsPhone)
    {
        submitButton.setEnabled(false);
        List<NameValue> params = getCommonParams();
        params.add(new NameValue("transId", transId));
        params.add(new NameValue("exchangeType", String.valueOf(type)));
        params.add(new NameValue("balance", String.valueOf(amount)));
        params.add(new NameValue("account", target));
        params.add(new NameValue("exchangeInfo", info));
        params.add(new NameValue("extraInfo", extra));
        params.add(new NameValue("smsPhone", smsPhone));
        params.add(new NameValue("psw", passwordHash));
        DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/commit_exchange.cgi", params,
                new CommitExchangeCallback(this, type, amount, info));
    }

    final void reportExchangeStat(int type, int amount, String info)
    {
        HashMap<String, String> props = new HashMap<String, String>();
        props.put("uid", String.valueOf(getUserID()));
        props.put("amount", String.valueOf(amount));
        props.put("info", info);
        StatsReporter.reportEventWithParams(this, StatsReporter.exchangePage, String.valueOf(type), props);
    }

    /** Tells the exchange went through and offers to share it (ShareClickListener3). */
    final void showSuccessDialog(String msg)
    {
        MessageDialog2 dialog = MessageDialog2.createDialog(getCurActivity());
        dialog.setTitleText(getString(R.string.exchange_success_title));
        dialog.setMessageText(msg);
        dialog.setCloseButtonVisible(true);
        dialog.setButtonsVisible(true, false);
        dialog.setPositiveButton(R.string.btn_share_title, new ShareClickListener3(this));
        dialog.show();
    }

    /** The success dialog's share also signs in to QQ, to post praise text index (ShareAuthListener). */
    final void signInToPraise(int index)
    {
        tencentAuth = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        tencentAuth.login(this, "all", new ShareAuthListener(this, index % praiseTexts.length));
    }

    /** Shows a refused exchange; a reply that the session is gone leads to login. */
    static void showExceptionGo(int retcode, boolean finishAfter, String msg)
    {
        showExpectionEntry(getCurActivity().getString(R.string.exchange_failed_title), msg, 1,
                20020011 == retcode ? 6 : 1, finishAfter);
    }
}
