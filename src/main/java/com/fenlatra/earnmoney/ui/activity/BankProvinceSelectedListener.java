/*
 * Reloads the city list whenever a province is picked in the exchange account screen's province
 * spinner, passing the chosen item's display text to loadCities.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import com.fenlatra.util.Logger;

class BankProvinceSelectedListener implements AdapterView.OnItemSelectedListener{
	final SettingExchangeAccountActivity activity;

	BankProvinceSelectedListener(SettingExchangeAccountActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		Logger.error(SettingExchangeAccountActivity.TAG,
				"mBankProvince onItemSelected call getAllCityName");
		// Reads the selection from the spinner rather than using pos, so the spinner must have a
		// selected item when this runs.
		activity.loadCities(activity.provinceSpinner.getSelectedItem().toString());

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {		
	}
}
