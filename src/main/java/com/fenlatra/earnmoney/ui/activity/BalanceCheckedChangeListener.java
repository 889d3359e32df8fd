/*
 * Turns the checked radio button in ExchangeSelectBalanceActivity's option group into the selected
 * amount, its display text and the account info to submit. A button's position in radioButtonIds
 * is used as the index into monthOptions or dayOptions, so those lists must line up with the ids
 * in both order and length.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.fenlatra.em.ui.data.ExchangeOption;

class BalanceCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final ExchangeSelectBalanceActivity activity;
    BalanceCheckedChangeListener(ExchangeSelectBalanceActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checked) {
        for (int i = 0; i < activity.radioButtonIds.length; i++) {
            RadioButton radioButton = (RadioButton) activity.optionGroup.findViewById(activity.radioButtonIds[i]);
            String extraInfo = (String) radioButton.getTag();
            if (radioButton != null && checked == radioButton.getId()) {
                // Input type 105 prices month options at ten times their value, so value 3 with
                // exchangeRate 100 gives 3000. Other types use value times exchangeRate, so the
                // same option gives 300.
                if (105 == activity.inputType) {
                    activity.selectedAmount = ((ExchangeOption) activity.monthOptions.get(i)).getValue() * 10 * activity.exchangeRate;
                    activity.amountText.setText(String.valueOf(((ExchangeOption) activity.monthOptions.get(i)).getValue() * 10 * activity.exchangeRate));
                    activity.selectedAccountInfo = ((ExchangeOption) activity.monthOptions.get(i)).getName();
                    activity.selectedExtraInfo = extraInfo;
                } else {
                    activity.selectedAmount = ((ExchangeOption) activity.dayOptions.get(i)).getValue() * activity.exchangeRate;
                    activity.amountText.setText(String.valueOf(((ExchangeOption) activity.dayOptions.get(i)).getValue() * activity.exchangeRate));
                    // Outside type 105, the account info is the option value followed by the
                    // button's tag string.
                    activity.selectedAccountInfo = ((ExchangeOption) activity.dayOptions.get(i)).getValue() + extraInfo;
                }
            }
        }
    }
}
