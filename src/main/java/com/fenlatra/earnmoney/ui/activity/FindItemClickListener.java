/*
 * Handles taps on cards in the find screen's list. It resolves the tapped card, stamps that card's
 * flag with the current time through FindActivity's static mission-flag store, redraws the list
 * and then branches on the card's integer flag. Each listed flag reports a keyed stats event and
 * opens its screen. Most flags first check registration and login status and send an unregistered
 * or logged-out user to the login screen instead. Eight flags open the same web-view game screen
 * and differ only in the extras they pass. Any other flag shows an outdated-version dialog whose
 * buttons either check for updates or dismiss it.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenlatra.util.DateUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.em.ui.adapter.CardViewHolder2;
import com.fenlatra.em.ui.data.CardItem;
import com.fenlatra.em.ui.view.MessageDialog2;

class FindItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Supplies the dataList and adapter that are read and refreshed here, and the startActivity
	 * used to launch every target screen.
	 */
	final FindActivity activity;

	FindItemClickListener(FindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// The row's tag must be a CardViewHolder2; a row without a tag is ignored.
		CardViewHolder2 holder = (CardViewHolder2) view.getTag();

		if (null == holder) {
			return;
		}

		// The card is looked up by the position stored in the holder, not by the position
		// argument, so the lookup is only correct while that stored position matches the card's
		// index in dataList.
		CardItem item = activity.dataList.get(holder.position);
		if (item == null) {
			return;
		}

		// Runs before the switch, so every tap, even one on an unknown flag, records the time. The
		// stored value is then copied back into the card, and notifyDataSetChanged must follow
		// both steps for the list to show it.
		FindActivity.setMissionFlag(item.getFlag(), DateUtil.getCurrentDateTime());
		item.setMissionFlag(FindActivity.getMissionFlag(item.getFlag()));
		activity.adapter.notifyDataSetChanged();

		// Flags 1, 0, 13 and 40 open their screens directly; every other listed flag passes
		// through the registration and login check first.
		switch (item.getFlag()) {
		case 1:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, StatsReporter.LABEL_SIGN_IN);
			Intent signInIntent = new Intent();
			signInIntent.setClass(FindActivity.getCurActivity(), SignInActivity.class);
			activity.startActivity(signInIntent);
			break;

		case 0:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, StatsReporter.LABEL_SHARE);
			Intent shareIntent = new Intent();
			shareIntent.setClass(FindActivity.getCurActivity(), ShareActivity.class);
			activity.startActivity(shareIntent);
			break;

		case 14:
			// The event is reported before the login check, so taps by unregistered or logged-out
			// users are counted as well.
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_EARN_RECORD");
			// 未注册或未登录时先跳转登录
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				// Reached when getIsRegedUser returns 0, or returns 1 while getIsLogined is false.
				// For example, 1 with a logged-in user goes to the else branch, and so does any
				// value other than 0 or 1.
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				// Every login redirect in this method passes FLAG_SHOW_TIP as true.
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						AccountRollActivity.class);
				activity.startActivity(intent);
			}
			break;

		case 9:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_SHOP");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				// Same login gate as flag 14; only the screen opened after it differs.
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						ShopSimpleActivity.class);
				activity.startActivity(intent);
			}
			break;

		case 3:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, StatsReporter.LABEL_ZAJINDAN);
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						ZaJinDanActivity.class);
				activity.startActivity(intent);
			}
			break;

		case 7:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, StatsReporter.LABEL_SHAKE);
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						ShakeActivity.class);
				activity.startActivity(intent);
			}

			break;

		case 8:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, StatsReporter.LABEL_MINING);
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						MiningActivity.class);
				activity.startActivity(intent);
			}
			break;

		case 16:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_REFINE");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						RefineActivity.class);
				activity.startActivity(intent);
			}
			break;

		case 31:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_GM2048");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				// Game flags 31, 32 and 34 to 39 all open GmWebViewActivity and differ only in
				// these extras: the page to load, showBanner and showCp as 1 or 0, showCpDuration,
				// showCpOver, a gmId and a title string resource.
				Intent intent = new Intent();
				intent.putExtra("gmUrl",
						"http://203.0.113.10/gm/2048_master/index.html");
				intent.putExtra("showBanner", 1);
				intent.putExtra("showCp", 1);
				// showCpDuration is 5 * 60 * 1000 = 300000 for this game, the largest value any
				// game flag passes.
				intent.putExtra("showCpDuration", 5 * 60 * 1000);
				intent.putExtra("showCpOver", 1);
				// gmId runs from 10001 to 10008 across the game flags in the order of these cases,
				// one distinct value each.
				intent.putExtra("gmId", 10001);
				intent.putExtra("title", activity.getString(R.string.text23));
				intent.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(intent);
			}

			break;

		case 32:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_MORE_HIGHER");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.putExtra("gmUrl",
						"http://203.0.113.10/gm/MoreHigher_new/index.html");
				intent.putExtra("showBanner", 1);
				// This game passes showCp 0 together with a showCpDuration of 0.
				intent.putExtra("showCp", 0);
				intent.putExtra("showCpDuration", 0);
				intent.putExtra("showCpOver", 1);
				intent.putExtra("gmId", 10002);
				intent.putExtra("title", activity.getString(R.string.text24));
				intent.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(intent);
			}

			break;

		case 34:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_LEIMUTOU");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.putExtra("gmUrl",
						"http://203.0.113.10/gm/duimutou/index.html");
				intent.putExtra("showBanner", 1);
				intent.putExtra("showCp", 1);
				// 1 * 60 * 1000 = 60000, the same value flags 36 to 39 pass.
				intent.putExtra("showCpDuration", 1 * 60 * 1000);
				intent.putExtra("showCpOver", 1);
				intent.putExtra("gmId", 10003);
				intent.putExtra("title", activity.getString(R.string.text25));
				intent.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(intent);
			}

			break;

		case 35:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_JICILANG");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.putExtra("gmUrl",
						"http://203.0.113.10/gm/jicilang/index.html");
				// The only game passing showBanner 0; its showCpDuration of 20 * 1000 = 20000 is
				// the shortest nonzero value among the games.
				intent.putExtra("showBanner", 0);
				intent.putExtra("showCp", 1);
				intent.putExtra("showCpDuration", 20 * 1000);
				intent.putExtra("showCpOver", 1);
				intent.putExtra("gmId", 10004);
				intent.putExtra("title", activity.getString(R.string.text26));
				intent.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(intent);
			}

			break;

		case 36:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_KONGZHONGTIAO");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.putExtra("gmUrl", "http://203.0.113.10/gm/selang/index.html");
				intent.putExtra("showBanner", 1);
				intent.putExtra("showCp", 1);
				intent.putExtra("showCpDuration", 1 * 60 * 1000);
				intent.putExtra("showCpOver", 1);
				intent.putExtra("gmId", 10005);
				intent.putExtra("title", activity.getString(R.string.text27));
				intent.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(intent);
			}

			break;

		case 37:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_SHIT");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.putExtra("gmUrl", "http://203.0.113.10/gm/shit/index.html");
				intent.putExtra("showBanner", 1);
				intent.putExtra("showCp", 1);
				intent.putExtra("showCpDuration", 1 * 60 * 1000);
				intent.putExtra("showCpOver", 1);
				intent.putExtra("gmId", 10006);
				intent.putExtra("title", activity.getString(R.string.text28));
				intent.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(intent);
			}

			break;

		case 38:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_FLAPPYBIRD");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.putExtra("gmUrl",
						"http://203.0.113.10/gm/flappybird/index.html");
				intent.putExtra("showBanner", 1);
				// showCp is 0 here while showCpDuration still carries 60000, as with flag 39.
				intent.putExtra("showCp", 0);
				intent.putExtra("showCpDuration", 1 * 60 * 1000);
				intent.putExtra("showCpOver", 1);
				intent.putExtra("gmId", 10007);
				intent.putExtra("title", activity.getString(R.string.text29));
				intent.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(intent);
			}

			break;

		case 39:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_XIONGCHUMO");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.putExtra("gmUrl",
						"http://203.0.113.10/gm/xiongchumo/index.html");
				intent.putExtra("showBanner", 1);
				intent.putExtra("showCp", 0);
				intent.putExtra("showCpDuration", 1 * 60 * 1000);
				intent.putExtra("showCpOver", 1);
				intent.putExtra("gmId", 10008);
				intent.putExtra("title", activity.getString(R.string.text30));
				intent.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(intent);
			}

			break;
		// Like flags 0 and 1, this opens its screen without checking registration or login.
		case 13:// 排行
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_HERO");
			Intent heroIntent = new Intent();
			heroIntent.setClass(FindActivity.getCurActivity(), HeroRankActivity.class);
			activity.startActivity(heroIntent);
			break;
			
		case 11:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_ANGEL");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				intent.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(FindActivity.getCurActivity(),
						AngelActivity.class);
				activity.startActivity(intent);
			}
			break;
			
		case 40:
		   StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_GZH");
		   Intent gzhIntent = new Intent();
		   gzhIntent.setClass(FindActivity.getCurActivity(),
					GzhGuideActivity.class);
		   // The title extra uses the upper-case key TITLE, unlike the lower-case title key passed
		   // to the game screen.
		   gzhIntent.putExtra("TITLE", "富翁红包");
		   activity.startActivity(gzhIntent);
		   break;
		   
		// Flags without a case, such as 2 or 10, land here and get the outdated-version dialog
		// instead of a screen.
		default:
			MessageDialog2 dialog = MessageDialog2.createDialog(FindActivity
					.getCurActivity());
			dialog.setTitleText("当前版本过低");
			dialog.setMessageText("亲，当前版本过低无法体验，赶紧"
					+ "点击检查更新" + "升级到最新版本吧…");
			dialog.setCancelable(true);

			// The negative button carries the OK label and starts the update check, while the
			// positive button carries the cancel label and only dismisses.
			dialog.setNegativeButton(R.string.dialog_button_ok,
					new UpdateClickListener(this));

			dialog.setPositiveButton(R.string.dialog_button_cancel,
					new DialogCancelListener(this));
			// The dialog is shown only while the current activity is not finishing, since showing
			// a dialog on a finishing activity can throw a BadTokenException.
			if (!FindActivity.getCurActivity().isFinishing()) {
				dialog.show();
			}
			break;
		}
	}
}
