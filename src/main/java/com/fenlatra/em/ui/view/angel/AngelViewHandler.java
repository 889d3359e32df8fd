/*
 * Forwards AngelView's two message codes on this handler's looper thread: REFRESH_UI to refreshUI
 * and SHOW_NEXT_HOLE to showNextHoles, ignoring any other code. Those methods decide whether to
 * post again, so the handler only dispatches.
 */
package com.fenlatra.em.ui.view.angel;

import android.os.Handler;
import android.os.Message;

class AngelViewHandler extends Handler
{
    /** 刷新 */
    public static final int REFRESH_UI = 10;

    /** 设置下次展示数据 */
    public static final int SHOW_NEXT_HOLE = 11;
    
    
    //////////////////////////////////////////////////////////////////
    
    private final AngelView view;
    
    
    //////////////////////////////////////////////////////////////////
    
    AngelViewHandler(AngelView view)
    {
        this.view = view;
    }
    
    
    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        
        int what = msg.what;
        switch(what)
        {
            case REFRESH_UI:
                view.refreshUI();
                
                break;
            // 展示下一批
            case SHOW_NEXT_HOLE:
                view.showNextHoles();
                
                break;
            default:
                break;
        }
    }
}
