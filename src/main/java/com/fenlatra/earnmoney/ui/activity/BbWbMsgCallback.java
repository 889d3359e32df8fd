package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;

import org.json.JSONObject;

/**
 * Handles a page of one of the board's walls (list 1 parent, 2 child), as FetchWbMsgCallback does
 * for the message wall: retcode, limit (echoed), outList ("null" when nothing matched).
 */
class BbWbMsgCallback extends ResponseCallback {
	final BbActivity activity;
	private final int mode;
	private final int list;
	private final int limit;

	BbWbMsgCallback(final BbActivity act, final int mode, final int list, final int limit) {
		super();
		this.activity = act;
		this.mode = mode;
		this.list = list;
		this.limit = limit;
	}

	@Override
	public void onResponse(Object data) {
		try {
			JSONObject js = new JSONObject((String) data);
			Logger.error(BbActivity.TAG, "getWBMsg resposeData = " + js + ", list = " + list);
			if (js.getInt("retcode") == 0 && js.getInt("limit") == limit) {
				if (js.isNull("outList") || "null".equals(js.getString("outList"))) {
					activity.onWbMsgsEmpty(mode, list);
				} else {
					activity.parseWbMsgs(js.getJSONArray("outList"), mode, list);
				}
				return;
			}
		} catch (Exception e) {
			Logger.error(BbActivity.TAG, "getWBMsg failed " + e);
		}
		activity.onLoadFailed(BbActivity.doneMessage(mode), list);
	}
}
