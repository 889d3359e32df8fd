/*
 * Fills the download guide screen from the guide-info reply. After dismissing the dialog it parses
 * the body and, when retcode is 0, shows the icon and the HTML guide text. If an apkUrl is present
 * it also stores that URL, enables the action button and records apkMd5 and apkSize. Each field is
 * applied only when it is present, not empty and not the text "null". There is no failure path, so
 * a null, empty or malformed reply leaves the screen unchanged.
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

class GuominGuideInfoHandler extends ResponseCallback
{

    final GuominGuideActivity guideActivity;

    GuominGuideInfoHandler( GuominGuideActivity guomingGuideActivity )
    {
        guideActivity = guomingGuideActivity;
    }

    @Override
    public void onSuccess( Object obj )
    {
        JSONObject jsonobject = null;
        BaseActivity.dismissSelfDialog();
        // A null or empty body skips all updates silently; the dialog is already gone.
        if ( obj != null && !"".equals( obj ) )
        {
            try
            {
                // A parse error leaves jsonobject null, which the next check turns into no update
                // at all.
                jsonobject = new JSONObject( ( String )obj );
            }
            catch ( JSONException jsonexception )
            {
                jsonexception.printStackTrace();
            }
            Logger.error( GuominGuideActivity.TAG, ( new StringBuilder( "getGuominGuideInfo resposeData = " ) ).append( jsonobject ).toString() );
            if ( jsonobject != null && jsonobject.length() > 0 )
            {
                try
                {
                    // A missing or non-numeric retcode throws and is caught below, so nothing is
                    // applied.
                    if ( jsonobject.getInt( "retcode" ) == 0 )
                    {
                        // Comparing with the text "null" covers a JSON null, which getString
                        // returns in that form.
                        if ( jsonobject.has( "guominIcon" ) && !"".equals( jsonobject.getString( "guominIcon" ) ) && !"null".equals( jsonobject.getString( "guominIcon" ) ) )
                        {
                            guideActivity.iconView.setVisibility( View.VISIBLE );
                            ImageLoader.getInstance().displayImage( guideActivity.iconView, jsonobject.getString( "guominIcon" ), R.drawable.app_icon );
                        }
                        if ( jsonobject.has( "guideInfo" ) && !"".equals( jsonobject.getString( "guideInfo" ) ) && !"null".equals( jsonobject.getString( "guideInfo" ) ) )
                        {
                            guideActivity.statusText.setVisibility( View.VISIBLE );
                            // guideInfo is rendered as HTML markup, not shown as plain text.
                            guideActivity.statusText.setText( Html.fromHtml( jsonobject.getString( "guideInfo" ) ) );
                        }
                        if ( jsonobject.has( "apkUrl" ) && !"".equals( jsonobject.getString( "apkUrl" ) ) && !"null".equals( jsonobject.getString( "apkUrl" ) ) )
                        {
                            guideActivity.downloadUrl = jsonobject.getString( "apkUrl" );
                            // The button is enabled only when a URL exists, so a reply without
                            // apkUrl leaves it in its current state.
                            guideActivity.actionButton.setEnabled( true );
                            // apkMd5 and apkSize are optional; when either is missing the activity
                            // keeps its previous value.
                            if ( jsonobject.has( "apkMd5" ) )
                            {
                                guideActivity.apkMd5 = jsonobject.getString( "apkMd5" );
                            }
                            if ( jsonobject.has( "apkSize" ) )
                            {
                                // getLong throws on a non-numeric apkSize; the URL and enabled
                                // button set above stay applied because the catch does not undo
                                // them.
                                guideActivity.apkSize = jsonobject.getLong( "apkSize" );
                            }
                        }
                    }
                }
                catch ( Exception exception )
                {
                    // An exception stops the remaining updates but keeps those already made.
                    Logger.error( GuominGuideActivity.TAG, exception.getMessage() );
                }
            }
        }
    }
}
