/*
 * Specializes the earn-money list screen for the software task list by supplying its endpoint and
 * handling an app whose config is ready. The app is started directly, or after a tip dialog when
 * control data enables task tips. The dialog text comes from the config's payload when present, or
 * else from the control data's task tip, with the config's expire time appended as today's task
 * count.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.data.SwConfig;
import com.fenlatra.em.ui.view.MessageDialog2;

public class EarnMoneySWActivity extends EarnMoneyActivity
{
	private static final String TAG = EarnMoneySWActivity.class.getSimpleName();

	@Override
	protected String getListUrl()
	{
		return "http://203.0.113.8/earnmoney/get_sw_list.cgi";
	}

	@Override
	protected void onSoftwareReady(final SwConfig config)
	{
		final Intent intent = this.getEarnIntent(config);
		// A null intent ends here with a retry toast, before any dialog is built.
		if (intent == null)
		{
			ToastUtil.showToast(this.getContext(), "请稍后重试！");
			return;
		}

		if (BaseActivity.getControlData().isTaskTipEnabled())
		{
			final MessageDialog2 dialog = MessageDialog2.createDialog(this.getCurActivity());
			// A payload that is null, the literal text "null" or empty counts as absent, so the
			// generic task tip from control data is used instead.
			if (config.getPayload() == null || "null".equals(config.getPayload()) || "".equals(config.getPayload()))
			{
				dialog.setTitleText(BaseActivity.getControlData().getTaskTipTitle());
				dialog.setMessageText(BaseActivity.getControlData().getTaskTipMessage() + " 温馨提示，今日可完成" + config.getExpireTime() + "次任务");
			}
			else
			{
				dialog.setTitleText("任务秘籍");
				dialog.setMessageText(config.getPayload() + " 温馨提示，今日可完成" + config.getExpireTime() + "次任务");
			}
			dialog.setCancelable(true);
			// The skip button launches the intent that was already built, through
			// StartIntentClickListener.
			dialog.setNegativeButton(R.string.skip_btn, new StartIntentClickListener(this, intent));
			dialog.setPositiveButton(R.string.cancelbtn, new EarnMoneySWDismissClickListener(this));
			if (!this.getCurActivity().isFinishing())
			{
				dialog.show();
			}
		}
		else
		{
			this.getCurActivity().startActivity(intent);
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
	}
}
