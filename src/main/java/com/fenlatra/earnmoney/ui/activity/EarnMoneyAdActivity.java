/*
 * Specializes the earn-money list screen for the ad section by supplying the ad list endpoint and
 * deciding what happens once a listed app's config is ready. When the control data enables the
 * reward tip, a confirmation dialog is shown and its start button passes the config to
 * EarnMoneyAdItemClickListener. Otherwise the earn intent is launched directly and the ad is
 * marked as watched.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.SwConfig;
import com.fenlatra.em.ui.view.MessageDialog2;

public class EarnMoneyAdActivity extends  EarnMoneyActivity
{
	private static final String	TAG = EarnMoneyAdActivity.class.getSimpleName();

	@Override
	protected String getListUrl()
	{
		return "http://203.0.113.8/earnmoney/get_sw_ad_list.cgi";
	}

	@Override
	protected void onSoftwareReady(final SwConfig config)
	{
		final Intent intent = this.getEarnIntent(config);
		// With the tip enabled, the intent is only checked for null here; the dialog's start
		// listener receives the config, not this intent.
		if (BaseActivity.getControlData().isAdRewardTipEnabled())
		{
			if (intent == null)
			{
				ToastUtil.showToast(this.getContext(), "请稍后重试！");
			}
			else
			{
				final MessageDialog2 dialog = MessageDialog2.createDialog(this.getCurActivity());
				dialog.setTitleText("奖励提醒");
				dialog.setMessageText("亲，赚钱专区下载一次，即可获得一次广告专区的积分加成哦。下载多多加成多多。");
				dialog.setCancelable(true);
				dialog.setNegativeButton(R.string.startbtn, new EarnMoneyAdItemClickListener(this, config));
				dialog.setPositiveButton(R.string.cancelbtn, new EarnMoneyAdDismissClickListener(this));
				// The dialog is shown only while the activity is not finishing, because it needs
				// the activity's window.
				if (!this.getCurActivity().isFinishing())
				{
					dialog.show();
				}
			}
		}
		else
		{
			if (intent != null)
			{
				this.getCurActivity().startActivity(intent);
				// The watched flag is set only on this direct-launch path, right after the intent
				// is started.
				ApolloActivity.setAdWatched(true);
			}
			else
			{
				ToastUtil.showToast(this.getContext(), "请稍后重试！");
			}
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Logger.info(TAG, "onDestroy");
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		Logger.info(TAG, "onResume");
	}
}
