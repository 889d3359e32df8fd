/*
 * Dispatches clicks from several views on the exchange screen by view id, sending each one to its
 * detail activity. When no user is logged in, every click opens LoginActivity instead. The three
 * income entries and the subtitle each open AccountRollActivity with a different TAB_INDEX extra.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.em.R;

class ExchangeMenuClickListener implements View.OnClickListener {
	final ExchangeActivity activity;

	ExchangeMenuClickListener(ExchangeActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		if (ExchangeActivity.getIsLogined()) {
			// A view id not listed here starts nothing, because the shared intent is only launched
			// inside a case.
			switch (v.getId()) {
			case R.id.id_exchange_subtitle:
				intent.setClass(activity, AccountRollActivity.class);
				intent.putExtra("TAB_INDEX", 4);
				activity.startActivity(intent);
				break;
			case R.id.id_exchange_invite_income:
				intent.setClass(activity.context, AccountRollActivity.class);
				intent.putExtra("TAB_INDEX", 1);
				activity.startActivity(intent);
				break;
			case R.id.id_exchange_reward_income:
				intent.setClass(activity.context, AccountRollActivity.class);
				intent.putExtra("TAB_INDEX", 0);
				activity.startActivity(intent);
				break;
			case R.id.id_exchange_pkg_income:
				intent.setClass(activity.context, AccountRollActivity.class);
				intent.putExtra("TAB_INDEX", 3);
				activity.startActivity(intent);
				break;
			case R.id.id_ranking_detail:
				intent.setClass(activity, ExchangeHistoryActivity.class);
				activity.startActivity(intent);
				break;
			case R.id.id_exchange_rule:
				// The rule page receives its HTML from the control data and a fixed title meaning
				// frozen award rules.
				intent.putExtra("mRuleHtml", BaseActivity.getControlData().getFreezeAwardRuleHtml());
				intent.putExtra("title", "冻结奖励规则");
				intent.setClass(activity, SuperGuessRuleActivity.class);
				activity.startActivity(intent);
				break;
			case R.id.id_pie_view:
				intent.setClass(activity, ExchangeTypeRuleActivity.class);
				// The pie view passes the activity's total, its first, third and fourth parts, and
				// its rank as the balance extras.
				intent.putExtra("totalBalan", activity.total);
				intent.putExtra("downloadBalan", activity.firstPart);
				intent.putExtra("shareBalan", activity.thirdPart);
				intent.putExtra("curBalan", activity.fourthPart);
				intent.putExtra("power", activity.rank);
				activity.startActivity(intent);	
				break;
			}
		} else {
			intent.setClass(activity.context, LoginActivity.class);
			activity.startActivity(intent);
		}
	}
}
