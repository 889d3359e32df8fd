/*
 * Opens SwShareWebViewActivity for a tapped share entry, copying the entry's fields into intent
 * extras under fixed names.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.MatchStats;
import com.fenlatra.util.NetworkUtils;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

/**
 * swshare列表， 点击监听器
 * 
 */
class SwShareItemClickListener implements AdapterView.OnItemClickListener {

	SwShareActivity shareActivity;
	SwShareItemClickListener(SwShareActivity activity){
		shareActivity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		
		// The adapter position is one ahead of the list index, so position 1 maps to shareList
		// entry 0.
		MatchStats stats = shareActivity.shareList.get(position - 1);
		if (null != stats) {
			// Only entries whose getPenalty() is 1 need the network and show a no-network toast
			// when offline; all other entries open even when offline.
			if (1 == stats.getPenalty() && !NetworkUtils.isNetworkAvailable(SwShareActivity.getContext())) {
				ToastUtil.showToast(SwShareActivity.getContext(), R.string.network_not_availables);
			} else {
				Logger.info(SwShareActivity.LOG_TAG, "SwShare call id = " + stats.getRecordId() + ", url = " + stats.getColor());
				Intent intent = new Intent();
				intent.setClass(SwShareActivity.getCurActivity(), SwShareWebViewActivity.class);
				// The share address comes from getColor, the same value logged above. The other
				// extras are copied one to one from the entry's getters.
				intent.putExtra("shareUrl", stats.getColor());
				intent.putExtra("shareName", stats.getName());
				intent.putExtra("shareId", stats.getRecordId());
				intent.putExtra("shareFirend", stats.getRankValue());
				intent.putExtra("shareQQ", stats.getTotal());
				intent.putExtra("shareQQWb", stats.getStreak());
				intent.putExtra("shareQZone", stats.getHits());
				intent.putExtra("shareSinaWb", stats.getMisses());
				intent.putExtra("shareWx", stats.getScoreC());
				intent.putExtra("adBalance", stats.getCreateTime());
				intent.putExtra("shareIcon", stats.getImageUrl());
				intent.putExtra("showUrl", stats.getCaption());
				intent.putExtra("shareType", stats.getLevel());
				shareActivity.startActivity(intent);
			}
		}
	}
}
