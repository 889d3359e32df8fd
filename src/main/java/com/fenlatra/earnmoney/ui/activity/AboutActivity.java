/*
 * Builds the about screen: onCreate loads the activity_about layout, then initViews fills the
 * title, the logo from the control data's logo URL, an HTML-styled version line and a fixed QQ
 * group number, and attaches a listener built with this activity to the number and to each button.
 * initBannerView then adds a banner if the layout has a place for it.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.fenlatra.image2.ImageLoader;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.DeviceInfo;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

/**
 * 关于程序界面<br/>
 * 1,程序图标、名称、版本<br/>
 * 2,Qq群<br/>
 */
public class AboutActivity extends BaseActivity {

	static final String TAG = AboutActivity.class.getSimpleName();

	private void initBannerView() {
		RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.about_banner);
		// The about_banner lookup gives null when the layout lacks that view; in that case no
		// banner is shown.
		Logger.error(TAG, "initBannerView bannerView = " + bannerView);
		if (bannerView != null) {
			ActivityUtil.showBanner(getCurActivity(), bannerView, false, true);
		}
	}

	private void initViews() {
		initTitle(R.string.about_title_text, View.GONE);
		ImageView ivLogo = (ImageView) findViewById(R.id.about_logo_iv);
		ImageLoader.getInstance().displayImage(ivLogo, BaseActivity.getControlData().getLogoUrl(),
				R.drawable.icon);
		TextView tvVerName = (TextView) findViewById(R.id.about_version_name_tv);
		// Three font spans are joined and rendered by Html.fromHtml. For a version name of 2.1 the
		// text reads Android版本-V2.1 in black, followed by the free-version string in green.
		StringBuilder versionName = new StringBuilder();
		versionName.append("<font color=#000000>Android版本-V</font>");
		versionName.append("<font color=#000000>" + DeviceInfo.getVersionName(getContext())
				+ "</font>");
		versionName.append("<font color=#44A606>" + getString(R.string.about_version_name_free)
				+ "</font>");
		tvVerName.setText(Html.fromHtml(versionName.toString()));
		LinearLayout qqGroupLL = (LinearLayout) findViewById(R.id.about_qq_group_ll);
		TextView qqGroupTV = (TextView) qqGroupLL.findViewById(R.id.about_qq_group_tv);
		qqGroupTV.setText("123456789");
		qqGroupTV.setOnClickListener(new QqGroupCopyListener(this));

		LinearLayout operLL = (LinearLayout) findViewById(R.id.about_oper_ll);
		Button btn = (Button) operLL.findViewById(R.id.about_update_btn);
		btn.setOnClickListener(new CheckUpdateClickListener(this));
		// btn is reused for the three buttons inside about_oper_ll, so each lookup must stay
		// before its own setOnClickListener call.
		btn = (Button) operLL.findViewById(R.id.about_share_btn);
		btn.setOnClickListener(new AboutShareClickListener(this));
		btn = (Button) operLL.findViewById(R.id.about_course_btn);
		btn.setOnClickListener(new AboutRulesClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		setContentView(R.layout.activity_about);
		// Both init steps must run after setContentView, because their findViewById lookups need
		// the inflated layout.
		initViews();
		initBannerView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.info(TAG, "onDestroy");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.info(TAG, "onResume");
	}
}
