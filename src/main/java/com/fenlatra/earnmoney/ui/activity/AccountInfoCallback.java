/*
 * Parses the account-summary JSON returned to ExchangeActivity and writes it into that activity's
 * views and numeric fields. Each key is applied only when it is present and its target view
 * exists. The numeric fields it writes (total, firstPart, thirdPart, fourthPart, rank) are the
 * ones RuleButtonClickListener later passes to ExchangeTypeRuleActivity. Only a response with
 * retcode 0 derives secondPart, redraws the pie chart and attaches the click listeners, so those
 * controls do nothing until such a response arrives.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import org.json.JSONException;
import org.json.JSONObject;

class AccountInfoCallback extends ResponseCallback {
    final ExchangeActivity activity;
    AccountInfoCallback(ExchangeActivity act){
        super();
        activity = act;
    }

    @Override
    public void onResponse(Object obj) {
        // A null or empty response is ignored outright, and nothing on screen changes.
        if (obj != null && !"".equals(obj)) {
            JSONObject resposeData = null;
            try {
                // A body that is not a JSON object is only printed; resposeData stays null and the
                // length check below skips every update.
                resposeData = new JSONObject((String) obj);
            } catch (JSONException je) {
                je.printStackTrace();
            }
            Logger.debug(ExchangeActivity.TAG, "getAccountInfo resposeData = " + resposeData);
            if (resposeData != null && resposeData.length() > 0) {
                try {
                    // getInt throws when retcode is missing, which lands in the catch at the end
                    // and skips everything after it.
                    int retcode = resposeData.getInt("retcode");
                    if (retcode == 0) {
                        if (resposeData.has("total") && activity.rankView != null) {
                            // The text is set before getLong parses the same value. A non-numeric
                            // value therefore shows on screen but throws before the field changes,
                            // and that aborts the rest of the block.
                            activity.rankView.setText(resposeData.getString("total"));
                            activity.total = resposeData.getLong("total");
                        }
                        if (resposeData.has("curRanking") && activity.nicknameView != null) {
                            activity.nicknameView.setText("\u7b2c" + resposeData.getString("curRanking") + "\u540d");
                        }
                        if (resposeData.has("balance") && activity.pendingView != null) {
                            activity.pendingView.setText(resposeData.getString("balance"));
                            activity.fourthPart = resposeData.getLong("balance");
                        }
                        if (resposeData.has("freeze") && activity.totalView != null) {
                            activity.totalView.setText(resposeData.getString("freeze"));
                        }
                        if (resposeData.has("shareTotal") && activity.promoIncomeView != null) {
                            activity.promoIncomeView.setText("\u63a8\u5e7f\u6536\u5165" + resposeData.getString("shareTotal"));
                            activity.thirdPart = resposeData.getLong("shareTotal");
                        }
                        if (resposeData.has("downloadTotal") && activity.inviteView != null) {
                            activity.inviteView.setText(resposeData.getString("downloadTotal"));
                            activity.firstPart = resposeData.getLong("downloadTotal");
                        }
                        if (resposeData.has("exchangeTotal") && activity.todayView != null) {
                            activity.todayView.setText(resposeData.getString("exchangeTotal"));
                        }
                        if (resposeData.has("childShareTotal") && activity.weekView != null) {
                            activity.weekView.setText(resposeData.getString("childShareTotal"));
                        }
                        if (resposeData.has("nickname") && activity.balanceView != null) {
                            // A JSON null nickname reads back as the string "null" and leaves the
                            // view untouched.
                            if (!"null".equals(resposeData.getString("nickname"))) {
                                activity.balanceView.setText(resposeData.getString("nickname") + " (ID " + ExchangeActivity.getUserID() + ")");
                            }
                        }
                        if (resposeData.has("power")) {
                            activity.rank = resposeData.getInt("power");
                        }
                        // secondPart is the part of total not covered by downloadTotal and
                        // shareTotal; for example total 1000, downloadTotal 300 and shareTotal 200
                        // give 500. A key missing from this response leaves its field at its
                        // previous value, and that value still enters the sum.
                        activity.secondPart = activity.total - (activity.firstPart + activity.thirdPart);
                        activity.rewardView.setText(String.valueOf(activity.secondPart));
                        // The chart is redrawn only after all four parts are set, so it reflects
                        // this response.
                        activity.updatePieChart();
                        activity.pieChart.setOnClickListener(activity.clickListener);
                        activity.subtitleView.setOnClickListener(activity.clickListener);
                        // The rule button listener reads the activity's fields through this
                        // callback at click time, so it sees whatever the latest successful
                        // response stored.
                        activity.titleView.setRightBtnListener(new RuleButtonClickListener(this));
                    }
                } catch (Exception e) {
                    Logger.debug(ExchangeActivity.TAG, e.getMessage());
                }
            }
        }
    }
}
