/*
 * Handles the reply to reporting a wall message in BbActivity; index is the row position given
 * when the report was sent. It closes the dialog and shows retmsg. On retcode 0 it adds one star
 * to that row in the list of the current tab and redraws. Empty, unparsable or malformed replies
 * show a fixed failure toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ReportWbMsgCallback extends ResponseCallback {
    final BbActivity activity;
    private final int index;

    ReportWbMsgCallback(final BbActivity bbActivity, final int i) {
        super();
        this.activity = bbActivity;
        this.index = i;
    }

    @Override
    public void onResponse(final Object obj) {
        BaseActivity.dismissSelfDialog();
        JSONObject resposeData = null;
        if (obj != null) {
            try {
                resposeData = new JSONObject((String) obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.error(BbActivity.TAG, "reportWbMsgEx resposeData = " + resposeData);
            if ((resposeData != null) && (resposeData.length() > 0)) {
                try {
                    final int retcode = resposeData.getInt("retcode");
                    final String retmsg = resposeData.getString("retmsg");
                    ToastUtil.showToast(BbActivity.getCurActivity(), retmsg);
                    // A nonzero retcode only shows the server's message.
                    if (retcode == 0) {
                        // an item reported twice is removed from the list
                        if (1 == activity.currentTab) {
                            // currentTab picks the list, 1 parent and 2 child. The bounds check
                            // skips the update for a null list or an out-of-range index; e.g.
                            // index 4 in a 3-item list does nothing.
                            if ((activity.parentList != null) && (this.index >= 0)
                                    && (this.index < activity.parentList.size())) {
                                // E.g. a row at 0 stars goes to 1 and stays; one at 1 reaches 2
                                // and is removed, so later rows move up by one.
                                activity.parentList.get(this.index).setStars(
                                        activity.parentList.get(this.index)
                                                .getStars() + 1);
                                if (activity.parentList.get(this.index)
                                        .getStars() >= 2) {
                                    activity.parentList.remove(this.index);
                                }
                                activity.parentListAdapter.notifyDataSetChanged();
                            }
                        } else if ((2 == activity.currentTab) && (activity.childList != null)
                                && (this.index >= 0) && (this.index < activity.childList.size())) {
                            activity.childList.get(this.index).setStars(
                                    activity.childList.get(this.index).getStars()
                                            + 1);
                            if (activity.childList.get(this.index).getStars() >= 2) {
                                activity.childList.remove(this.index);
                            }
                            activity.childListAdapter.notifyDataSetChanged();
                        }
                    }
                    // A missing retcode or retmsg throws before this return and ends in the
                    // failure toast.
                    return;
                } catch (Exception e2) {
                    Logger.error(BbActivity.TAG, e2.getMessage());
                }
            }
        }
        Logger.error(BbActivity.TAG, "reportWbMsgEx failed");
        ToastUtil.showToast(BbActivity.getCurActivity(), "举报失败，请重试！");
    }
}
