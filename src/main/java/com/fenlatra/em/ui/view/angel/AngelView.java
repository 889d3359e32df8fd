/*
 * Drives a 4-by-3 grid of HoleView cells, popping random idle holes into view on a timer until a
 * target count is reached, then reporting onFinished. setup binds each cell to a fresh HoleState
 * and zeroes the counters. start or resume switches to STATE_NORMAL and posts two
 * self-rescheduling messages through AngelViewHandler: REFRESH_UI every 200 ms redraws and ticks
 * every hole, and SHOW_NEXT_HOLE, after a gate-dependent delay, shows the next batch. pause, stop
 * and reset end both chains by leaving STATE_NORMAL and removing queued messages, and each
 * callback also drops its own message type once it sees another state.
 */
package com.fenlatra.em.ui.view.angel;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenlatra.image2.ImageLoader;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class AngelView extends RelativeLayout
{
    public static final String TAG = AngelView.class.getSimpleName();
    
    /**
     * Shared by all instances; only getDuration draws from it, for the 0 to 499 ms jitter.
     */
    private static Random random = new Random();
    
    /** 上下文 */
    private Context context = null;
    /** 自身引用 */
    private AngelView attachedView = null;
    
    /**
     * Root returned by inflate. Because this view is passed as the parent, it is this view itself,
     * and setup searches it for the row layouts.
     */
    private RelativeLayout layout = null;
    /**
     * Row containers, each cast to LinearLayout in setup; the row index times this array's length
     * forms part of each hole's tag.
     */
    private int[] layoutIds = new int[] {R.id.RelativeLayout1,
        R.id.RelativeLayout2, R.id.RelativeLayout3, R.id.RelativeLayout4};
    /**
     * Hole ids searched inside each row, in the order 3, 2, 1, so the list holds each row's holes
     * in that order.
     */
    private int[] holeIds = new int[] {R.id.HoleImageView3,
        R.id.HoleImageView2, R.id.HoleImageView1};
    /**
     * Filled in row order by setup, giving 12 HoleViews after one call; showNextHoles, reset and
     * refreshHoles all walk it, and computeNeedShowCount uses its size as the modulus.
     */
    private List holes = new ArrayList();
    
    /**
     * Holes shown since setup or reset, capped at targetCount; when the two are equal the show
     * chain ends with onFinished.
     */
    private int shownCount = 0;
    private int targetCount = 0;
    
    
    /**
     * Level input: every 7 steps it raises the batch limit in computeNeedShowCount, and every step
     * cuts 20 ms from getDuration, both wrapping around.
     */
    private int gate = 1;
    
    /////////////////////////////////////////////////////////////////
    /** 状态：停止执行 */
    private int state = STATE_STOPPED;
    
    /** 保留(备用，无实际意义) */
    private int reserved = 0;
    
    /**
     * Passed to every HoleState in setup and used here for onFinished; when it is null, onFinished
     * is skipped and the show chain keeps rescheduling.
     */
    private HoleListener listener = null;
    
    /////////////////////////////////////////////////////////////////
    /** 主Handler */
    private Handler handler = new AngelViewHandler(this);
    
    
    ////////////////////////////////////////////////////////////////////////
    
    public AngelView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        this.init(context, attrs, 0);
    }
    
    
    public AngelView(Context context)
    {
        super(context);
        
        this.init(context, null, 0);
    }
    
    
    /**
     * Called for each SHOW_NEXT_HOLE message. Splits holes into busy and idle ones, asks
     * computeNeedShowCount how many to add, shows that many distinct idle holes picked at random,
     * then either reports completion or posts itself again. Outside STATE_NORMAL it only clears
     * pending SHOW_NEXT_HOLE messages, which ends the chain.
     */
    final void showNextHoles()
    {
        if(STATE_NORMAL == state)
        {
            int counterWaiting = 0;
            
            List holeListTemp = new ArrayList();
            for(Iterator i = holes.iterator(); i.hasNext();)
            {
                HoleView holeView = (HoleView)(i.next());
                // A positive countdown means showing and a negative one means tapped and running
                // back up, so both count as occupied; only 0 is free to show.
                if(0 != holeView.getHoleState().getCountdown())
                {
                    ++counterWaiting;
                }
                else
                {
                    holeListTemp.add(holeView);
                }
            }
            
            // 需要多少个
            int needShowCount = computeNeedShowCount(gate, counterWaiting, holes.size());
            Logger.info(TAG, "controlRun needShowCount = " + needShowCount);
            
            // 打乱
            int keyS[] = randomIndices(holeListTemp.size(), (holeListTemp.size() > needShowCount ? needShowCount : holeListTemp.size()));
            // keyS holds distinct positions in holeListTemp. The request was capped at the idle
            // count, so with no idle hole it is empty and the loop shows nothing. Batches larger
            // than one are only logged.
            if(1 < keyS.length)
            {
                Logger.error(TAG, "controlRun keyS.length = " + keyS.length + ", gate = " + gate + ", needShowCount = " + needShowCount + ", holeListTemp.size() = " + holeListTemp.size());
            }
            
            for(int k = 0; k < keyS.length; ++k)
            {
                HoleView holeView = ((HoleView)(holeListTemp.get(keyS[k])));
                holeView.getHoleState().show();
                
                // The cap keeps shownCount from passing targetCount when a batch overshoots; e.g.
                // target 10, shown 9 and a batch of 3 ends at 10.
                if(shownCount < targetCount)
                {
                    ++shownCount;
                }
            }
            
            // 如果达成任务则调用，否则继续显示洞
            if(shownCount == targetCount && null != listener)
            {
                // No further SHOW_NEXT_HOLE is posted after this, but REFRESH_UI keeps running, so
                // visible holes still tick down.
                listener.onFinished(shownCount);
            }
            else
            {
                handler.sendMessageDelayed(handler.obtainMessage(AngelViewHandler.SHOW_NEXT_HOLE), getDuration(shownCount));
            }
        }
        else
        {
            handler.removeMessages(AngelViewHandler.SHOW_NEXT_HOLE);
        }
    }
    
    
    /**
     * Called for each REFRESH_UI message. While running it redraws and ticks every hole and
     * reposts itself 200 ms later, so a hole shown at 8 runs out after eight refreshes, about 1.6
     * s. In any other state it clears pending REFRESH_UI messages.
     */
    final void refreshUI()
    {
        Logger.info(TAG, "refreshUI invalid mState = " + state);
        
        if(STATE_NORMAL == state)
        {
            refreshHoles();
            
            handler.sendMessageDelayed(handler.obtainMessage(AngelViewHandler.REFRESH_UI), (long)200);
        }
        else
        {
            handler.removeMessages(AngelViewHandler.REFRESH_UI);
        }
    }
    
    
    /**
     * Picks a random target for how many holes should be up at once, from 1 to a limit set by
     * gate. Returns how many more are needed beyond the foldCount already busy, never less than 1.
     * With total 12: gate 1 gives limit (0+1)%12 = 1, gate 14 gives 3, gate 77 gives 12%12 = 0
     * (mapped to 12), and gate 84 wraps back to 1.
     */
    private int computeNeedShowCount(int gate, int foldCount, int total)
    {
        int needShowCount = 1;

        // controlRun = 0~total-1
        int controlRun = (gate / 7 + 1) % total;
        
        Logger.info(TAG, "mControlRun limit = " + controlRun);
        
        // A zero remainder would hand randomIndices an empty range, so it is read as the full
        // grid.
        if(0 == controlRun)
        {
            controlRun = total;
        }
        
        // 最终需要展示的洞个数，范围：1~controlRun
        int totalShowCount = randomIndices(controlRun, 1)[0] + 1;
        
        Logger.info(TAG, "mControlRun totalShowCount = " + totalShowCount);
        
        // 需要新显示的洞的个数
        if(totalShowCount > foldCount)
        {
            // E.g. a target of 3 with 1 busy gives 2; a target of 2 with 5 busy keeps the default
            // 1, so at least one hole is still added.
            needShowCount = totalShowCount - foldCount;
        }
        
        Logger.info(TAG, "mControlRun needShowCount = " + needShowCount);
        
        return needShowCount;
    }
    
    
    /** duration = (1000 - gate * 20 % 1000) + 0~499 */
    private long getDuration(int shownCount)
    {
        // gate*20 is reduced mod 1000 before subtracting, so the base falls 20 ms per gate and
        // wraps: gate 1 gives 980 plus 0 to 499 ms, gate 49 gives 20 plus 0 to 499, and gate 50
        // gives 1000 plus 0 to 499 again.
        long duration = (long)((1000 - gate * 20 % 1000) + random.nextInt(500));
        
        Logger.info(TAG, "mControlRun getDuration = " + duration);
        
        return duration;
    }
    
    
    /**
     * Called by both constructors. Records the context and the self reference, inflates the main
     * layout into this view and starts the background load; the constructors ignore the return
     * value.
     */
    private RelativeLayout init(Context context, AttributeSet attrs, int defStyle)
    {
        this.context = context;
        this.attachedView = this;
        
        LayoutInflater layoutInflater =
            (LayoutInflater)(this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        layout = (RelativeLayout)(layoutInflater.inflate(R.layout.activity_angel_main, this));

        // 背景
        ImageView imageView0 = (ImageView)layout.findViewById(R.id.ImageView0);
        // ImageLoader fetches the remote background into ImageView0, with bg_default passed as the
        // resource argument.
        ImageLoader.getInstance().displayImage(imageView0, "http://203.0.113.10/bg/angel_view_bg.png", R.drawable.bg_default);

        return layout;
    }
    
    
    /**
     * Must run before start, because until then holes is empty and the first batch fails in
     * computeNeedShowCount. Setting STATE_STOPPED here also removes queued messages, so both chains
     * end at once.
     */
    public void setup(HoleListener listener, int targetCount, int gate)
    {
        this.listener = listener;

        state = STATE_STOPPED;
        handler.removeMessages(AngelViewHandler.REFRESH_UI);
        handler.removeMessages(AngelViewHandler.SHOW_NEXT_HOLE);
        
        this.targetCount = targetCount;
        this.shownCount = 0;
        
        this.gate = gate;
        
        // Tags are i * 4 + j, so row 2 hole 1 gets 9 and the set is 0 to 2, 4 to 6, 8 to 10 and 12
        // to 14; the tag reaches the listener as the argument of onHoleExpired and
        // onSpecialHoleCleared.
        for(int i = 0; i < layoutIds.length; ++i)
        {
            LinearLayout linearLayout = (LinearLayout)(layout.findViewById(layoutIds[i]));
            for(int j = 0; j < holeIds.length; ++j)
            {
                HoleView holeView = (HoleView)(linearLayout.findViewById(holeIds[j]));
                holeView.bind(context, this.listener, Integer.valueOf(i * layoutIds.length + j));
                // Calling refresh right after bind draws the idle state (there is no bitmap for
                // countdown 0) and ticks once, which rerolls the random kind.
                holeView.refresh();
                
                holes.add(holeView);
            }
        }
    }
    
    
    /**
     * Restarts a round on the already bound holes. Stops both message chains, zeroes shownCount,
     * and forces each hole to countdown 0 before refreshing it, which clears its image and rerolls
     * its kind. Leaves the view in STATE_STOPPED, so start must follow.
     */
    public void reset(int targetCount, int gate)
    {
        state = STATE_STOPPED;
        handler.removeMessages(AngelViewHandler.REFRESH_UI);
        handler.removeMessages(AngelViewHandler.SHOW_NEXT_HOLE);

        this.targetCount = targetCount;
        this.shownCount = 0;
        
        this.gate = gate;
        
        // 隐藏所有洞
        for(Iterator i = holes.iterator(); i.hasNext();)
        {
            HoleView holeView = (HoleView)(i.next());
            if(null != holeView)
            {
                holeView.getHoleState().hide();
                
                holeView.refresh();
            }
        }
    }
    
    
    public void start()
    {
        Logger.info(TAG, "zhubug start");
        
        // Only a stopped or paused view is resumed; a running one is left alone, so no second
        // message chain is posted.
        if((STATE_STOPPED == state) || (STATE_PAUSE == state))
        {
            resume();
        }
    }
    
    
    public void pause()
    {
        Logger.info(TAG, "zhubug pause");
        
        // Acts only while running. removeCallbacksAndMessages(null) also drops any other message
        // or callback queued on this handler. The final refreshHoles redraws the holes once and
        // ticks them one step.
        if((STATE_STOPPED != state) && (STATE_PAUSE != state))
        {
            if(null != attachedView)
            {
                handler.removeMessages(AngelViewHandler.REFRESH_UI);
                handler.removeMessages(AngelViewHandler.SHOW_NEXT_HOLE);
                handler.removeCallbacksAndMessages(null);
            }
            
            state = STATE_PAUSE;
            
            refreshHoles();
        }
    }
    
    
    public void resume()
    {
        Logger.info(TAG, "zhubug continu");
        
        // Ignored while already running. The state must be STATE_NORMAL before the messages are
        // delivered, because refreshUI and showNextHoles remove their own messages in any other
        // state. The first refresh comes after 200 ms and the first batch after 1500 ms.
        if(STATE_NORMAL != state)
        {
            // 先切换状态
            state = STATE_NORMAL;

            if(null != attachedView)
            {
                handler.sendMessageDelayed(handler.obtainMessage(AngelViewHandler.REFRESH_UI), (long)200);
                handler.sendMessageDelayed(handler.obtainMessage(AngelViewHandler.SHOW_NEXT_HOLE), (long)1500);
            }
            
            refreshHoles();
        }
    }
    
    
    public void stop()
    {
        Logger.info(TAG, "zhubug stop");
        
        // Only a running view is stopped: pause does the message cleanup, then the state is
        // overwritten with STATE_STOPPED. A paused view stays in STATE_PAUSE.
        if((STATE_STOPPED != state) && (STATE_PAUSE != state))
        {
            pause();

            state = STATE_STOPPED;
        }
    }
    
    
    /**
     * Each HoleView.refresh both draws and ticks, so every call here advances all countdowns one
     * step; pause and resume call it once in addition to the REFRESH_UI loop.
     */
    private void refreshHoles()
    {
        // 刷新洞
        for(Iterator i = holes.iterator(); i.hasNext();)
        {
            HoleView holeView = (HoleView)(i.next());
            if(null != holeView)
            {
                holeView.refresh();
            }
        }
    }
    
    
    /** 从0~total-1中不重复地随机取needCount个下标 */
    private int[] randomIndices(int total, int needCount)
    {
        // Partial Fisher-Yates shuffle: position cur is swapped with a random one in cur..total-1
        // and taken, giving needCount distinct values from 0..total-1. E.g. total 5, need 2: a
        // pick of 3 gives [3,1,2,0,4] and takes 3; a pick of 4 at cur 1 gives [3,4,2,0,1] and
        // takes 4. needCount must not exceed total, or nextInt gets a non-positive bound and
        // throws; total 0 with need 0 returns an empty array.
        int cur = 0; //指针
        int temp = 0;
        int i = 0;
        int index = 0; //随机数

        int[] arrB = new int[total];
        int[] arrC = new int[needCount];
        for(; i < total; ++i)
        {
            arrB[i] = i;
        }

        Random myrand = new Random();
        while(cur < needCount)
        {
            index = myrand.nextInt(total - cur) + cur;
            temp = arrB[cur];
            arrB[cur] = arrB[index];
            arrB[index] = temp;
            arrC[cur] = arrB[cur];
            ++cur;
        }
        
        return arrC;
    }
    
    
    ////////////////////////////////////////////////////////////////////////
    
    /** 状态：暂停 */
    public static final int STATE_PAUSE = 10;
    
    /** 状态：运行中 */
    public static final int STATE_NORMAL = 11;
    
    /** 状态：停止执行 */
    public static final int STATE_STOPPED = 12;
    
    
    public int getState()
    {
        return state;
    }
}
