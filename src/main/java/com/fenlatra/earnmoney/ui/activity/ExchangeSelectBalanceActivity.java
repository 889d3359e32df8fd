/*
 * Shows the amount-choice step of an exchange flow. onCreate reads limits, rate, balance and
 * account details from the launching Intent, builds fixed option lists, then fills the views and
 * radio buttons for the given input type. bindRadioOptions hides options whose cost falls outside
 * the min–max range, disables those above the balance, and pre-selects the first affordable one,
 * storing its amount and labels in the selected* fields. goNextStep later forwards every received
 * extra plus that selection to ExchangeInputAccountActivity and closes this screen. readIntentData
 * and initViews must run before updateViewsForType, which relies on both.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.ExchangeOption;

import java.util.ArrayList;

public class ExchangeSelectBalanceActivity extends BaseActivity 
{
    private static final String TAG = ExchangeSelectBalanceActivity.class.getSimpleName();

    private Context mContext = null;

    private ImageView bgImage = null;
    private TextView accountText = null;
    private TextView bankNameText = null;
    private TextView bankAccountText = null;
    private TextView rateText = null;
    private TextView unitText = null;
    TextView amountText = null;
    private TextView minText = null;
    private TextView maxText = null;
    RadioGroup optionGroup = null;
    private Button confirmButton = null;

    /**
     * Filled once in readIntentData. dayOptions is read by the same index as radioButtonIds, seven
     * entries each. monthOptions holds six one-month entries and is used only for input type 105.
     */
    ArrayList dayOptions = new ArrayList();
    ArrayList monthOptions = new ArrayList();

    /**
     * Each keeps its default when the Intent lacks the matching extra. minExchange and maxExchange
     * bound the computed cost of every option shown, where cost is the option value times the
     * rate.
     */
    int inputType = 0;
    private int minExchange = 0;
    private int maxExchange = 0;
    int exchangeRate = 0;

    private String itemId = "";
    private String account = "";
    private String bankAccountName = "";
    private String bankName = "";
    /**
     * Read from the Intent and passed on unchanged in goNextStep. curBalance decides which options
     * are enabled.
     */
    private int exchangePower = 10;
    private long curBalance = 0;

    /**
     * The current selection, set by bindRadioOptions. selectedAmount stays 0 when no option is
     * affordable, so goNextStep then rejects the step whenever minExchange is above 0.
     * selectedExtraInfo is only assigned in the type 105 path and otherwise stays empty.
     */
    long selectedAmount = 0;
    String selectedAccountInfo = "";
    String selectedExtraInfo = "";

    /**
     * Looked up by index: button i shows dayOptions entry i, or monthOptions entry i for type 105.
     */
    int[] radioButtonIds = new int[] {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4, R.id.radio5, R.id.radio6};

    /**
     * The banner is only shown when the layout has a bannerContent container.
     */
    private void initBannerView()
    {
        RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.bannerContent);
        Logger.error(TAG, "initBannerView bannerView = " + bannerView);
        if (bannerView != null)
            ActivityUtil.showBanner(getCurActivity(), bannerView, false, true);
    }

    /**
     * Every case sets the background, the unit label, an empty amount and the min/max labels, then
     * binds the options. Cases 100–102 show the account text, only case 100 also fills the bank
     * name and account name, and cases 103–105 hide all three. An inputType outside 100–105
     * matches no case, so only the title and rate are set and no options are bound.
     */
    private void updateViewsForType(int inputType)
    {
        initTitle("选择兑换金额", 8);
        rateText.setText(String.valueOf(exchangeRate));
        switch (inputType)
        {
        case 100:
            bgImage.setBackgroundResource(R.drawable.ali_pay_bg);
            accountText.setText(account);
            bankNameText.setText(bankName);
            bankAccountText.setText(bankAccountName);
            unitText.setText("元");
            amountText.setText("");
            minText.setText(String.valueOf(minExchange));
            maxText.setText(String.valueOf(maxExchange));
            bindRadioOptions(optionGroup, "元");
            break;
        case 101:
            bgImage.setBackgroundResource(R.drawable.red_bag_bg);
            accountText.setText(account);
            bankNameText.setVisibility(View.GONE);
            bankAccountText.setVisibility(View.GONE);
            unitText.setText("元");
            amountText.setText("");
            minText.setText(String.valueOf(minExchange));
            maxText.setText(String.valueOf(maxExchange));
            bindRadioOptions(optionGroup, "元");
            break;
        case 102:
            bgImage.setBackgroundResource(R.drawable.weixin_bag_bg);
            accountText.setText(account);
            bankNameText.setVisibility(View.GONE);
            bankAccountText.setVisibility(View.GONE);
            unitText.setText("元");
            amountText.setText("");
            minText.setText(String.valueOf(minExchange));
            maxText.setText(String.valueOf(maxExchange));
            bindRadioOptions(optionGroup, "元");
            break;
        case 103:
            bgImage.setBackgroundResource(R.drawable.qb_bg);
            accountText.setVisibility(View.GONE);
            bankNameText.setVisibility(View.GONE);
            bankAccountText.setVisibility(View.GONE);
            unitText.setText("Q币");
            amountText.setText("");
            minText.setText(String.valueOf(minExchange));
            maxText.setText(String.valueOf(maxExchange));
            bindRadioOptions(optionGroup, "Q币");
            break;
        case 104:
            bgImage.setBackgroundResource(R.drawable.gift_bg);
            accountText.setVisibility(View.GONE);
            bankNameText.setVisibility(View.GONE);
            bankAccountText.setVisibility(View.GONE);
            unitText.setText("元");
            amountText.setText("");
            minText.setText(String.valueOf(minExchange));
            maxText.setText(String.valueOf(maxExchange));
            bindRadioOptions(optionGroup, "元");
            break;
        case 105:
            bgImage.setBackgroundResource(R.drawable.qq_vip_bg);
            accountText.setVisibility(View.GONE);
            bankNameText.setVisibility(View.GONE);
            bankAccountText.setVisibility(View.GONE);
            unitText.setText("个月");
            amountText.setText("");
            minText.setText(String.valueOf(minExchange));
            maxText.setText(String.valueOf(maxExchange));
            bindRadioOptions(optionGroup, "");
            break;
        }
    }

    /**
     * Returns at once on a null group. Example for a non-105 type with exchangeRate 100,
     * minExchange 100, maxExchange 5000 and curBalance 1200: the costs are 100, 500, 1000, 2000,
     * 5000, 10000 and 20000. The last two are hidden, 2000 and 5000 are shown but disabled, and
     * the 100 option is checked, giving selectedAmount 100 and selectedAccountInfo "1元".
     */
    private void bindRadioOptions(RadioGroup optionGroup, String unit)
    {
        if (optionGroup == null)
            return;
        if (105 == inputType) {
            // QQ membership options: each month costs 10 units at the exchange rate, tag is 10501 + index
            boolean isChecked = false;
            // Only the first monthOptions.size() buttons are touched here, so any later button
            // keeps the visibility set in the layout.
            for (int i=0; i<monthOptions.size(); i++) {
                RadioButton radioButton = (RadioButton) optionGroup.findViewById(radioButtonIds[i]);
                if (radioButton == null)
                    continue;
                radioButton.setText(((ExchangeOption) monthOptions.get(i)).getName());
                radioButton.setVisibility(View.VISIBLE);
                radioButton.setTag(String.valueOf(i + 10501));
                // Cost is value × 10 × rate, so value 1 at rate 100 costs 1000. A cost outside
                // [minExchange, maxExchange] hides the button. A cost above curBalance leaves the
                // button visible but disabled.
                if (((ExchangeOption) monthOptions.get(i)).getValue() * 10 * exchangeRate < minExchange ||
                        ((ExchangeOption) monthOptions.get(i)).getValue() * 10 * exchangeRate > maxExchange) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    if (((ExchangeOption) monthOptions.get(i)).getValue() * 10 * exchangeRate > curBalance) {
                        radioButton.setEnabled(false);
                    } else {
                        radioButton.setEnabled(true);
                        // isChecked makes only the first affordable button the default. Later
                        // affordable buttons are enabled but left unchecked.
                        if (!isChecked) {
                            radioButton.setChecked(true);
                            amountText.setText(String.valueOf(((ExchangeOption) monthOptions.get(i)).getValue() * 10 * exchangeRate));
                            selectedAmount = ((ExchangeOption) monthOptions.get(i)).getValue() * 10 * exchangeRate;
                            selectedAccountInfo = ((ExchangeOption) monthOptions.get(i)).getName();
                            selectedExtraInfo = String.valueOf(i + 10501);
                            isChecked = true;
                        }
                    }
                }
            }
        } else {
            boolean isChecked = false;
            // Loops over all seven ids and reads dayOptions at the same index, so the two must
            // stay the same length.
            for (int i=0; i<radioButtonIds.length; i++) {
                RadioButton radioButton = (RadioButton) optionGroup.findViewById(radioButtonIds[i]);
                if (radioButton == null)
                    continue;
                radioButton.setText(((ExchangeOption) dayOptions.get(i)).getName() + "  " + unit);
                radioButton.setVisibility(View.VISIBLE);
                // Here the tag is the unit string, whereas the type 105 path tags each button with
                // its index plus 10501.
                radioButton.setTag(unit);
                if (((ExchangeOption) dayOptions.get(i)).getValue() * exchangeRate < minExchange || ((ExchangeOption) dayOptions.get(i)).getValue() * exchangeRate > maxExchange) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    if (((ExchangeOption) dayOptions.get(i)).getValue() * exchangeRate > curBalance) {
                        radioButton.setEnabled(false);
                    } else {
                        radioButton.setEnabled(true);
                        if (!isChecked) {
                            radioButton.setChecked(true);
                            amountText.setText(String.valueOf(((ExchangeOption) dayOptions.get(i)).getValue() * exchangeRate));
                            selectedAmount = ((ExchangeOption) dayOptions.get(i)).getValue() * exchangeRate;
                            // The stored label is the numeric value plus the unit, without the two
                            // spaces used on the button text: "50元" versus "50  元".
                            selectedAccountInfo = String.valueOf(((ExchangeOption) dayOptions.get(i)).getValue()) + unit;
                            isChecked = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Missing int and long extras keep the field defaults. Missing string extras set the string
     * fields to null, because getStringExtra returns null for absent keys. The option lists are
     * appended to on each call, so a second call would duplicate every entry.
     */
    private void readIntentData()
    {
        if (getIntent() != null) {
            inputType = getIntent().getIntExtra("EXCHANGE_INPUT_TYPE", inputType);
            minExchange = getIntent().getIntExtra("MIN_EX", minExchange);
            maxExchange = getIntent().getIntExtra("MAX_EX", maxExchange);
            exchangeRate = getIntent().getIntExtra("EX_RATE", exchangeRate);
            itemId = getIntent().getStringExtra("ITEM_ID");
            account = getIntent().getStringExtra("ACCOUNT");
            bankAccountName = getIntent().getStringExtra("BANK_ACCOUNT_NAME");
            bankName = getIntent().getStringExtra("BANK_NAME");
            exchangePower = getIntent().getIntExtra("EXCHANGE_POWER", exchangePower);
            curBalance = getIntent().getLongExtra("CUR_BALANCE", curBalance);
        }

        dayOptions.add(new ExchangeOption("1", 1));
        dayOptions.add(new ExchangeOption("5", 5));
        dayOptions.add(new ExchangeOption("10", 10));
        dayOptions.add(new ExchangeOption("20", 20));
        dayOptions.add(new ExchangeOption("50", 50));
        dayOptions.add(new ExchangeOption("100", 100));
        dayOptions.add(new ExchangeOption("200", 200));
        monthOptions.add(new ExchangeOption("QQ会员一个月", 1));
        monthOptions.add(new ExchangeOption("QQ黄钻一个月", 1));
        monthOptions.add(new ExchangeOption("QQ蓝钻一个月", 1));
        monthOptions.add(new ExchangeOption("QQ绿钻一个月", 1));
        monthOptions.add(new ExchangeOption("QQ红钻一个月", 1));
        monthOptions.add(new ExchangeOption("超级QQ一个月", 1));
    }

    /**
     * The long selection is narrowed to int before the minimum check. With minExchange 100 and
     * nothing affordable (selectedAmount 0), a toast is shown and the screen stays. Otherwise the
     * extras from readIntentData are forwarded under the same keys, the selection goes under three
     * further keys, and finish closes this screen.
     */
    final void goNextStep(int position)
    {
        int selectedBalance = (int) selectedAmount;
        if (selectedBalance < minExchange)
            ToastUtil.showToast(getContext(), "请选择兑换金额");
        else {
            Intent intent = new Intent();
            intent.setClass(mContext, ExchangeInputAccountActivity.class);
            intent.putExtra("EXCHANGE_INPUT_TYPE", inputType);
            intent.putExtra("ITEM_ID", itemId);
            intent.putExtra("ACCOUNT", account);
            intent.putExtra("BANK_NAME", bankName);
            intent.putExtra("BANK_ACCOUNT_NAME", bankAccountName);
            intent.putExtra("CUR_BALANCE", curBalance);
            intent.putExtra("MIN_EX", minExchange);
            intent.putExtra("MAX_EX", maxExchange);
            intent.putExtra("EX_RATE", exchangeRate);
            intent.putExtra("EXCHANGE_POWER", exchangePower);
            intent.putExtra("curSelectAccout", selectedAmount);
            intent.putExtra("mExchangeBalanceInfo", selectedAccountInfo);
            intent.putExtra("mExtrInfo", selectedExtraInfo);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Must run before updateViewsForType, which writes to these views. The group and the confirm
     * button each get a listener built with this activity.
     */
    private void initViews()
    {
        bgImage = (ImageView) findViewById(R.id.bgImage);
        accountText = (TextView) findViewById(R.id.accountText);
        bankNameText = (TextView) findViewById(R.id.bankName);
        bankAccountText = (TextView) findViewById(R.id.accountName);
        rateText = (TextView) findViewById(R.id.coinCount);
        unitText = (TextView) findViewById(R.id.btnUnit);
        amountText = (TextView) findViewById(R.id.amountText);
        minText = (TextView) findViewById(R.id.minCount);
        maxText = (TextView) findViewById(R.id.maxCount);
        optionGroup = (RadioGroup) findViewById(R.id.optionGroup);
        optionGroup.setOnCheckedChangeListener(new BalanceCheckedChangeListener(this));
        confirmButton = (Button) findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(new BalanceClickListener(this));
    }

    /**
     * Order matters: mContext is needed later by goNextStep, and the Intent data and option lists
     * must be loaded before the views are filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Logger.info(TAG, "onCreate");
        setContentView(R.layout.exchange_select_balance_activity);

        mContext = this;

        readIntentData();
        initViews();
        updateViewsForType(inputType);
        initBannerView();
        ActivityUtil.initAd(getCurActivity());
    }
}
