package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.image.ImageUploadListener;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

/**
 * 上传图片回调
 */
class PublicWalkUploadCallback implements ImageUploadListener {
	private final PublicWalkPhotoActivity activity;
	/**
	 * Kept from construction and sent with the image URL once the upload succeeds.
	 */
	private final String caption;

	PublicWalkUploadCallback(PublicWalkPhotoActivity publicWalkPhotoActivity, String caption) {
		this.activity = publicWalkPhotoActivity;
		this.caption = caption;
	}

	/**
	 * 图片上传进度
	 */
	@Override
	public void onProgress(int bytesWritten, int totalSize) {
		Logger.info(PublicWalkPhotoActivity.TAG, "onProgress bytesWritten = " + bytesWritten + " , bytesTotal = " + totalSize);
	}

	@Override
	public void onFailure() {
		Logger.info(PublicWalkPhotoActivity.TAG, "PRO onFailure");
		BaseActivity.dismissSelfDialog();
		ToastUtil.showToast(PublicWalkPhotoActivity.getContext(), "投稿失败，请重试！");
		activity.mTitleView.setConfirmBtnEnabled(true);
	}

	@Override
	public void onSuccess(int retcode, String retmsg, long imageId, String imageUrl) {
		Logger.info(PublicWalkPhotoActivity.TAG, "onSuccess retcode = " + retcode + " , retmsg = " + retmsg + ", imageId = " + imageId + ", imageUrl = " + imageUrl);
		// Only a positive imageId counts as success. The dialog then stays up for the commit
		// request, whose callback dismisses it. Otherwise the dialog is dismissed here, the
		// server's retmsg is shown and confirm is enabled again for a retry.
		if (imageId > 0) {
			activity.commitWalkPhoto(imageUrl, caption);
		} else {
			BaseActivity.dismissSelfDialog();
			ToastUtil.showToast(PublicWalkPhotoActivity.getContext(), retmsg);
			activity.mTitleView.setConfirmBtnEnabled(true);
		}
	}
}
