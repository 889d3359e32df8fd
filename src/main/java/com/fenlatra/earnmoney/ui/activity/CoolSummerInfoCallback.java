/*
 * Fills a CoolSummerTab's info text from the server reply. On retcode 0 with a coolInfo field, the
 * HTML string is stored in tab.info and rendered into tab.infoView through Html.fromHtml. A
 * nonzero retcode shows the server's retmsg as a toast. A null, empty, unparsable or malformed
 * reply shows a fixed failure toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Html;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CoolSummerInfoCallback extends ResponseCallback {
    final CoolSummerActivity activity;
    private final CoolSummerTab tab;

    CoolSummerInfoCallback(final CoolSummerActivity coolSummerActivity,
                           final CoolSummerTab coolSummerTab) {
        super();
        this.activity = coolSummerActivity;
        this.tab = coolSummerTab;
    }

    @Override
    public void onResponse(final Object obj) {
        JSONObject resposeData = null;
        // An empty body skips parsing and goes straight to the failure toast.
        if ((obj != null) && !"".equals(obj)) {
            try {
                resposeData = new JSONObject((String) obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.error(CoolSummerActivity.TAG, "getCoolSummerInfo resposeData = "
                    + resposeData);
            if ((resposeData != null) && (resposeData.length() > 0)) {
                try {
                    if (resposeData.getInt("retcode") == 0) {
                        // A null tab or a missing coolInfo leaves the tab unchanged and shows no
                        // toast.
                        if (resposeData.has("coolInfo") && (tab != null)) {
                            tab.info = resposeData.getString("coolInfo");
                            tab.infoView.setText(Html.fromHtml(tab.info));
                        }
                    } else {
                        ToastUtil.showToast(CoolSummerActivity.getContext(),
                                resposeData.getString("retmsg"));
                    }
                    // A missing retcode or retmsg throws before this return and ends in the
                    // failure toast.
                    return;
                } catch (Exception e2) {
                    Logger.error(CoolSummerActivity.TAG, e2.getMessage());
                }
            }
        }
        ToastUtil.showToast(CoolSummerActivity.getContext(), "获取信息失败，请重试！");
    }
}
