/*
 * Closes the shared MessageDialog2 dialog when the positive button in MissionItemClickListener's
 * dialog is clicked.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;
import com.fenlatra.em.ui.view.MessageDialog2;

class DialogDismissClickListener3 implements View.OnClickListener
{
  final MissionItemClickListener clickHandler;
  
  DialogDismissClickListener3(MissionItemClickListener clickHandler)
  {
    this.clickHandler = clickHandler;
  }
  
  @Override
  public void onClick(View v)
  {
    // The stored clickHandler is not used here; the dialog is dismissed through MessageDialog2's
    // static call.
    MessageDialog2.dismissDialog();
  }
}
