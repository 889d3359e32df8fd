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
	final FindActivity activity;

	FindItemClickListener(FindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		CardViewHolder2 holder = (CardViewHolder2) view.getTag();

		if (null == holder) {
			return;
		}

		CardItem item = activity.dataList.get(holder.position);
		if (item == null) {
			return;
		}

		FindActivity.setMissionFlag(item.getFlag(), DateUtil.getCurrentDateTime());
		item.setMissionFlag(FindActivity.getMissionFlag(item.getFlag()));
		activity.adapter.notifyDataSetChanged();

		switch (item.getFlag()) {
		case 1:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, StatsReporter.LABEL_SIGN_IN);
			Intent i7 = new Intent();
			i7.setClass(FindActivity.getCurActivity(), SignInActivity.class);
			activity.startActivity(i7);
			break;

		case 0:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, StatsReporter.LABEL_SHARE);
			Intent i4 = new Intent();
			i4.setClass(FindActivity.getCurActivity(), ShareActivity.class);
			activity.startActivity(i4);
			break;

		case 14:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_EARN_RECORD");
			// 未注册或未登录时先跳转登录
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i2 = new Intent();
				i2.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i2.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i2);
			} else {
				Intent i2 = new Intent();
				i2.setClass(FindActivity.getCurActivity(),
						AccountRollActivity.class);
				activity.startActivity(i2);
			}
			break;

		case 9:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_SHOP");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i3.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i3);
			} else {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						ShopSimpleActivity.class);
				activity.startActivity(i3);
			}
			break;

		case 3:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, StatsReporter.LABEL_ZAJINDAN);
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i3.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i3);
			} else {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						ZaJinDanActivity.class);
				activity.startActivity(i3);
			}
			break;

		case 7:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, StatsReporter.LABEL_SHAKE);
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i2 = new Intent();
				i2.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i2.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i2);
			} else {
				Intent i2 = new Intent();
				i2.setClass(FindActivity.getCurActivity(),
						ShakeActivity.class);
				activity.startActivity(i2);
			}

			break;

		case 8:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, StatsReporter.LABEL_MINING);
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i2 = new Intent();
				i2.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i2.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i2);
			} else {
				Intent i2 = new Intent();
				i2.setClass(FindActivity.getCurActivity(),
						MiningActivity.class);
				activity.startActivity(i2);
			}
			break;

		case 16:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_REFINE");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i2 = new Intent();
				i2.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i2.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i2);
			} else {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						RefineActivity.class);
				activity.startActivity(i3);
			}
			break;

		case 31:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_GM2048");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i3.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i3);
			} else {
				Intent i2 = new Intent();
				i2.putExtra("gmUrl",
						"http://203.0.113.10/gm/2048_master/index.html");
				i2.putExtra("showBanner", 1);
				i2.putExtra("showCp", 1);
				i2.putExtra("showCpDuration", 5 * 60 * 1000);
				i2.putExtra("showCpOver", 1);
				i2.putExtra("gmId", 10001);
				i2.putExtra("title", activity.getString(R.string.text23));
				i2.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(i2);
			}

			break;

		case 32:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_MORE_HIGHER");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i3.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i3);
			} else {
				Intent i2 = new Intent();
				i2.putExtra("gmUrl",
						"http://203.0.113.10/gm/MoreHigher_new/index.html");
				i2.putExtra("showBanner", 1);
				i2.putExtra("showCp", 0);
				i2.putExtra("showCpDuration", 0);
				i2.putExtra("showCpOver", 1);
				i2.putExtra("gmId", 10002);
				i2.putExtra("title", activity.getString(R.string.text24));
				i2.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(i2);
			}

			break;

		case 34:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_LEIMUTOU");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i3.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i3);
			} else {
				Intent i2 = new Intent();
				i2.putExtra("gmUrl",
						"http://203.0.113.10/gm/duimutou/index.html");
				i2.putExtra("showBanner", 1);
				i2.putExtra("showCp", 1);
				i2.putExtra("showCpDuration", 1 * 60 * 1000);
				i2.putExtra("showCpOver", 1);
				i2.putExtra("gmId", 10003);
				i2.putExtra("title", activity.getString(R.string.text25));
				i2.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(i2);
			}

			break;

		case 35:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_JICILANG");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i3.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i3);
			} else {
				Intent i2 = new Intent();
				i2.putExtra("gmUrl",
						"http://203.0.113.10/gm/jicilang/index.html");
				i2.putExtra("showBanner", 0);
				i2.putExtra("showCp", 1);
				i2.putExtra("showCpDuration", 20 * 1000);
				i2.putExtra("showCpOver", 1);
				i2.putExtra("gmId", 10004);
				i2.putExtra("title", activity.getString(R.string.text26));
				i2.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(i2);
			}

			break;

		case 36:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_KONGZHONGTIAO");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i3.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i3);
			} else {
				Intent i2 = new Intent();
				i2.putExtra("gmUrl", "http://203.0.113.10/gm/selang/index.html");
				i2.putExtra("showBanner", 1);
				i2.putExtra("showCp", 1);
				i2.putExtra("showCpDuration", 1 * 60 * 1000);
				i2.putExtra("showCpOver", 1);
				i2.putExtra("gmId", 10005);
				i2.putExtra("title", activity.getString(R.string.text27));
				i2.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(i2);
			}

			break;

		case 37:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_SHIT");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i3.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i3);
			} else {
				Intent i2 = new Intent();
				i2.putExtra("gmUrl", "http://203.0.113.10/gm/shit/index.html");
				i2.putExtra("showBanner", 1);
				i2.putExtra("showCp", 1);
				i2.putExtra("showCpDuration", 1 * 60 * 1000);
				i2.putExtra("showCpOver", 1);
				i2.putExtra("gmId", 10006);
				i2.putExtra("title", activity.getString(R.string.text28));
				i2.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(i2);
			}

			break;

		case 38:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_FLAPPYBIRD");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i3.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i3);
			} else {
				Intent i2 = new Intent();
				i2.putExtra("gmUrl",
						"http://203.0.113.10/gm/flappybird/index.html");
				i2.putExtra("showBanner", 1);
				i2.putExtra("showCp", 0);
				i2.putExtra("showCpDuration", 1 * 60 * 1000);
				i2.putExtra("showCpOver", 1);
				i2.putExtra("gmId", 10007);
				i2.putExtra("title", activity.getString(R.string.text29));
				i2.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(i2);
			}

			break;

		case 39:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_XIONGCHUMO");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i3.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i3);
			} else {
				Intent i2 = new Intent();
				i2.putExtra("gmUrl",
						"http://203.0.113.10/gm/xiongchumo/index.html");
				i2.putExtra("showBanner", 1);
				i2.putExtra("showCp", 0);
				i2.putExtra("showCpDuration", 1 * 60 * 1000);
				i2.putExtra("showCpOver", 1);
				i2.putExtra("gmId", 10008);
				i2.putExtra("title", activity.getString(R.string.text30));
				i2.setClass(FindActivity.getCurActivity(),
						GmWebViewActivity.class);
				activity.startActivity(i2);
			}

			break;
		case 13:// 排行
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_HERO");
			Intent i2 = new Intent();
			i2.setClass(FindActivity.getCurActivity(), HeroRankActivity.class);
			activity.startActivity(i2);
			break;
			
		case 11:
			StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_ANGEL");
			if ((FindActivity.getIsRegedUser() == 1 && !FindActivity
					.getIsLogined())
					|| FindActivity.getIsRegedUser() == 0) {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						LoginActivity.class);
				i3.putExtra("FLAG_SHOW_TIP", true);
				activity.startActivity(i3);
			} else {
				Intent i3 = new Intent();
				i3.setClass(FindActivity.getCurActivity(),
						AngelActivity.class);
				activity.startActivity(i3);
			}
			break;
			
		case 40:
		   StatsReporter.reportKeyedEvent(FindActivity.getContext(),
					StatsReporter.EVENT_FIND, "FLAG_GZH");
		   Intent i3 = new Intent();
		   i3.setClass(FindActivity.getCurActivity(),
					GzhGuideActivity.class);
		   i3.putExtra("TITLE", "富翁红包");
		   activity.startActivity(i3);
		   break;
		   
		default:
			MessageDialog2 dialog = MessageDialog2.createDialog(FindActivity
					.getCurActivity());
			dialog.setTitleText("当前版本过低");
			dialog.setMessageText("亲，当前版本过低无法体验，赶紧"
					+ "点击检查更新" + "升级到最新版本吧…");
			dialog.setCancelable(true);

			dialog.setNegativeButton(R.string.dialog_button_ok,
					new UpdateClickListener(this));

			dialog.setPositiveButton(R.string.dialog_button_cancel,
					new DialogCancelListener(this));
			if (!FindActivity.getCurActivity().isFinishing()) {
				dialog.show();
			}
			break;
		}
	}
}
