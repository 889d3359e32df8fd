/*
 * Displays one hole: inflates its own image layout, holds the HoleState set by bind, draws the
 * bitmap BitmapCache gives for that state's kind and countdown, and turns a finished touch into
 * HoleState.tap.
 */
package com.fenlatra.em.ui.view.angel;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenlatra.em.R;

public class HoleView extends LinearLayout
{
    public static final String TAG = HoleView.class.getSimpleName();
    
    //////////////////////////////////////////////////////////////////////////
    
    private Context context = null;
    private ImageView imageView = null;
    
    /** 洞状态 */
    private HoleState holeState = null;
    
    
    ////////////////////////////////////////////////////////////////////////
    
    public HoleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        this.init(context, attrs, 0);
    }
    
    
    public HoleView(Context context)
    {
        super(context);
        
        this.init(context, null, 0);
    }
    
    
    private View init(Context context, AttributeSet attrs, int defStyle)
    {
        this.context = context;
        
        LayoutInflater layoutInflater =
            (LayoutInflater)(this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        LinearLayout linearLayout = (LinearLayout)(layoutInflater.inflate(R.layout.activity_angel_hole, this));

        imageView = (ImageView)linearLayout.findViewById(R.id.HoleImageView);
        
        return linearLayout;
    }
    
    
    /**
     * Draws before ticking, so the image matches the countdown the state had on entry: right after
     * show the 8 image appears, then the tick moves it to 7. Does nothing before bind. A null
     * bitmap, as at countdown 0, clears the image while the frame background stays.
     */
    public void refresh()
    {
        if((null != holeState) && (null != imageView))
        {
            imageView.setBackgroundResource(R.drawable.selector_round_frame_img6);
            
            // 按种类与倒计时取图
            Bitmap bitmap = BitmapCache.getBitmap(holeState.getKind(), holeState.getCountdown());
            
            imageView.setImageBitmap(bitmap);
            
            holeState.tick();
        }
    }
    
    
    public void bind(Context context, HoleListener listener, Object obj)
    {
        holeState = new HoleState(obj, listener);
    }
    
    
    public HoleState getHoleState()
    {
        return holeState;
    }
    
    
    /**
     * Returning true claims the gesture from ACTION_DOWN on, so ACTION_UP reaches this view and
     * the tap registers on release. bind must have run before any release, since holeState is used
     * without a check.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch(event.getAction())
        {
            //触摸屏幕时刻
            case MotionEvent.ACTION_DOWN:        
                break;
            //触摸并移动时刻
            case MotionEvent.ACTION_MOVE:
                break;
            //终止触摸时刻
            case MotionEvent.ACTION_UP:
                holeState.tap();
                break;
            default:
                break;
        }
        
        return true;
    }
}
