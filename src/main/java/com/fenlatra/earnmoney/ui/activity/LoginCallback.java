/*
 * Handles a login reply and stores its results in BaseActivity's static session state. On retcode
 * 0 it marks the user registered and logged in and saves the uid, token and hx values that are
 * present. It keeps the account and password only when auto-login is on. It then logs into hx and
 * ImHelper, calls the optional ResultCallback and records the login date. A nonzero retcode resets
 * the saved account and password to "0" and passes the prefixed message to onFailure. Empty,
 * unparsable or incomplete replies mark the user logged out and report a generic failure.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.DateUtil;
import com.fenlatra.util.ImHelper;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback extends ResponseCallback {
    private final String account;
    private final String password;
    private final ResultCallback callback;
    private final boolean showToast;

    LoginCallback(final String uin, final String psw, final ResultCallback callback, final boolean showToast) {
        this.account = uin;
        this.password = psw;
        this.callback = callback;
        this.showToast = showToast;
    }

    @Override
    public void onResult(final Object responseData) {
        BaseActivity.dismissSelfDialog();
        JSONObject resposeData = null;
        if (responseData != null && !"".equals(responseData)) {
            try {
                resposeData = new JSONObject((String) responseData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (resposeData != null && resposeData.length() > 0) {
                try {
                    int retCode = resposeData.getInt("retcode");
                    // retmsg is required even on success: if it is missing, getString throws and
                    // the reply is handled as a generic failure.
                    String retMsg = resposeData.getString("retmsg");
                    if (retCode == 0) {
                        BaseActivity.setIsRegedUser(1);
                        if (resposeData.has("uid"))
                            BaseActivity.setUserID(resposeData.getLong("uid"));
                        if (resposeData.has("userToken"))
                            BaseActivity.setUserToken(resposeData.getString("userToken"));
                        BaseActivity.setIsLogined(true);
                        // With auto-login off, the stored credentials are overwritten with "0"
                        // rather than left from an earlier login.
                        if (BaseActivity.getIsAutoLogin()) {
                            BaseActivity.setUin(account);
                            BaseActivity.setPsw(password);
                        } else {
                            BaseActivity.setUin("0");
                            BaseActivity.setPsw("0");
                        }
                        if (resposeData.has("hxUin")) {
                            String hxUin = resposeData.getString("hxUin");
                            BaseActivity.setHxUin(hxUin);
                        }
                        if (resposeData.has("hxPsw")) {
                            String hxPsw = resposeData.getString("hxPsw");
                            BaseActivity.setHxPsw(hxPsw);
                        }
                        if (resposeData.has("hxNN")) {
                            String hxNN = resposeData.getString("hxNN");
                            BaseActivity.setHxNN(hxNN);
                        }
                        BaseActivity.loginHxEx();
                        ImHelper.onLogin();
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        // The success toast appears only when requested and when retmsg is
                        // non-empty and not the text "null".
                        if (showToast && (retMsg != null && !"".equals(retMsg) && !"null".equals(retMsg)))
                            ToastUtil.showToast(BaseActivity.getCurActivity(), retMsg);
                        BaseActivity.setLoginCacheDate(DateUtil.getCurrentDate());
                        return;
                    } else
                        retMsg = "[" + retCode + "]" + retMsg;
                    BaseActivity.setUin("0");
                    BaseActivity.setPsw("0");
                    if (callback != null) {
                        callback.onFailure(retMsg);
                    }
                    return;
                } catch (Exception e) {
                    Logger.error(BaseActivity.TAG, e.getMessage());
                }
            }
        }
        // Also reached when a read throws partway through the success path, so values stored
        // before the throw remain while the logged-in flag is cleared.
        BaseActivity.setIsLogined(false);
        if (callback != null) {
            callback.onFailure("登录失败，请重试！");
        }
    }

}
