/*
 * Receives the outcome of a share started by SwShareWebClickListener. On success it marks sharing
 * as done through ApolloActivity and asks the web view activity for a reward tied to the shared
 * record.
 */
package com.fenlatra.earnmoney.ui.activity;

import com.fenlatra.em.share.ShareHelper;
import com.fenlatra.em.share.ShareListener;
import com.fenlatra.util.ToastUtil;

/**
 * 分享结果回调
 * 
 */
class SwShareResultCallback implements ShareListener {
	SwShareWebClickListener clickListener;
	SwShareResultCallback(SwShareWebClickListener listener){
		clickListener = listener;
	}

	@Override
	public void onShareResult(String platFormType, int flag) {
		
		// Flag 0 means success; any other flag only shows a toast and requests nothing.
		if (0 == flag) {
			ApolloActivity.setShareDone(true);
			//提交分享奖励
			if (ShareHelper.qqType.equals(platFormType)) {
				clickListener.shareWebViewActivity.requestReward(11, clickListener.shareWebViewActivity.shareData.getRecordId());
			} else if (ShareHelper.qzoneType.equals(platFormType)) {
				clickListener.shareWebViewActivity.requestReward(12, clickListener.shareWebViewActivity.shareData.getRecordId());
			} else if (ShareHelper.weiboType.equals(platFormType)) {
				clickListener.shareWebViewActivity.requestReward(16, clickListener.shareWebViewActivity.shareData.getRecordId());
			} else if (ShareHelper.wxType.equals(platFormType)) {
				clickListener.shareWebViewActivity.requestReward(13, clickListener.shareWebViewActivity.shareData.getRecordId());
			} else if (ShareHelper.wxCircleType.equals(platFormType)) {
				clickListener.shareWebViewActivity.requestReward(14, clickListener.shareWebViewActivity.shareData.getRecordId());
			} else if (ShareHelper.sinaWeiboType.equals(platFormType)) {
				clickListener.shareWebViewActivity.requestReward(15, clickListener.shareWebViewActivity.shareData.getRecordId());
			}

		} else {
			ToastUtil.showToast(SwShareWebViewActivity.getContext(), "分享成功才有奖励哦");
		}

	}

}
