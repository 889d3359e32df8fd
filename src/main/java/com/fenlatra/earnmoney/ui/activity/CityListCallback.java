/*
 * Parses the server's city list reply for the chosen province and refills the exchange account
 * screen's city name and option lists before refreshing the city adapter. Only a JSON reply with
 * retcode 0 and a usable outList changes the lists. A null, empty or unreadable reply, or an
 * exception while reading it, shows a failure toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.ui.data.ExchangeOption;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CityListCallback extends ResponseCallback {
	final SettingExchangeAccountActivity activity;

	CityListCallback(SettingExchangeAccountActivity activity){
		this.activity = activity;
	}

	@Override
	public void onResponse(Object responseObj) {
		if(responseObj != null && !"".equals(responseObj)){
			JSONObject resposeData = null;
			try {
				// A parse failure leaves resposeData null, so the null check below routes it to
				// the toast.
				resposeData = new JSONObject((String)responseObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			Logger.error(SettingExchangeAccountActivity.TAG, "getCityList resposeData = "
					+ resposeData);

			if(null != resposeData && resposeData.length() > 0){
				try {
					int ret = resposeData.getInt("retcode");
					if(ret == 0){		
						// A JSON null outList reads back as the text "null" and is skipped, as is
						// a missing key; the old city lists then stay as they were.
						if(resposeData.has("outList") && resposeData.getString("outList") != null && !"null".equals(resposeData.getString("outList"))){
							JSONArray outList = resposeData.getJSONArray("outList");
							if(null != outList){		
								// cityNames feeds the adapter while cityItems keeps the ids at the
								// same index, so both must be cleared and appended together.
								activity.cityNames.clear();
								activity.cityItems.clear();
								for (int i = 0; i < outList.length(); i++) {				
									JSONObject city	= outList.getJSONObject(i);	
									ExchangeOption temp =  new ExchangeOption(city.getString("city"), city.getInt("cityId"));
									activity.cityItems.add(temp);
									activity.cityNames.add(temp.getName());
								}			
								activity.cityAdapter.notifyDataSetChanged();								
							}
						}					
					}
					// Returns for every parsed retcode, so a nonzero code changes nothing and
					// shows no toast.
					return;
				} catch (Exception e) {
					Logger.error(SettingExchangeAccountActivity.TAG, e.getMessage());
				}
			}
		}			
		ToastUtil.showToast(SettingExchangeAccountActivity.getCurActivity(), "获取城市列表信息失败，请重试！");
	}
}
