/*
 * Handles the reply for one hero ranking tab. The tab index is fixed when the handler is built and
 * is passed to every callback, so the result goes to the tab that made the request. The handler
 * dismisses the loading dialog, then calls onEmptyResult or parseData on success. Every other
 * outcome ends in onLoadFailed.
 */
package com.fenlatra.earnmoney.ui.activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;

class HeroRankDataHandler extends ResponseCallback
{

    final HeroRankActivity heroRankActivity;
    /**
     * Tab that made the request, passed unchanged to whichever callback runs.
     */
    private final int tabIndex;

    HeroRankDataHandler( HeroRankActivity heroRankActivity, int tabIndex )
    {
        this.heroRankActivity = heroRankActivity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onSuccess( Object obj )
    {
        JSONObject jsonobject = null;
        ActivityUtil.dismissLoadingDialog( HeroRankActivity.getCurActivity() );
        if ( obj != null )
        {
            try
            {
                // A parse error leaves jsonobject null, so the code skips ahead to the failure
                // call.
                jsonobject = new JSONObject( ( String )obj );
            }
            catch ( JSONException jsonexception )
            {
                jsonexception.printStackTrace();
            }
            Logger.error( HeroRankActivity.TAG, ( new StringBuilder( "getHeroData resposeData = " ) ).append( jsonobject ).toString() );
            if ( jsonobject != null && jsonobject.length() > 0 )
            {
                try
                {
                    // Both a zero retcode and an outList key are needed; either one missing falls
                    // through to failure.
                    if ( jsonobject.getInt( "retcode" ) == 0 && jsonobject.has( "outList" ) )
                    {
                        // A JSON null outList reads back as the text "null" and is reported as
                        // empty for this tab.
                        if ( jsonobject.getString( "outList" ) == null || "null".equals( jsonobject.getString( "outList" ) ) )
                        {
                            Logger.error( HeroRankActivity.TAG, "getHeroData success not has data doGetNoneDataOpr" );
                            heroRankActivity.onEmptyResult( tabIndex );
                        }
                        else
                        {
                            Logger.error( HeroRankActivity.TAG, "getHeroData success has data doParserData" );
                            heroRankActivity.parseData( jsonobject.getJSONArray( "outList" ), tabIndex );
                        }
                    Logger.error( HeroRankActivity.TAG, "getHeroData success return" );
                    // Returning here keeps the shared failure call below from also running.
                    return;
                    }
                }
                catch ( Exception exception )
                {
                    // A bad retcode, a non-array outList or an exception from a callback is logged
                    // and then falls through to failure.
                    Logger.error( HeroRankActivity.TAG, exception.getMessage() );
                }
            }
        }
        // Reached for a null body, a parse error, an empty object, a failed check or any caught
        // exception.
        Logger.error( HeroRankActivity.TAG, "getHeroData failed 111 doFailedOpr" );
        heroRankActivity.onLoadFailed( tabIndex );
    }
}
