/*
 * Holds one hole's timer and kind. show sets countdown to 8, each tick moves it one step toward 0,
 * and tap flips a showing hole to -8, so positive means showing and negative means tapped.
 * Ordinary kinds report onTap at once and onHoleExpired when an untapped countdown runs out. Kinds
 * 4, 5 and 7 report only onSpecialHoleCleared, when a tapped countdown reaches 0. Whenever a tick
 * leaves the countdown at 0, kind is rerolled and touched is cleared.
 */
package com.fenlatra.em.ui.view.angel;

import java.util.Random;

public class HoleState
{
    private Object target = null;
    
    /**
     * 倒计时
     * [8, 7, 6, 5, 4, 3, 2, 1, 0, -1, -2, -3, -4, -5, -6, -7, -8]
     * 
     */
    private int countdown = 0;
    
    /** 0~8: 其中4、5与7种类的洞为特殊处理 */
    private int kind = 0;
    
    private HoleListener listener = null;

    /** 是否被点击过 */
    private boolean touched = false;
    
    
    ////////////////////////////////////////////////////////////////////
    
    public HoleState(Object target, HoleListener listener)
    {
        this.target = target;
        this.listener = listener;
        
        countdown = 0;
        kind = new Random().nextInt(9);
    }
    
    
    public void tick()
    {
        if(0 < countdown)
        {
            --countdown;
    
            // 倒计时为0时，非4、5、7种类的洞回调1次：洞到期
            if(0 == countdown)
            {
                if((4 != kind) && (5 != kind) && (7 != kind))
                {
                    if(null != listener)
                    {
                        listener.onHoleExpired(target);
                    }
                }
            }
        }
        else if(0 > countdown)
        {
            ++countdown;
            
            // 倒计时为0时，4、5、7的特殊洞则判断是否点击过，点击则回调1次：洞到期特殊洞被点击
            if(0 == countdown)
            {
                if(touched)
                {
                    if((4 == kind) || (5 == kind) || (7 == kind))
                    {
                        if(null != listener)
                        {
                            listener.onSpecialHoleCleared(target);
                        }
                    }
                }
            }
        }
        
        // 达到到期标志后，重置种类与点击标志
        if(0 == countdown)
        {
            kind = new Random().nextInt(9);
            touched = false;
        }
    }
    
    
    /**
     * Sets 8 whatever the current value is; the kind is whatever the last idle tick rolled.
     */
    public void show()
    {
        countdown = 8;
    }
    
    
    public void hide()
    {
        countdown = 0;
    }
    
    
    public void tap()
    {
        // Ignored when the hole is idle or already tapped.
        if(0 < countdown)
        {
            countdown = -8;
            touched = true;
            
            // 特殊洞回调会在到期再回调
            if((4 != kind) && (5 != kind) && (7 != kind))
            {
                if(null != listener)
                {
                    listener.onTap();
                }
            }
        }
    }
    
    
    public int getKind()
    {
        return kind;
    }
    
    
    public int getCountdown()
    {
        return countdown;
    }
}
