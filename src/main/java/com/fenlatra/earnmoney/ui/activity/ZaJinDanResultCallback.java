/*
 * Parses the prize query reply into one message for the activity's handler, after first dismissing
 * the progress dialog. On retcode 0 it rebuilds prizeList from outList, then posts 101 with the
 * added balance when that is above zero, or 102 otherwise. Retcode 20020024 clears the list and
 * posts 103. Every other path clears the list and posts 102 with a fixed text.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.em.ui.data.MetricInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ZaJinDanResultCallback extends ResponseCallback {

	final ZaJinDanActivity activity;
	
	ZaJinDanResultCallback(final ZaJinDanActivity act) {
		this.activity = act;
	}

	@Override
	public void onResponse(final Object data) {

		BaseActivity.dismissSelfDialog();
		
		if (data != null && !"".equals(data)) {
			
			JSONObject js = null;
			try {
				js = new JSONObject((String) data);
			} catch (JSONException je) {
				je.printStackTrace();
			}
			
			Logger.error(ZaJinDanActivity.TAG, "getZaJinDanResult resposeData = " + js);
			if (js != null && js.length() > 0) {
				
				try {
					
					final int retcode  = js.getInt("retcode");
					if (retcode == 0) {
						
						if (js.has("outList")) {

							final String rlist = js.getString("outList");
							if (rlist != null && !"null".equals(js.getString("outList"))) {
								
								final JSONArray outList = js.getJSONArray("outList");
								
								if (outList != null) {
									
									final int len = outList.length();
									// prizeList is cleared here only when outList is a real array,
									// so a retcode 0 reply without outList keeps the previous
									// entries.
									activity.prizeList.clear();
									
									// These locals carry over between items, but each MetricInfo
									// is set only from keys present in its own object. The id
									// variable is reused for both iconId and uid.
									int id = 1;
									String nickname = "";
									int curAddBalance = 0;
									String date = "";
									String levelName = "";
									
									for (int i = 0; i < len; i++) {
										
										final JSONObject object = outList.getJSONObject(i);
										
										final MetricInfo info = new MetricInfo();
										
										if (object.has("iconId")) {
											id = object.getInt("iconId");
											info.setIconId(id);
										}
										
										if (object.has("nickname")) {
											nickname = object.getString("nickname");
											info.setNickname(nickname);
										}
										
										if (object.has("uid")) {
											id = object.getInt("uid");
											info.setUid(id);
										}
										
										if (object.has("curAddBalance")) {
											curAddBalance = object.getInt("curAddBalance");
											info.setCurAddBalance(curAddBalance);
										}
										
										if (object.has("date")) {
											date = object.getString("date");
											info.setDate(date);
										}
										
										if (object.has("levelName")) {
											levelName = object.getString("levelName");
											info.setLevelName(levelName);
										}
										
										activity.prizeList.add(info);
									}
								}
							}
						}
						
						String retmsg = "";
						int s_balance = 0;
						
						if (js.has("retmsg")) {
							retmsg = js.getString("retmsg");
						}
						
						if (js.has("addBalance")) {
							s_balance = js.getInt("addBalance");
						}

						// For example, addBalance 50 refreshes the title and posts 101 with arg1
						// 50. A missing or zero addBalance posts 102 with arg1 0, and both carry
						// retmsg as obj.
						if (s_balance > 0) {

							activity.refreshTitle();
							Logger.info(ZaJinDanActivity.TAG, "getZaJinDanResult MSG_REFRESH_UI_SUCCESSED "
									+ " addBalance = " + s_balance + ", retmsg = " + retmsg);
							activity.handler.sendMessage(activity.handler.obtainMessage(101,
									s_balance, 0, retmsg));

						} else {

							Logger.info(ZaJinDanActivity.TAG, "getZaJinDanResult MSG_REFRESH_UI_FAILED "
									+ " addBalance = 0" + ", retmsg = " + retmsg);
							activity.handler.sendMessage(activity.handler.obtainMessage(102, 0, 0,
									retmsg));
						}

						return;
					}
					
					else if ("20020024".equals(String.valueOf(retcode))) {
						
						// Reached only when retcode, compared as text, equals 20020024; any other
						// nonzero code falls through to the fixed message below.
						activity.prizeList.clear();
						
						String retmsg = "";

						if (js.has("retmsg")) {
							retmsg = js.getString("retmsg");
						}

						Logger.info(ZaJinDanActivity.TAG, "getZaJinDanResult MSG_REFRESH_UI_REPEATED "
								+ " addBalance = 0" + ", retmsg = " + retmsg);
						activity.handler.sendMessage(activity.handler.obtainMessage(103, 0, 0,
								retmsg));
						
						return;
					}
				} catch(Exception e) {
					Logger.error(ZaJinDanActivity.TAG, e.getMessage());
				}
			}
		}
		
		// Fallback for null or empty data, unparsable JSON, thrown field reads and unmatched
		// retcodes, so the handler still receives a 102 result.
		activity.prizeList.clear();
		activity.handler.sendMessage(activity.handler.obtainMessage(102, 0, 0, "手气太差了，待会再来吧。"));
	}

}
