/*
 * Handles the reply to an account-roll page request. It dismisses the loading dialog and parses
 * the body as JSON. It then calls back into the activity through onRollRequestFailed, onRollEmpty
 * or parseRollData. A reply is used only when retcode is 0 and its offset and limit match the
 * offset and pageSize of viewData; otherwise it is treated as a failure. The isRefresh flag fixed
 * at construction is passed on unchanged to parseRollData.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;

class AccountRollDataHandler extends ResponseCallback
{

    final AccountRollActivity accountRollActivity;
    /**
     * Paging state the request was built from; its offset and pageSize are checked against the
     * reply, and it is handed back to whichever callback runs.
     */
    private final AccountRollState viewData;
    /**
     * Reaches only parseRollData; the failure and empty callbacks do not receive it.
     */
    private final boolean isRefresh;

    AccountRollDataHandler( AccountRollActivity accountRollActivity, AccountRollState viewData, boolean isRefresh )
    {
        this.accountRollActivity = accountRollActivity;
        this.viewData = viewData;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess( Object obj )
    {
        JSONObject jsonobject = null;
        // Dismissed before any branch, so the dialog closes whether the reply ends as data, empty
        // or failure.
        ActivityUtil.dismissLoadingDialog( AccountRollActivity.getCurActivity() );
        if ( obj == null )
        {
            Logger.error( AccountRollActivity.TAG, "getAccountRoll failed doFailedOpr" );
            accountRollActivity.onRollRequestFailed( viewData );
        }
        else
        {
            try
            {
                // A malformed body leaves jsonobject null, and the null check below turns that
                // into a failure.
                jsonobject = new JSONObject( ( String )obj );
            }
            catch ( JSONException jsonexception )
            {
                jsonexception.printStackTrace();
            }
            Logger.error( AccountRollActivity.TAG, ( new StringBuilder( "getAccountRoll resposeData = " ) ).append( jsonobject ).toString() );
            // An empty object such as {} counts as a failure just like an unparseable body.
            if ( jsonobject == null || jsonobject.length() <= 0 )
            {
                Logger.error( AccountRollActivity.TAG, "getAccountRoll failed doFailedOpr" );
                accountRollActivity.onRollRequestFailed( viewData );
            }
            else
            {
                try
                {
                    // getInt throws when retcode is absent or not a number; the catch logs it and
                    // control falls through to the failure call at the end.
                    if ( jsonobject.getInt( "retcode" ) == 0 )
                    {
                        int offset = jsonobject.getInt( "offset" );
                        int limit = jsonobject.getInt( "limit" );
                        // Example: with viewData.offset 20 and pageSize 10, a reply with offset
                        // 20, limit 10 and an outList key is accepted, while offset 30 or a
                        // missing outList goes to the failure branch below.
                        if ( offset == viewData.offset && limit == viewData.pageSize && jsonobject.has( "outList" ) )
                        {
                            // An explicit JSON null for outList reads back from getString as the
                            // text "null", so it is treated as an empty page rather than a
                            // failure.
                            if ( jsonobject.getString( "outList" ) == null || "null".equals( jsonobject.getString( "outList" ) ) )
                            {
                                Logger.error( AccountRollActivity.TAG, ( new StringBuilder( "getAccountRoll success not has data doGetNoneDataOpr viewData = " ) ).append( viewData ).toString() );
                                accountRollActivity.onRollEmpty( viewData );
                            }
                            else
                            {
                                Logger.error( AccountRollActivity.TAG, ( new StringBuilder( "getAccountRoll success has data doParserData viewData = " ) ).append( viewData ).toString() );
                                // getJSONArray throws if outList holds something other than an
                                // array; that exception is caught below and ends in
                                // onRollRequestFailed.
                                accountRollActivity.parseRollData( isRefresh, offset, jsonobject.getJSONArray( "outList" ), viewData );
                            }
                            // Returning here keeps the shared failure call at the bottom from also
                            // running after a handled reply.
                            return;
                        }
                        Logger.error( AccountRollActivity.TAG, "getAccountRoll success data wrong doFailedOpr" );
                        accountRollActivity.onRollRequestFailed( viewData );
                        return;
                    }
                }
                catch ( Exception exception )
                {
                    Logger.error( AccountRollActivity.TAG, exception.getMessage() );
                }
                // Reached when retcode is non-zero or when any step inside the try threw,
                // including an exception from the callbacks themselves.
                Logger.error( AccountRollActivity.TAG, "getAccountRoll failed doFailedOpr" );
                accountRollActivity.onRollRequestFailed( viewData );
            }
        }
    }
}
