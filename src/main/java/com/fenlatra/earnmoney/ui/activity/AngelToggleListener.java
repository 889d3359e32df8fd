/*
 * Flips the activity's shared soundEnabled flag on each click and swaps shopButton's background to
 * the sound_on_button or sound_off_button drawable, so the button always shows the state the flag
 * now holds.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.R;

class AngelToggleListener implements View.OnClickListener {
    
    final AngelActivity activity;
    
    AngelToggleListener(final AngelActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.soundEnabled) {
            activity.soundEnabled = false;
            activity.shopButton.setBackgroundResource(R.drawable.sound_off_button);
        } else {
            activity.soundEnabled = true;
            activity.shopButton.setBackgroundResource(R.drawable.sound_on_button);
        }
    }

}
