/*
 * Applies the assets reply. On retcode 0 it adds the returned lifeAngelCount to the activity's HP,
 * shows the new total and enables the start button, then returns. Every other outcome, from an
 * empty reply to a thrown exception, falls through to a failure toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import org.json.JSONException;
import org.json.JSONObject;

class AssetsInfoCallback2 extends ResponseCallback{

	final AngelActivity activity;
	AssetsInfoCallback2(AngelActivity activity)
	{
	 this.activity = activity;
	}
	@Override
	public void onResult(final Object result) {
		// The progress dialog is dismissed first so it also closes on every failure path.
		BaseActivity.dismissSelfDialog();
		final String resposeData = (String) result;
		JSONObject json = null;
		if (null != resposeData && !"".equals(resposeData)) {
			try {
				json = new JSONObject(resposeData);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Logger.error(AngelActivity.TAG, "getAssetsInfo resposeData = "
					+ json);
			if (null != json && json.length() > 0) {
				try {
					final int retCode = json.getInt("retcode");
					if (retCode == 0) {
						// A missing count adds 0; with HP 3 and a count of 2, the label ends in 5.
						int lifeAngelCount=0;
						if (json.has("lifeAngelCount")) {
							lifeAngelCount = json.getInt("lifeAngelCount");
						}
						activity.setHp(lifeAngelCount+activity.getHp());
						activity.hpText.setText("HP\uff1a"+activity.getHp());
						
						activity.startButton.setEnabled(true);
						
						return;
					}
				} catch (Exception e) {
					Logger.error(AngelActivity.TAG, e.getMessage());
				}
			}
		}
		ToastUtil.showToast(
				BaseActivity.getContext(),
				"\u751f\u547d\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u9000\u51fa\u540e\u91cd\u8bd5\uff01");
	}

	
	
}
