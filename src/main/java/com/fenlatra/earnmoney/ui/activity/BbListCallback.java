package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles a page of the board's people list (bb_list.cgi): retcode, limit (echoed), outList
 * ("null" when the page is empty).
 */
class BbListCallback extends ResponseCallback {
	final BbActivity activity;
	private final int offset;
	private final int limit;

	BbListCallback(final BbActivity act, final int offset, final int limit) {
		super();
		this.activity = act;
		this.offset = offset;
		this.limit = limit;
	}

	@Override
	public void onResponse(Object data) {
		try {
			JSONObject js = new JSONObject((String) data);
			Logger.error(BbActivity.TAG, "getBbList resposeData = " + js);
			if (js.getInt("retcode") == 0 && js.getInt("limit") == limit) {
				activity.parseBbList(js.isNull("outList") || "null".equals(js.getString("outList"))
						? new JSONArray() : js.getJSONArray("outList"), offset);
				return;
			}
		} catch (Exception e) {
			Logger.error(BbActivity.TAG, "getBbList failed " + e);
		}
		activity.onLoadFailed(offset == 0 ? 2 : 1, 0);
	}
}
