/*
 * Starts the draw effect on click. It queues message 100 on the activity's handler 1900 ms ahead,
 * hides the title and disables the back button. It also shows the close button and plays the frame
 * animation set as its image.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.fenlatra.em.R;

class LuckyStartClickListener implements View.OnClickListener{
    final LuckyActivity activity;

    LuckyStartClickListener(LuckyActivity handler){
        activity = handler;
    }
    
    @Override
    public void onClick(View v) {
        // 开始抽奖（特效）
        activity.handler.sendMessageDelayed(activity.handler.obtainMessage(100), 1900L);
        activity.titleView.setVisibility(View.GONE);
        activity.backButton.setEnabled(false);
        activity.closeButton.setVisibility(View.VISIBLE);
        activity.closeButton.setImageResource(R.drawable.jindan_chuzi_anim);
        // getDrawable returns the animation just set as the image, and start() is what plays its
        // frames; without it only the first frame shows.
        AnimationDrawable drawable = (AnimationDrawable)activity.closeButton.getDrawable();
        if (drawable != null) {
            drawable.start();
        }
    }
    
}
