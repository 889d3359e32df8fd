/*
 * Routes taps on game menu entries by ActionItem.type. Each of types 0 to 4 reports a stats event,
 * then opens its feature screen for a logged-in registered user, or otherwise opens the login
 * screen with FLAG_SHOW_TIP set to true. Types 0 to 4 map to MiningActivity, AngelActivity,
 * ShakeActivity, ZaJinDanActivity and RefineActivity, and any other type does nothing.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.em.ui.adapter.ItemViewHolder2;
import com.fenlatra.em.ui.data.ActionItem;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
	
	final GameActivity activity;

	MenuItemClickListener(GameActivity activity) {
		this.activity = activity;
    }
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Every row view must carry an ItemViewHolder2 as its tag. A row whose holder has no item
        // is ignored.
        ItemViewHolder2 holder = (ItemViewHolder2) view.getTag();
        ActionItem actionItem = holder.item;
        if (null != actionItem) {
        	// The same login gate is repeated in all five cases, so a change to that rule has to
        	// be made in each one.
        	switch (actionItem.type) {
			case 0:
				StatsReporter.reportKeyedEvent(activity.getContext(), StatsReporter.EVENT_GAME, StatsReporter.LABEL_MINING);

				// Login is required when the user is registered but not logged in, or when
				// getIsRegedUser returns 0. Any other value, such as 2, skips login and opens the
				// screen directly, whatever the login state.
				if ((1 == activity.getIsRegedUser() && !activity.getIsLogined()) || 0 == activity.getIsRegedUser()) {
					Intent loginIntent = new Intent();
					loginIntent.setClass(activity.getCurActivity(), LoginActivity.class);
					loginIntent.putExtra("FLAG_SHOW_TIP", true);
					activity.startActivity(loginIntent);
				} else {
					Intent miningIntent = new Intent();
					miningIntent.setClass(activity.getCurActivity(), MiningActivity.class);
					activity.startActivity(miningIntent);
				}
				break;

			case 1:
				// This entry reports under EVENT_ANGEL, while the other four entries use
				// EVENT_GAME.
				StatsReporter.reportKeyedEvent(activity.getContext(), StatsReporter.EVENT_ANGEL, StatsReporter.LABEL_ANGEL);
				
				if ((1 == activity.getIsRegedUser() && !activity.getIsLogined()) || 0 == activity.getIsRegedUser()) {
					Intent loginIntent = new Intent();
					loginIntent.setClass(activity.getCurActivity(), LoginActivity.class);
					loginIntent.putExtra("FLAG_SHOW_TIP", true);
					activity.startActivity(loginIntent);
				} else {
					Intent angelIntent = new Intent();
					angelIntent.setClass(activity.getCurActivity(), AngelActivity.class);
					activity.startActivity(angelIntent);
				}
				break;

			case 2:
				StatsReporter.reportKeyedEvent(activity.getContext(), StatsReporter.EVENT_GAME, StatsReporter.LABEL_SHAKE);
				
				if ((1 == activity.getIsRegedUser() && !activity.getIsLogined()) || 0 == activity.getIsRegedUser()) {
					Intent loginIntent = new Intent();
					loginIntent.setClass(activity.getCurActivity(), LoginActivity.class);
					loginIntent.putExtra("FLAG_SHOW_TIP", true);
					activity.startActivity(loginIntent);
				} else {
					Intent shakeIntent = new Intent();
					shakeIntent.setClass(activity.getCurActivity(), ShakeActivity.class);
					activity.startActivity(shakeIntent);
				}
				break;

			case 3:
				StatsReporter.reportKeyedEvent(activity.getContext(), StatsReporter.EVENT_GAME, StatsReporter.LABEL_ZA_JIN_DAN);
				if ((1 == activity.getIsRegedUser() && !activity.getIsLogined()) || 0 == activity.getIsRegedUser()) {
					Intent loginIntent = new Intent();
					loginIntent.setClass(activity.getCurActivity(), LoginActivity.class);
					loginIntent.putExtra("FLAG_SHOW_TIP", true);
					activity.startActivity(loginIntent);
				} else {
					Intent zjdIntent = new Intent();
					zjdIntent.setClass(activity.getCurActivity(), ZaJinDanActivity.class);
					activity.startActivity(zjdIntent);
				}
				break;

			case 4:
				StatsReporter.reportKeyedEvent(activity.getContext(), StatsReporter.EVENT_GAME, StatsReporter.LABEL_REFINE);
				
				if ((1 == activity.getIsRegedUser() && !activity.getIsLogined()) || 0 == activity.getIsRegedUser()) {
					Intent loginIntent = new Intent();
					loginIntent.setClass(activity.getCurActivity(), LoginActivity.class);
					loginIntent.putExtra("FLAG_SHOW_TIP", true);
					activity.startActivity(loginIntent);
				} else {
					Intent refineIntent = new Intent();
					refineIntent.setClass(activity.getCurActivity(), RefineActivity.class);
					activity.startActivity(refineIntent);
				}
				break;
			}
        }
    }
	
}
