/*
 * Handler, bound to the looper of the thread that creates it, that maps message codes to
 * LuckyCompetitionActivity UI updates. Code 1 advances the dots; 2, 3 and 4 refresh the waiting,
 * commit and waiting-server buttons; other codes are ignored.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

class LuckyCompetitionHandler extends Handler{
    final LuckyCompetitionActivity activity;
    LuckyCompetitionHandler(LuckyCompetitionActivity act){
        activity = act;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
        default:
          return;
        case 1: {
          activity.advanceDots();
          return;
        }
        case 2: {
          activity.refreshWaitingButton();
          return;
        }
        case 3: {
          activity.refreshCommitButton();
          return;
        }
        case 4: {
          activity.refreshWaitingServerButton();
          return;
        }
      }
    }
}
