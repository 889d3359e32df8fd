/*
 * Fills the red-packet guide screen from the guide-info reply. After dismissing the dialog it
 * parses the body and, when retcode is 0, shows the icon and the HTML guide text. It stores
 * gzhName as accountName and gzhId as accountId; HongbaoGuideCopyListener later copies accountId.
 * Each field is applied only when it is present, not empty and not the text "null", and a bad
 * reply changes nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.Html;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.em.R;
import com.fenlatra.image2.ImageLoader;
import com.fenlatra.util.Logger;

class HongbaoGuideInfoHandler extends ResponseCallback
{

    final GzhHongbaoGuideActivity hongbaoGuideActivity;

    HongbaoGuideInfoHandler( GzhHongbaoGuideActivity gzhHongbaoGuideActivity )
    {
        hongbaoGuideActivity = gzhHongbaoGuideActivity;
    }

    @Override
    public void onSuccess( Object obj )
    {
        JSONObject jsonobject = null;
        BaseActivity.dismissSelfDialog();
        // A null or empty body skips every update without any notice.
        if ( obj != null && !"".equals( obj ) )
        {
            try
            {
                // A parse error leaves jsonobject null, so the check below skips all updates.
                jsonobject = new JSONObject( ( String )obj );
            }
            catch ( JSONException jsonexception )
            {
                jsonexception.printStackTrace();
            }
            Logger.error( GzhHongbaoGuideActivity.TAG, ( new StringBuilder( "getGzhHongbaoGuideInfo resposeData = " ) ).append( jsonobject ).toString() );
            if ( jsonobject != null && jsonobject.length() > 0 )
            {
                try
                {
                    // A missing or non-numeric retcode throws and is caught below.
                    if ( jsonobject.getInt( "retcode" ) == 0 )
                    {
                        // The "null" comparison covers a JSON null, which getString returns as
                        // that text.
                        if ( jsonobject.has( "gzhIcon" ) && !"".equals( jsonobject.getString( "gzhIcon" ) ) && !"null".equals( jsonobject.getString( "gzhIcon" ) ) )
                        {
                            hongbaoGuideActivity.logoView.setVisibility( View.VISIBLE );
                            ImageLoader.getInstance().displayImage( hongbaoGuideActivity.logoView, jsonobject.getString( "gzhIcon" ), R.drawable.app_icon );
                        }
                        if ( jsonobject.has( "guideInfo" ) && !"".equals( jsonobject.getString( "guideInfo" ) ) && !"null".equals( jsonobject.getString( "guideInfo" ) ) )
                        {
                            hongbaoGuideActivity.statusText.setVisibility( View.VISIBLE );
                            hongbaoGuideActivity.statusText.setText( Html.fromHtml( jsonobject.getString( "guideInfo" ) ) );
                        }
                        if ( jsonobject.has( "gzhName" ) && !"".equals( jsonobject.getString( "gzhName" ) ) && !"null".equals( jsonobject.getString( "gzhName" ) ) )
                        {
                            // Only stored, not shown; without a usable gzhName the field keeps its
                            // earlier value.
                            hongbaoGuideActivity.accountName = jsonobject.getString( "gzhName" );
                        }
                        if ( jsonobject.has( "gzhId" ) && !"".equals( jsonobject.getString( "gzhId" ) ) && !"null".equals( jsonobject.getString( "gzhId" ) ) )
                        {
                            // This is the value the copy listener puts on the clipboard.
                            hongbaoGuideActivity.accountId = jsonobject.getString( "gzhId" );
                        }
                        // Enabled whenever retcode is 0, even with no optional fields; an earlier
                        // exception skips this.
                        hongbaoGuideActivity.actionButton.setEnabled( true );
                    }
                }
                catch ( Exception exception )
                {
                    // Updates made before the exception stay applied.
                    Logger.error( GzhHongbaoGuideActivity.TAG, exception.getMessage() );
                }
            }
        }
    }
}
