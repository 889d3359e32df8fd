/*
 * Closes PaserPhotoActivity by calling its finish() when the attached view is tapped.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

class PhotoParserCloseListener implements View.OnClickListener {
    final PaserPhotoActivity activity;
    
    PhotoParserCloseListener(PaserPhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
