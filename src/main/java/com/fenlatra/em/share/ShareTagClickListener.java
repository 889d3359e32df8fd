/*
 * Routes a tap in the share dialog by the view's String tag. It records the tag as currentTag and,
 * when useTargetUrl is set, appends any suffix shareParams holds under that tag to the static
 * targetUrl. It then calls the matching ShareHelper channel method and hides the dialog, which
 * also happens for unknown tags. Any exception, including a non-String tag, is printed and
 * swallowed.
 */
package com.fenlatra.em.share;

import android.view.View;

class ShareTagClickListener implements View.OnClickListener {

	final ShareHelper manager;
	
	ShareTagClickListener(ShareHelper manager){
		this.manager = manager;
	}
	
	@Override
	public void onClick(View v) {
		try{
			String ss = (String) v.getTag();
			if(ss != null && ss.length() >= 0) {
				manager.currentTag = ss;
				if(manager.useTargetUrl) {
					String suffix = manager.shareParams.optString(ss);
					if(suffix != null && suffix.length() > 0) {
						ShareHelper.targetUrl += suffix;
					}
				}
				if(ss.equals(ShareHelper.qqType)) { manager.openQq(); }
				if(ss.equals(ShareHelper.qzoneType)) { manager.openQzone(); }
				if(ss.equals(ShareHelper.weiboType)) { manager.openTxWeibo(); }
				if(ss.equals(ShareHelper.wxType)) { manager.shareDefaultToWeChat(); }
				if(ss.equals(ShareHelper.wxCircleType)) { manager.shareDefaultToWxCircle(); }
				if(ss.equals(ShareHelper.sinaWeiboType)) { manager.openSinaWeibo(); }
				ShareDialog.getInstance().hide();
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
}
