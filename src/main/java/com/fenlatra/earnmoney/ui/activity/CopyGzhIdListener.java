/*
 * Click handler that copies the guide activity's accountId to the clipboard through the older
 * android.text.ClipboardManager and shows a fixed toast; GzhGuideInfoHandler sets accountId from a
 * non-empty gzhId, so before that reply arrives the field's earlier value is copied.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.ClipboardManager;
import android.view.View;

import com.fenlatra.util.ToastUtil;

class CopyGzhIdListener implements android.view.View.OnClickListener
{

    final GzhGuideActivity guideActivity;

    CopyGzhIdListener( GzhGuideActivity gzhGuideActivity )
    {
        guideActivity = gzhGuideActivity;
    }

    @Override
    public void onClick( View view )
    {
        ( (ClipboardManager)guideActivity.getSystemService( "clipboard" ) ).setText( guideActivity.accountId );
        ToastUtil.showToast( GzhGuideActivity.getCurActivity(), "\u5DF2\u6210\u529F\u5C06'\u516C\u4F17\u53F7ID'\u590D\u5236\u5230\u7C98\u8D34\u677F\uFF01" );
    }
}
