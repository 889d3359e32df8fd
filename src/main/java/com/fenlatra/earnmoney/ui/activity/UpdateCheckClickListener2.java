/*
 * Handles the update button in MissionItemClickListener's dialog. It closes the shared
 * MessageDialog2, then asks BaseActivity to check for an app update.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.em.ui.view.MessageDialog2;

class UpdateCheckClickListener2 implements View.OnClickListener
{
  final MissionItemClickListener clickHandler;
  
  UpdateCheckClickListener2(MissionItemClickListener clickHandler)
  {
    this.clickHandler = clickHandler;
  }
  
  @Override
  public void onClick(View v)
  {
    // The dialog is closed first, so it is already gone before the update check starts.
    MessageDialog2.dismissDialog();
    
    // Both arguments are false; their meaning is set inside BaseActivity.checkAppUpdate.
    BaseActivity.checkAppUpdate(false, false);
  }
}
