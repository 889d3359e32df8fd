/*
 * Handles the refine screen's smelt and sell buttons. A user who is not logged in is sent to
 * LoginActivity instead. Smelting checks the selections in smeltAdapter and sellAdapter and the
 * item counts, then calls startSmeltSubmit with a level followed by per-item amounts. Selling
 * passes the potion slot's count to submitSell. A failed check shows a toast or
 * RefineActivity.showExpectionEntry instead of submitting.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.AppItem;
import com.fenlatra.util.ToastUtil;

class RefineActionClickListener implements View.OnClickListener {
	private final RefineActivity activity;

	/**
	 * 负责界面的各种响应 {@link #onClick(View)}
	 * 
	 */
	RefineActionClickListener(RefineActivity activity) {
			this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Both actions need a login; otherwise the tap only opens LoginActivity and the selection
		// is left as it is.
		if (!RefineActivity.getIsLogined()) {
			Intent intent = new Intent();
			intent.setClass(RefineActivity.getCurActivity(), LoginActivity.class);
			activity.startActivity(intent);
		} else {
			switch (v.getId()) {
			case R.id.refine_smelt:
				// 炼矿 矿凑够 炼矿 矿石凑够 炼矿石
				int smeltMineralCount = activity.smeltAdapter.getSelectedCount();
				int keystoneMineralCount = activity.sellAdapter.getSelectedCount();
				AppItem to;
				// Checked first, so a checked potion slot blocks smelting whatever else is
				// selected.
				if (activity.potionSlot.checked) {
					ToastUtil.showToast(activity.context, "亲，七彩晶石不用炼了！");
				} else if (smeltMineralCount > 0 || keystoneMineralCount > 0) {
					// Ore smelting needs all seven ores at once, so 1 to 6 selected ores are
					// rejected here. With both slag and seven ores selected, the slag branch below
					// runs and returns.
					if (keystoneMineralCount > 0 && keystoneMineralCount < 7) {
						ToastUtil.showToast(activity.context, "亲，七彩晶石需要七种不同的矿石才能炼！");
						return;
					}
					if (smeltMineralCount > 0) {
						to = null;
						// Stops at the first selected slag. If none matches, to is left as the
						// last item in the list, and it stays null only when the list is empty.
						for (int i = 0; i < activity.smeltItems.size(); i++) {
							to = activity.smeltItems.get(i);
							// 选中的
							if (activity.smeltAdapter.isSelectedKey(to.name)) {
								break;
							}
						}
						// order is compared with 4, the amount the submit below sends for one slag
						// kind.
						if (to == null || to.order < 4) {
							RefineActivity.showExpectionEntry("亲，您矿渣不足4个", "去下载应用赚钱获取\n或者去商店购买", 3, 1, true);
							return;
						}
						ToastUtil.showToast(activity.context, "开始炼矿渣！");
						// badgeCount 0 to 6 picks the slag kind. The level sent is one higher, and
						// the 4 goes in the matching amount slot, e.g. badgeCount 2 sends level 3
						// with 4 in the third slot. Any other value submits nothing, although the
						// start toast has already shown.
						switch (to.badgeCount) {
						case 0:
							activity.startSmeltSubmit(to.badgeCount + 1, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
							break;
						case 1:
							activity.startSmeltSubmit(to.badgeCount + 1, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
							break;
						case 2:
							activity.startSmeltSubmit(to.badgeCount + 1, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
							break;
						case 3:
							activity.startSmeltSubmit(to.badgeCount + 1, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
							break;
						case 4:
							activity.startSmeltSubmit(to.badgeCount + 1, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0);
							break;
						case 5:
							activity.startSmeltSubmit(to.badgeCount + 1, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0);
							break;
						case 6:
							activity.startSmeltSubmit(to.badgeCount + 1, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0);
							break;
						default:
							break;
						}
						return;
					} else if (keystoneMineralCount == 7) {
						boolean allSelected = true;
						// Checks every ore item, not only the selected ones, and needs each one's
						// order to be at least 1.
						for (int i = 0; i < activity.sellItems.size(); i++) {
							to = activity.sellItems.get(i);
							if (to.order < 1) {
								allSelected = false;
							}
						}
						if (!allSelected) {
							RefineActivity.showExpectionEntry("亲，你的矿石不足", "去下载应用赚钱获取\n或者去商店购买",
									3, 1, true);
							return;
						}
						ToastUtil.showToast(activity.context, "开始炼矿石！");
						// Level 8, with seven zero slag slots followed by one of each of the seven
						// ores.
						activity.startSmeltSubmit(8, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1);
					}
				} else {
					ToastUtil.showToast(activity.context, "亲，您还没选择矿渣或矿石！");
				}
				break;
			case R.id.refine_sell:
				// Sells the potion slot's order count, passed as the last argument after the user
				// ID and the zero slots. With none, the entry screen points to ways of getting
				// some.
				if (activity.potionSlot.items.order > 0) {
					activity.submitSell(RefineActivity.getUserID(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
							0, 0, activity.potionSlot.items.order);
				} else {
					RefineActivity.showExpectionEntry("亲，您还没有"
							+ activity.getString(R.string.coin), "去赚钱买矿渣炼矿\n去挖矿碰碰运气", 8, 1, true);
				}
				break;
			default:
				break;
			}

		}
	
	}
}
