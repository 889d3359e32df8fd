/*
 * Click handler on the account guide screen. It copies accountId to the clipboard and shows a
 * fixed toast. It then checks whether a fixed package is installed. If so, it shows a second toast
 * and sends an empty message to the activity's messageHandler after 4000 ms; if not, it shows a
 * different toast and sends nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.text.ClipboardManager;
import android.view.View;

import com.fenlatra.util.AppHelper;
import com.fenlatra.util.ToastUtil;

class OpenWechatListener implements android.view.View.OnClickListener
{

    final GzhGuideActivity guideActivity;

    OpenWechatListener( GzhGuideActivity gzhGuideActivity )
    {
        guideActivity = gzhGuideActivity;
    }

    @Override
    public void onClick( View view )
    {
        ( (ClipboardManager)guideActivity.getSystemService( "clipboard" ) ).setText( guideActivity.accountId );
        ToastUtil.showToast( GzhGuideActivity.getCurActivity(), "\u5DF2\u6210\u529F\u5C06'\u516C\u4F17\u53F7ID'\u590D\u5236\u5230\u7C98\u8D34\u677F\uFF01" );
        if ( AppHelper.isPackageInstalled( GzhGuideActivity.getContext(), "com.tencent.mm" ) )
        {
            ToastUtil.showToast( GzhGuideActivity.getCurActivity(), "\u6B63\u5728\u6253\u5F00\u5FAE\u4FE1\u5BA2\u6237\u7AEF\uFF0C\u8BF7\u7A0D\u540E\u7C98\u8D34\u3001\u5173\u6CE8'\u5168\u6C11\u5BCC\u7FC1'" );
            // obtainMessage() with no arguments gives what 0, so the handler reacts to the
            // message's arrival alone.
            guideActivity.messageHandler.sendMessageDelayed( guideActivity.messageHandler.obtainMessage(), 4000L );
        }
        else
        {
            ToastUtil.showToast( GzhGuideActivity.getCurActivity(), "\u8BF7\u5B89\u88C5\u5FAE\u4FE1\u5BA2\u6237\u7AEF\u540E\u5173\u6CE8'\u5168\u6C11\u5BCC\u7FC1'" );
        }
    }
}
