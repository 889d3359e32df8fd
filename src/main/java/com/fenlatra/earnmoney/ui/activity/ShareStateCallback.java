/*
 * Fills the share statistics of UserChildInfoActivity from a JSON server reply. On retcode 0 it
 * reads six optional parent counts, each defaulting to 0. When parent1count is present, the state
 * view is shown and given all six counts, each item text shows its count, and every item layout
 * gets the owner's shared click listener. A shareTotalBalance key separately rewrites the fans
 * count text.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import android.view.View;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

class ShareStateCallback extends ResponseCallback {
    final UserChildInfoActivity owner;

    ShareStateCallback(final UserChildInfoActivity userChildInfoActivity) {
        owner = userChildInfoActivity;
    }

    @Override
    public void onResponse(Object pResponse) {
        JSONObject resposeData = null;
        // A null or empty response, unparsable JSON or an empty object ends the handler with no UI
        // change.
        if ((pResponse != null) && !"".equals(pResponse)) {
            try {
                resposeData = new JSONObject((String) pResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.error(UserChildInfoActivity.TAG, "getShareState resposeData = " + resposeData);
            if ((resposeData != null) && (resposeData.length() > 0)) {
                try {
                    int retCode = resposeData.getInt("retcode");
                    if (retCode == 0) {
                        // isSuccess becomes true only through parent1count. A reply carrying only
                        // parent2count to parent6count fills those counts but leaves the view
                        // hidden.
                        boolean isSuccess = false;
                        int parent1 = 0;
                        int parent2 = 0;
                        int parent3 = 0;
                        int parent4 = 0;
                        int parent5 = 0;
                        int parent6 = 0;
                        if (resposeData.has("parent1count")) {
                            isSuccess = true;
                            parent1 = resposeData.getInt("parent1count");
                        }
                        if (resposeData.has("parent2count")) {
                            parent2 = resposeData.getInt("parent2count");
                        }
                        if (resposeData.has("parent3count")) {
                            parent3 = resposeData.getInt("parent3count");
                        }
                        if (resposeData.has("parent4count")) {
                            parent4 = resposeData.getInt("parent4count");
                        }
                        if (resposeData.has("parent5count")) {
                            parent5 = resposeData.getInt("parent5count");
                        }
                        if (resposeData.has("parent6count")) {
                            parent6 = resposeData.getInt("parent6count");
                        }

                        if (isSuccess) {
                            owner.shareStateView.setVisibility(View.VISIBLE);
                            owner.shareStateView.setValues(parent1, parent2, parent3, parent4, parent5, parent6);

                            // Each text is the count followed by the suffix, so a parent1 of 5
                            // shows "5人".
                            owner.item1TextView.setText(parent1 + "人");
                            owner.item2TextView.setText(parent2 + "人");
                            owner.item3TextView.setText(parent3 + "人");
                            owner.item4TextView.setText(parent4 + "人");
                            owner.item5TextView.setText(parent5 + "人");
                            owner.item6TextView.setText(parent6 + "人");

                            // All six layouts share the owner's one clickListener, so that
                            // listener has to tell the items apart by the clicked view.
                            owner.item1Layout.setOnClickListener(owner.clickListener);
                            owner.item2Layout.setOnClickListener(owner.clickListener);
                            owner.item3Layout.setOnClickListener(owner.clickListener);
                            owner.item4Layout.setOnClickListener(owner.clickListener);
                            owner.item5Layout.setOnClickListener(owner.clickListener);
                            owner.item6Layout.setOnClickListener(owner.clickListener);
                        }
                        // The text joins the fans count title, a newline, fixed wording, the long
                        // balance and the payment name string. It is set even when parent1count
                        // was missing.
                        if (resposeData.has("shareTotalBalance")) {
                            long shareTotalBalance = resposeData.getLong("shareTotalBalance");
                            owner.fansCountView.setText(owner.getString(R.string.fans_count_title) + "\n" + "累计为你获得" + shareTotalBalance +
                                    owner.getString(R.string.payment_name) + "奖励");
                        }
                    }
                } catch (Exception e) {
                    // A missing retcode, or a count that cannot be read as an int, lands here, so
                    // the updates stop at the field that failed.
                    Logger.error(UserChildInfoActivity.TAG, e.getMessage());
                }
            }
        }
    }

}
