/*
 * Opens a screen to edit one payout account, or the login screen. A click on the title item, or
 * any click while logged in, goes through a switch on the clicked view's id. Three ids each open
 * SettingExchangeAccountActivity with an edit-type code and the owning activity's account values.
 * Any other click while logged out opens LoginActivity.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;
import com.fenlatra.em.R;

class AccountEditClickListener implements View.OnClickListener
{
  /**
   * The owning screen; its account fields are read at click time, so an edit screen gets whatever
   * values it holds at that moment.
   */
  final ModifyUserAccountActivity modifyAccountActivity;
  
  AccountEditClickListener(ModifyUserAccountActivity modifyAccountActivity)
  {
    this.modifyAccountActivity = modifyAccountActivity;
  }
  
  @Override
  public void onClick(View v)
  {
    // The intent is only started inside a matching branch, so a click on an unmatched id leaves it
    // unused.
    Intent i = new Intent();
    
    // Editing account items requires login; the title item is always allowed
    if(R.id.text_item_title == v.getId() || BaseActivity.getIsLogined()){
      // The title item is let through the login check but matches no case here, so clicking it
      // does nothing.
      switch(v.getId()){
      case R.id.list_item_alipay:{
    	i.setClass(BaseActivity.getCurActivity(), SettingExchangeAccountActivity.class);
    	// Each item sends its own TYPE_EXCHANGE_EDIT code: 1, 16 or 17. The edit screen gets no
    	// other sign of which account it is editing.
    	i.putExtra("TYPE_EXCHANGE_EDIT", 1);
    	i.putExtra("ALIPAY_ACCOUNT", modifyAccountActivity.alipayAccount);
    	BaseActivity.getCurActivity().startActivity(i);
      }break;
      
      case R.id.list_item_tenpay:{
    	  i.setClass(BaseActivity.getCurActivity(), SettingExchangeAccountActivity.class);
    	  i.putExtra("TYPE_EXCHANGE_EDIT", 16);
    	  i.putExtra("TENPAY_ACCOUNT", modifyAccountActivity.tenpayAccount);
    	  BaseActivity.getCurActivity().startActivity(i);
      }break;
      
      case R.id.list_item_wechat:{
    	  i.setClass(BaseActivity.getCurActivity(), SettingExchangeAccountActivity.class);
    	  i.putExtra("TYPE_EXCHANGE_EDIT", 17);
    	  i.putExtra("BANK_NAME", modifyAccountActivity.bankName);
    	  i.putExtra("BANK_USER_NAME", modifyAccountActivity.bankHolderName);
    	  i.putExtra("BANK_ACCOUNT", modifyAccountActivity.bankAccount);
    	  BaseActivity.getCurActivity().startActivity(i);
      }break;
      
      }
    }else{
      // Activities are started from BaseActivity's current activity rather than from
      // modifyAccountActivity.
      i.setClass(BaseActivity.getCurActivity(), LoginActivity.class);
      BaseActivity.getCurActivity().startActivity(i);
    }
  }
}
