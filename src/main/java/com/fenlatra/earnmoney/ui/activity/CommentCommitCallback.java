/*
 * Handles the server reply after a comment is submitted from WalkPhotoCommentActivity. On retcode
 * 0 it toasts the server message, disables the comment button, clears the input, reloads the
 * latest comments and sets the shared flag through BaseActivity.setRefreshWpList. A nonzero
 * retcode toasts "[code]message" and re-enables the button. Any other outcome falls through to a
 * generic failure toast.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

class CommentCommitCallback extends ResponseCallback {
    
    final WalkPhotoCommentActivity activity;
    
    CommentCommitCallback(final WalkPhotoCommentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Object data) {
        JSONObject resposeData = null;
        // Dismissed first, so the dialog closes on every path, including empty or unparsable
        // replies.
        BaseActivity.dismissSelfDialog();
        if (data != null && !"".equals(data)) {
            try {
                resposeData = new JSONObject((String) data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.error(WalkPhotoCommentActivity.TAG,
                    "commitWalkPhotoCommentEx resposeData = "
                            + resposeData);
            if (resposeData != null && resposeData.length() > 0) {
                try {
                    int ret = resposeData.getInt("retcode");
                    String retmsg = resposeData.getString("retmsg");
                    // Both branches return, so the generic failure toast at the end appears only
                    // for null, empty or unparsable replies or a missing retcode or retmsg.
                    if (ret == 0) {
                        ToastUtil.showToast(
                                WalkPhotoCommentActivity.getCurActivity(), retmsg);
                        activity.commentButton.setEnabled(false);
                        activity.commentEditText.setText("");
                        // 刷新评论
                        activity.loadLatestComments();
                        // 设置标识
                        BaseActivity.setRefreshWpList(true);
                        return;
                    } else {
                        // For example, retcode 5 with retmsg "busy" shows "[5]busy".
                        String showMsg = "[" + ret + "]" + retmsg;
                        ToastUtil.showToast(
                                WalkPhotoCommentActivity.getCurActivity(), showMsg);
                        activity.commentButton.setEnabled(true);
                        return;
                    }
                } catch (Exception ex) {
                    Logger.error(WalkPhotoCommentActivity.TAG, ex.getMessage());
                }
            }
        }
        // Reached when the reply is empty, not valid JSON, an empty object, or lacks a field;
        // re-enabling the button lets the user submit again.
        activity.commentButton.setEnabled(true);
        ToastUtil.showToast(WalkPhotoCommentActivity.getCurActivity(),
                "评论失败，请重试！");
    }
}
