/*
 * Handles the confirm tap on the walk-photo title bar by disabling the confirm button and then
 * asking the activity to submit the photo. Disabling it first blocks a double submit. The upload
 * and commit callbacks enable the button again when a submit fails.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.view.View;

import com.fenlatra.em.ui.view.TitleView;
import com.fenlatra.util.Logger;

/**
 * titleView 事件
 */
class PublicWalkTitleClickListener implements View.OnClickListener {
	private final TitleView titleView;
	private final PublicWalkPhotoActivity activity;

	PublicWalkTitleClickListener(PublicWalkPhotoActivity publicWalkPhotoActivity, TitleView titleView) {
		this.activity = publicWalkPhotoActivity;
		this.titleView = titleView;
	}

	@Override
	public void onClick(View v) {
		Logger.info(PublicWalkPhotoActivity.TAG, "titleView onClick");
		titleView.setConfirmBtnEnabled(false);
		// 提交图片
		activity.submitPhoto();
	}
}
