/*
 * Fills the account guide screen from the guide-info reply. After dismissing the dialog it parses
 * the body and, when retcode is 0, shows the icon and the HTML guide text. It also fills the
 * nickname and ID labels and stores accountNickname and accountId. CopyGzhNameListener,
 * CopyGzhIdListener and OpenWechatListener read those two fields when clicked. Each field is
 * applied only when it is present, not empty and not the text "null", and there is no failure
 * path.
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

class GzhGuideInfoHandler extends ResponseCallback
{

    final GzhGuideActivity guideActivity;

    GzhGuideInfoHandler( GzhGuideActivity gzhGuideActivity )
    {
        guideActivity = gzhGuideActivity;
    }

    @Override
    public void onSuccess( Object obj )
    {
        JSONObject jsonobject = null;
        BaseActivity.dismissSelfDialog();
        // A null or empty body skips every update; nothing else is shown to the user.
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
            Logger.error( GzhGuideActivity.TAG, ( new StringBuilder( "getGzhGuideInfo resposeData = " ) ).append( jsonobject ).toString() );
            if ( jsonobject != null && jsonobject.length() > 0 )
            {
                try
                {
                    // A missing or non-numeric retcode throws and is caught below, leaving the
                    // screen unchanged.
                    if ( jsonobject.getInt( "retcode" ) == 0 )
                    {
                        // The "null" comparison covers a JSON null, which getString returns as
                        // that text.
                        if ( jsonobject.has( "gzhIcon" ) && !"".equals( jsonobject.getString( "gzhIcon" ) ) && !"null".equals( jsonobject.getString( "gzhIcon" ) ) )
                        {
                            guideActivity.logoView.setVisibility( View.VISIBLE );
                            ImageLoader.getInstance().displayImage( guideActivity.logoView, jsonobject.getString( "gzhIcon" ), R.drawable.app_icon );
                        }
                        if ( jsonobject.has( "guideInfo" ) && !"".equals( jsonobject.getString( "guideInfo" ) ) && !"null".equals( jsonobject.getString( "guideInfo" ) ) )
                        {
                            guideActivity.nicknameText.setVisibility( View.VISIBLE );
                            // The HTML guide text goes into nicknameText, rendered through
                            // Html.fromHtml.
                            guideActivity.nicknameText.setText( Html.fromHtml( jsonobject.getString( "guideInfo" ) ) );
                        }
                        if ( jsonobject.has( "gzhName" ) && !"".equals( jsonobject.getString( "gzhName" ) ) && !"null".equals( jsonobject.getString( "gzhName" ) ) )
                        {
                            guideActivity.nicknameLabel.setVisibility( View.VISIBLE );
                            guideActivity.nicknameLabel.setEnabled( true );
                            // The label shows a fixed prefix followed by the name, for example
                            // prefix plus "abc".
                            guideActivity.nicknameLabel.setText( ( new StringBuilder( "\u516C\u4F17\u53F7\u6635\u79F0\uFF1A" ) ).append( jsonobject.getString( "gzhName" ) ).toString() );
                            // Stored separately from the label so the copy listeners copy the bare
                            // name without the prefix.
                            guideActivity.accountNickname = jsonobject.getString( "gzhName" );
                        }
                        if ( jsonobject.has( "gzhId" ) && !"".equals( jsonobject.getString( "gzhId" ) ) && !"null".equals( jsonobject.getString( "gzhId" ) ) )
                        {
                            guideActivity.idLabel.setVisibility( View.VISIBLE );
                            guideActivity.idLabel.setEnabled( true );
                            guideActivity.idLabel.setText( ( new StringBuilder( "\u516C\u4F17\u53F7ID\uFF1A" ) ).append( jsonobject.getString( "gzhId" ) ).toString() );
                            // The bare ID read by the copy and open listeners; without a usable
                            // gzhId the field keeps its earlier value.
                            guideActivity.accountId = jsonobject.getString( "gzhId" );
                        }
                        // Enabled whenever retcode is 0, even if every optional field was absent;
                        // an exception thrown earlier in the try skips this.
                        guideActivity.actionButton.setEnabled( true );
                    }
                }
                catch ( Exception exception )
                {
                    // An exception keeps the updates made before it and skips the rest, including
                    // enabling the button.
                    Logger.error( GzhGuideActivity.TAG, exception.getMessage() );
                }
            }
        }
    }
}
