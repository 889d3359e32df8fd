/*
 * Handles the reply for one page of the share list. It closes the loading dialog and checks that
 * the reply matches the page the activity last requested. It then passes the outList array to
 * parseShareList with the refresh flag given at construction, or calls onListEmpty or
 * onLoadFailed.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;

import org.json.JSONObject;

/**
 * 获取列表 回调
 * 
 */
class SwShareListCallback extends ResponseCallback {
	SwShareActivity shareActivity;
	private final boolean isRefresh;
	
	SwShareListCallback(SwShareActivity activity, boolean refresh){
		shareActivity = activity;
		isRefresh = refresh;
	}
	@Override
	public void onResponse(Object result) {
        
		//取消正在连接的dialog
		ActivityUtil.dismissLoading(SwShareActivity.getCurActivity());
        
        // 解析数据
		JSONObject resposeData = null;
		try {
			if (null != result) {
				resposeData = new JSONObject((String)result);
				Logger.error(SwShareActivity.LOG_TAG, "getSwShareList resposeData = " + resposeData);
				if (null != resposeData && resposeData.length() > 0) {
					
					int retCode = resposeData.getInt("retcode");
					if (0 == retCode) {
						// optInt yields 0 for a missing field, so a reply without offset and limit
						// matches only when the activity asked for offset 0 and limit 0.
						int offset = resposeData.optInt("offset");
						int limit = resposeData.optInt("limit");
						// A reply to an older request fails this check and is treated as a failed
						// load; for example, a reply for offset 0 after the activity has moved to
						// offset 21.
						if (offset == shareActivity.offset && limit == shareActivity.limit) {
							if (resposeData.has("outList")) {
								if (null != resposeData.getString("outList") && !"null".equals(resposeData.getString("outList"))) {
									Logger.error(SwShareActivity.LOG_TAG, "getSwShareList success has data doParserData");
									shareActivity.parseShareList(isRefresh, offset, resposeData.getJSONArray("outList"));
									return;
								}
								Logger.error(SwShareActivity.LOG_TAG, "getSwShareList success not has data doGetNoneDataOpr");
								shareActivity.onListEmpty();
								return;
							} 
						} 
						Logger.error(SwShareActivity.LOG_TAG, "getSwShareList success data wrong doFailedOpr");
						shareActivity.onLoadFailed();
						return;
					} 
				} 
			}
			Logger.error(SwShareActivity.LOG_TAG, "getSwShareList failed doFailedOpr");
			shareActivity.onLoadFailed();
		} catch (Exception e) {
			Logger.error(SwShareActivity.LOG_TAG, "getSwShareList parse error doFailedOpr");
			shareActivity.onLoadFailed();
		}
	}
	
}
