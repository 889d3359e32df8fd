/*
 * Shows whether the user meets three exchange conditions, using figures passed in the launching
 * Intent. The conditions are a balance of at least one rate unit, a (download + share) proportion
 * of the total of at least 70 percent, and power of at least 10. onCreate reads those figures and
 * draws the status once, using the built-in default ExchangeConfig. onResume then either sends
 * message 100 to the handler, when the shared config is enabled, or calls getConfigInfo with that
 * same handler. bindRuleConfig swaps in a received config only when it is enabled, then redraws.
 * Two request methods fetch pay information for account types 1 and 2 through DownloadHelper, each
 * with its own callback bound to this activity.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.ExchangeConfig;

import java.util.ArrayList;
import java.util.List;

public class ExchangeTypeRuleActivity extends BaseActivity
{
    static final String TAG = ExchangeTypeRuleActivity.class.getSimpleName();

    Context mContext = null;

    /**
     * The fallback rule set, used until bindRuleConfig receives an enabled config. Of its values,
     * only getExRate is read in this class.
     */
    ExchangeConfig ruleConfig = new ExchangeConfig(10000, 10000, 1000000, 200000, 1000000, 10000, 500000, 10000, 500000, 500000, 1000000, 12, 24, 24, 24, 24, 500, 20, 8, 4, 4, 4, 5, 10, 50, 100000, 100000, 24);
    private long totalBalance = 0;
    private long downloadBalance = 0;
    private long shareBalance = 0;
    long curBalance = 0;
    private int power = 0;

    private TextView balanceText = null;
    private ImageView balanceIcon = null;
    private TextView downloadText = null;
    private ImageView downloadIcon = null;
    private TextView powerText = null;
    private ImageView powerIcon = null;

    private View.OnClickListener clickListener = new TypeRuleClickListener(this);

    Handler handler = new RuleHandler(this);

    /**
     * A disabled config is ignored, but the status is still redrawn against the previous rule set.
     */
    final void bindRuleConfig(ExchangeConfig config)
    {
        if (config.isEnabled())
            ruleConfig = config;
        updateRuleStatus();
    }

    private void initBannerView()
    {
        RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.bannerContent);
        Logger.error(TAG, "initBannerView bannerView = " + bannerView);
        if (bannerView != null)
            ActivityUtil.showBanner(getCurActivity(), bannerView, false, true);
    }

    private void initViews() {
        initTitle(R.string.moneys_get_rule, 8);
        View typeLayout = findViewById(R.id.typeLayout);
        typeLayout.findViewById(R.id.type_rule_alipay_button).setOnClickListener(clickListener);
        typeLayout.findViewById(R.id.type_rule_qb_button).setOnClickListener(clickListener);
        typeLayout.findViewById(R.id.type_rule_phone_button).setOnClickListener(clickListener);
        typeLayout.findViewById(R.id.type_rule_tenpay_button).setOnClickListener(clickListener);
        typeLayout.findViewById(R.id.type_rule_qq_button).setOnClickListener(clickListener);
        typeLayout.findViewById(R.id.type_rule_apple_button).setOnClickListener(clickListener);

        balanceText = (TextView) findViewById(R.id.balanceText);
        balanceIcon = (ImageView) findViewById(R.id.balanceIcon);
        downloadText = (TextView) findViewById(R.id.downloadText);
        downloadIcon = (ImageView) findViewById(R.id.downloadIcon);
        powerText = (TextView) findViewById(R.id.powerText);
        powerIcon = (ImageView) findViewById(R.id.powerIcon);
    }

    /**
     * Each of the three rows builds an HTML label with the current value and sets an ok or no icon
     * next to it.
     */
    private void updateRuleStatus()
    {
        String balanceStr = "<font color=#000000>余额充足:</font><font color=#ACACAC>当前</font><font color=#ACACAC>" + curBalance + "</font>";
        balanceText.setText(Html.fromHtml(balanceStr));
        // Passes when curBalance is at least one unit of the exchange rate; a rate of 500 needs a
        // balance of 500.
        if (curBalance >= ruleConfig.getExRate() * 1)
            balanceIcon.setBackgroundResource(R.drawable.ok);
        else
            balanceIcon.setBackgroundResource(R.drawable.no);

        // An integer percentage, truncated toward zero. Download 600 plus share 150 over a total
        // of 1000 gives 75, which passes. When both are zero the ratio stays 0 and no division is
        // done.
        int ratio = 0;
        if (downloadBalance + shareBalance > 0) {
            ratio = (int) ((downloadBalance + shareBalance) * 100 / totalBalance);
        }
        String downloadStr = "<font color=#000000>(下载+推广)占比高于70%:</font><font color=#ACACAC>当前</font><font color=#ACACAC>" + ratio + "</font><font color=#ACACAC>%</font>";
        downloadText.setText(Html.fromHtml(downloadStr));
        if (ratio >= 70)
            downloadIcon.setBackgroundResource(R.drawable.ok);
        else
            downloadIcon.setBackgroundResource(R.drawable.no);

        String powerStr = "<font color=#000000>体力高于10:</font><font color=#ACACAC>当前</font><font color=#ACACAC>" + power + "</font>";
        powerText.setText(Html.fromHtml(powerStr));
        if (power >= 10)
            powerIcon.setBackgroundResource(R.drawable.ok);
        else
            powerIcon.setBackgroundResource(R.drawable.no);
    }

    /**
     * Both loaders send the common parameters plus acctType to the same endpoint. They differ only
     * in the acctType value (1 or 2) and in the callback that receives the reply.
     */
    final void loadDownloadPayInfo()
    {
        List params = new ArrayList();
        params.addAll(getCommonParams());
        params.add(new NameValue("acctType", String.valueOf(1)));
        DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/get_pay_info.cgi", params, new AlipayInfoCallback(this));
    }

    final void loadSharePayInfo()
    {
        List params2 = new ArrayList();
        params2.addAll(getCommonParams());
        params2.add(new NameValue("acctType", String.valueOf(2)));
        DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/get_pay_info.cgi", params2, new TenpayInfoCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Logger.info(TAG, "onCreate");
        setContentView(R.layout.exchange_type_rule_activity);
        mContext = this;

        // Absent extras leave the corresponding fields at 0.
        if (getIntent() != null) {
            totalBalance = getIntent().getLongExtra("totalBalan", totalBalance);
            downloadBalance = getIntent().getLongExtra("downloadBalan", downloadBalance);
            shareBalance = getIntent().getLongExtra("shareBalan", shareBalance);
            curBalance = getIntent().getLongExtra("curBalan", curBalance);
            power = getIntent().getIntExtra("power", power);
        }

        initViews();
        updateRuleStatus();
        initBannerView();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Logger.info(TAG, "onDestroy");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Logger.info(TAG, "onResume");
        // With an enabled shared config, the handler is signalled right away. Otherwise
        // getConfigInfo is given the same handler.
        if (getConfigData().isEnabled())
            handler.sendMessage(handler.obtainMessage(100));
        else
            getConfigInfo(handler);
    }
}
