/*
 * Opens a share page for a counter item whose hint holds a JSON description. The URL, name, id,
 * icon, ad balance and per-channel share values are copied into the intent for
 * SwShareWebViewActivity. A hint that fails to parse falls back to the generic share screen.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.em.ui.data.CounterInfo;

import org.json.JSONException;
import org.json.JSONObject;

class SwShareDataClickListener implements View.OnClickListener {

	final MainActivity activity;

	private final CounterInfo shareData;

	SwShareDataClickListener(
			final MainActivity activity, final CounterInfo shareData) {
		this.activity = activity;
		this.shareData = shareData;
	}

	@Override
	public void onClick(View v) {
		String hint = shareData.getHint();
		JSONObject resposeData;
		try {
			resposeData = new JSONObject(hint);
		} catch (JSONException e) {
			resposeData = null;
			e.printStackTrace();
		}

		if (resposeData != null) {
			Intent intent = new Intent();
			intent.setClass(MainActivity.getCurActivity(),
					SwShareWebViewActivity.class);
			// The opt readers never throw: a missing key yields an empty string for text and 0 for
			// numbers, so incomplete JSON still opens the page.
			intent.putExtra("shareUrl", resposeData.optString("shareUrl"));
			intent.putExtra("shareName", resposeData.optString("shareName"));
			intent.putExtra("shareId", resposeData.optLong("shareId"));
			intent.putExtra("shareFirend", resposeData.optInt("shareFirend"));
			intent.putExtra("shareQQ", resposeData.optInt("shareQQ"));
			intent.putExtra("shareQQWb", resposeData.optInt("shareQQWb"));
			intent.putExtra("shareQZone", resposeData.optInt("shareQZone"));
			intent.putExtra("shareSinaWb", resposeData.optInt("shareSinaWb"));
			intent.putExtra("shareWx", resposeData.optInt("shareWx"));
			intent.putExtra("adBalance", resposeData.optLong("adBalance"));
			intent.putExtra("shareIcon", resposeData.optString("shareIcon"));
			activity.startActivity(intent);
		} else {
			BaseActivity.gotoSwShare();
		}
	}
}
