/*
 * Builds the leaderboard line shown in ExchangeActivity's hintView from a ranking reply. The
 * progress dialog is closed first whatever the reply. On retcode 0 with a non-null outList, up to
 * the first ten entries are joined into one string, and the hint is made visible and focused. Any
 * other reply, or an exception while reading the entries, leaves the hint as it was.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ScoreTopCallback extends ResponseCallback {
    final ExchangeActivity activity;
    ScoreTopCallback(ExchangeActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        BaseActivity.dismissSelfDialog();
        if (obj != null && !"".equals(obj)) {
            JSONObject resposeData = null;
            try {
                resposeData = new JSONObject((String) obj);
            } catch (JSONException je) {
                je.printStackTrace();
            }
            Logger.debug(ExchangeActivity.TAG, "getScoreTop resposeData = " + resposeData);
            if (resposeData != null && resposeData.length() > 0) {
                try {
                    int retcode = resposeData.getInt("retcode");
                    if (retcode == 0 && resposeData.has("outList") && resposeData.getString("outList") != null
                            && !"null".equals(resposeData.getString("outList"))) {
                        JSONArray jsonArray = resposeData.getJSONArray("outList");
                        if (jsonArray != null) {
                            String topName = "";
                            int len = jsonArray.length();
                            // Because of the cap of ten, labels must hold at least as many entries
                            // as are shown (ten, or fewer if the list is shorter); label i
                            // prefixes entry i.
                            for (int i = 0; i < len && i < 10; i++) {
                                JSONObject item = jsonArray.getJSONObject(i);
                                // Each entry must have nickname, uid and total; a missing one
                                // throws and abandons the whole line.
                                String name = item.getString("nickname");
                                String uid = item.getString("uid");
                                String total = item.getString("total");
                                // An entry with an empty or JSON-null nickname is shown by uid
                                // instead. Each piece reads label, then name or uid, then total
                                // and the unit string in parentheses.
                                if (name != null && !"".equals(name) && !"null".equals(name)) {
                                    // A separator goes before every piece except the first.
                                    if (topName.length() > 0) {
                                        topName = topName + "\u3001";
                                    }
                                    topName = topName + activity.labels.get(i) + name + "(" + total + activity.getString(R.string.qb_unit) + ")";
                                } else {
                                    if (topName.length() > 0) {
                                        topName = topName + "\u3001";
                                    }
                                    topName = topName + activity.labels.get(i) + uid + "(" + total + activity.getString(R.string.qb_unit) + ")";
                                }
                            }
                            Logger.debug(ExchangeActivity.TAG, "getScoreTop info = " + topName);
                            activity.hintView.setVisibility(View.VISIBLE);
                            activity.hintView.setText("\u5bcc\u7fc1\u6392\u884c\u699c" + topName + "\u3002");
                            activity.hintView.requestFocus();
                        }
                    }
                } catch (Exception e) {
                    Logger.debug(ExchangeActivity.TAG, e.getMessage());
                }
            }
        }
    }
}
