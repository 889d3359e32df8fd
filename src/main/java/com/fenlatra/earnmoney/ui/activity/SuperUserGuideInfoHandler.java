/*
 * Fills the super-user guide screen from the guide-info reply. After dismissing the dialog it
 * parses the body and, when retcode is 0, loads gzhIcon into imageView and renders guideInfo into
 * titleView. It stores gzhName in guideText and gzhId in guideUrl; SuperUserGuideCopyListener
 * later copies guideUrl. Each field is applied only when it is present, not empty and not the text
 * "null", and a bad reply leaves the screen unchanged.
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

class SuperUserGuideInfoHandler extends ResponseCallback
{

    final GzhSuperUserGuideActivity superUserGuideActivity;

    SuperUserGuideInfoHandler( GzhSuperUserGuideActivity gzhSuperUserGuideActivity )
    {
        superUserGuideActivity = gzhSuperUserGuideActivity;
    }

    @Override
    public void onSuccess( Object obj )
    {
        JSONObject jsonobject = null;
        BaseActivity.dismissSelfDialog();
        // A null or empty body skips every update silently.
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
            Logger.error( GzhSuperUserGuideActivity.TAG, ( new StringBuilder( "getGzhSuperUserGuideInfo resposeData = " ) ).append( jsonobject ).toString() );
            if ( jsonobject != null && jsonobject.length() > 0 )
            {
                try
                {
                    // A missing or non-numeric retcode throws and is caught below, so nothing is
                    // applied.
                    if ( jsonobject.getInt( "retcode" ) == 0 )
                    {
                        // The "null" comparison covers a JSON null, which getString returns as
                        // that text.
                        if ( jsonobject.has( "gzhIcon" ) && !"".equals( jsonobject.getString( "gzhIcon" ) ) && !"null".equals( jsonobject.getString( "gzhIcon" ) ) )
                        {
                            superUserGuideActivity.imageView.setVisibility( View.VISIBLE );
                            ImageLoader.getInstance().displayImage( superUserGuideActivity.imageView, jsonobject.getString( "gzhIcon" ), R.drawable.app_icon );
                        }
                        if ( jsonobject.has( "guideInfo" ) && !"".equals( jsonobject.getString( "guideInfo" ) ) && !"null".equals( jsonobject.getString( "guideInfo" ) ) )
                        {
                            superUserGuideActivity.titleView.setVisibility( View.VISIBLE );
                            superUserGuideActivity.titleView.setText( Html.fromHtml( jsonobject.getString( "guideInfo" ) ) );
                        }
                        if ( jsonobject.has( "gzhName" ) && !"".equals( jsonobject.getString( "gzhName" ) ) && !"null".equals( jsonobject.getString( "gzhName" ) ) )
                        {
                            // Only stored, not shown; without a usable gzhName the field keeps its
                            // earlier value.
                            superUserGuideActivity.guideText = jsonobject.getString( "gzhName" );
                        }
                        if ( jsonobject.has( "gzhId" ) && !"".equals( jsonobject.getString( "gzhId" ) ) && !"null".equals( jsonobject.getString( "gzhId" ) ) )
                        {
                            // The ID is kept in guideUrl, and that field is what the copy listener
                            // puts on the clipboard.
                            superUserGuideActivity.guideUrl = jsonobject.getString( "gzhId" );
                        }
                        // Enabled whenever retcode is 0, even if no optional field was present; an
                        // earlier exception skips this.
                        superUserGuideActivity.actionButton.setEnabled( true );
                    }
                }
                catch ( Exception exception )
                {
                    // An exception keeps the updates made before it and skips the rest.
                    Logger.error( GzhSuperUserGuideActivity.TAG, exception.getMessage() );
                }
            }
        }
    }
}
