/*
 * Shows a guide screen whose content comes from the server. onCreate inflates the layout.
 * initViews takes the title from the intent and leaves the image hidden, the heading empty and the
 * action button disabled. loadGuideInfo then opens a progress dialog and posts the common request
 * parameters, passing the reply to SuperUserGuideInfoHandler. initBannerView finally adds a
 * banner. guideText and guideUrl start empty, and handler is built around this activity.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.em.R;
import com.fenlatra.download.DownloadHelper;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class GzhSuperUserGuideActivity extends BaseActivity
{
	final static String TAG = GzhSuperUserGuideActivity.class.getSimpleName();

	ImageView imageView = null;
	TextView titleView = null;
	Button actionButton = null;

	private String title = "富翁红包";

	String guideText = "";
	String guideUrl = "";
	
	
	Handler handler = new GuideHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.gzh_super_user_guide_activity);
		initViews();
		loadGuideInfo();
		initBannerView();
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

	private void initViews()
	{
		if (null != getIntent())
		{
			// When an intent is present, the TITLE extra replaces the default title before
			// initTitle uses it.
			title = getIntent().getStringExtra("TITLE");
		}

		initTitle(title, 11);

		imageView = (ImageView) findViewById(R.id.image_view);
		imageView.setVisibility(View.GONE);
		titleView = (TextView) findViewById(R.id.super_user_guide_title);
		titleView.setText("");

		actionButton = (Button) findViewById(R.id.super_user_guide_action_btn);
		// The copy listener is attached now, but the button starts disabled, so it ignores taps
		// while in that state.
		actionButton.setOnClickListener(new SuperUserGuideCopyListener(this));
		actionButton.setEnabled(false);

	}

	private void loadGuideInfo()
	{
		BaseActivity.showSelfDialog(getCurActivity(), "获取最可爱的富翁信息中…");
		List params = new ArrayList();
		params.addAll(getCommonParams());
		DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/get_gzh_super_user_guide_info.cgi", params, new SuperUserGuideInfoHandler(
				this));
	}

	private void initBannerView()
	{
		RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.banner_view);
		Logger.error(TAG, "initBannerView bannerView = " + bannerView);
		// The banner is added only when the layout contains a banner_view container.
		if (null != bannerView)
		{
			ActivityUtil.showBanner(getCurActivity(), bannerView, false, true);
		}
	}
}
