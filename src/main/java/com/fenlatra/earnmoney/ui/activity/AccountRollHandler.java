/*
 * Applies finished list loads to the account roll screen on the handler's thread. Each message
 * carries an AccountRollState, and the state is applied only when its pageCount equals the
 * activity's current tabIndex, so data for a tab that is no longer shown is dropped. All three
 * message codes refresh the adapter and the totals and set auto-load from the state's loading
 * flag. Code 1 ends a load-more, code 2 ends a pull refresh, and code 3 closes the shared dialog
 * instead.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Handler;
import android.os.Message;

class AccountRollHandler extends Handler{
	final AccountRollActivity activity;
	
	AccountRollHandler(AccountRollActivity activty){
		this.activity = activty;
	}
	
	@Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch(msg.what) {
			case 1:
				AccountRollState state = (AccountRollState)msg.obj;
				if (state.pageCount == activity.tabIndex) {
					state.adapter.notifyDataSetChanged();
					activity.updateTotals(state);
					state.listView.onLoadComplete();
					if (state.loading) {
						state.listView.setAutoLoad(true);
					}else {
						state.listView.setAutoLoad(false);
					}
				}
				break;
			case 2:
				AccountRollState state2 = (AccountRollState)msg.obj;
				if (state2.pageCount == activity.tabIndex) {
					state2.adapter.notifyDataSetChanged();
					activity.updateTotals(state2);
					state2.listView.onRefreshComplete();
					if (state2.loading) {
						state2.listView.setAutoLoad(true);
					}else {
						state2.listView.setAutoLoad(false);
					}
				}
				break;
			case 3:
				AccountRollState state3 = (AccountRollState)msg.obj;
				if (state3.pageCount == activity.tabIndex) {
					BaseActivity.dismissSelfDialog();
					state3.adapter.notifyDataSetChanged();
					activity.updateTotals(state3);
					if (state3.loading) {
						state3.listView.setAutoLoad(true);
					}else {
						state3.listView.setAutoLoad(false);
					}
				}
				break;
        }
    }
}
