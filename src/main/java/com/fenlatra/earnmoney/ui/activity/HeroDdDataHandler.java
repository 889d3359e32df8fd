/*
 * Handles the reply for the hero data screen. It dismisses the loading dialog and ends in
 * onLoadFailed, onEmptyResult or parseData on the activity. The JSON parse, the retcode check and
 * the callbacks all sit inside one try. As a result a malformed body, a missing retcode or an
 * exception thrown by parseData also lead to onLoadFailed.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;

class HeroDdDataHandler extends ResponseCallback
{

    final HeroDdActivity heroDdActivity;

    HeroDdDataHandler( HeroDdActivity heroddactivity )
    {
        heroDdActivity = heroddactivity;
    }

    @Override
    public void onSuccess( Object obj )
    {
        JSONObject jsonobject = null;
        ActivityUtil.dismissLoadingDialog( HeroDdActivity.getCurActivity() );
        try
        {
            if ( obj == null )
            {
                Logger.error( HeroDdActivity.TAG, " getDdHeroData 111 doFailedOpr" );
                heroDdActivity.onLoadFailed();
            }
            else
            {
                jsonobject = new JSONObject( ( String )obj );
                Logger.error( HeroDdActivity.TAG, ( new StringBuilder( "getDdHeroData resposeData = " ) ).append( jsonobject ).toString() );
                // An empty object or a non-zero retcode counts as a failure.
                if ( jsonobject == null || jsonobject.length() <= 0 || jsonobject.getInt( "retcode" ) != 0 )
                {
                    Logger.error( HeroDdActivity.TAG, " getDdHeroData 111 doFailedOpr" );
                    heroDdActivity.onLoadFailed();
                }
                else if ( jsonobject.has( "outList" ) )
                {
                    // A JSON null outList reads back from getString as the text "null" and is
                    // reported as an empty result, not a failure.
                    if ( jsonobject.getString( "outList" ) == null || "null".equals( jsonobject.getString( "outList" ) ) )
                    {
                        Logger.error( HeroDdActivity.TAG, "getDdHeroData success not has data doGetNoneDataOpr" );
                        heroDdActivity.onEmptyResult();
                    }
                    else
                    {
                        Logger.error( HeroDdActivity.TAG, "getDdHeroData success has data doParserData" );
                        // getJSONArray throws for a non-array outList, which ends in onLoadFailed
                        // through the catch.
                        heroDdActivity.parseData( jsonobject.getJSONArray( "outList" ) );
                    }
                }
                else
                {
                    // A successful retcode without an outList key is still treated as a failure.
                    Logger.error( HeroDdActivity.TAG, " getDdHeroData 000 doFailedOpr" );
                    heroDdActivity.onLoadFailed();
                }
            }
        }
        catch ( Exception exception )
        {
            // If parseData throws partway through, onLoadFailed runs after whatever it had already
            // done.
            Logger.error( HeroDdActivity.TAG, " getDdHeroData exception doFailedOpr" );
            heroDdActivity.onLoadFailed();
        }
    }
}
