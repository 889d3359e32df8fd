// Ad display for the screens over the stand-in ad SDKs in stubs/ (com.qq.e.ads, com.iflytek.voiceads): no ad is shown.
package com.fenlatra.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.iflytek.voiceads.IFLYBannerAd;
import com.qq.e.ads.AdListener;
import com.qq.e.ads.AdView;
import com.qq.e.ads.InterstitialAd;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.em.ui.view.BannerEventListener;
import com.fenlatra.em.ui.view.ScrollBannerView;

/**
 * Static helpers the screens call with themselves as the first argument. Several names stand for
 * one job each, as the screens call them: a banner into a layout, a banner over the page, an
 * interstitial, the end of a loading dialog and a redraw of the screen.
 */
public class ActivityUtil {

	public static final String TAG = ActivityUtil.class.getSimpleName();

	/** Ad ids. None is given, so they stay blank. */
	static final String GDT_APP_ID = "";
	static final String GDT_BANNER_POS_ID = "";
	static final String GDT_INTERSTITIAL_POS_ID = "";
	static final String XUNFEI_BANNER_ID = "";

	/******************************************** banner into a layout **********************************************/

	/**
	 * Replaces the container's content with a ScrollBannerView, which rotates the ad page
	 * (createAdBanner) and the event page (createEventBanner) as the control data says.
	 */
	public static void showBanner(Activity activity, ViewGroup container, boolean showIndicator, boolean loopEnabled) {
		if (activity == null || container == null) {
			return;
		}
		Logger.info(TAG, "showBanner activity = " + activity);
		container.removeAllViews();
		container.addView(new ScrollBannerView(activity, showIndicator, loopEnabled),
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public static void initBanner(Activity activity, ViewGroup container, boolean showIndicator, boolean loopEnabled) {
		showBanner(activity, container, showIndicator, loopEnabled);
	}

	public static void loadBanner(Activity activity, ViewGroup container, boolean showIndicator, boolean loopEnabled) {
		showBanner(activity, container, showIndicator, loopEnabled);
	}

	public static void setupBanner(Activity activity, ViewGroup container, boolean showIndicator, boolean loopEnabled) {
		showBanner(activity, container, showIndicator, loopEnabled);
	}

	public static void addBannerView(Activity activity, ViewGroup container, boolean showIndicator, boolean loopEnabled) {
		showBanner(activity, container, showIndicator, loopEnabled);
	}

	/******************************************** banner over the page **********************************************/

	/**
	 * Adds a ScrollBannerView over the screen's content (call after setContentView), at the bottom
	 * edge when atBottom is set, else at the top.
	 */
	public static void showBanner(Activity activity, boolean atBottom, boolean showIndicator, boolean loopEnabled) {
		if (activity == null) {
			return;
		}
		Logger.info(TAG, "showBanner page activity = " + activity);
		activity.addContentView(new ScrollBannerView(activity, showIndicator, loopEnabled),
				new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
						atBottom ? Gravity.BOTTOM : Gravity.TOP));
	}

	public static void initActivity(Activity activity, boolean atBottom, boolean showIndicator, boolean loopEnabled) {
		showBanner(activity, atBottom, showIndicator, loopEnabled);
	}

	public static void initPageBanner(Activity activity, boolean atBottom, boolean showIndicator, boolean loopEnabled) {
		showBanner(activity, atBottom, showIndicator, loopEnabled);
	}

	public static void setup(Activity activity, boolean atBottom, boolean showIndicator, boolean loopEnabled) {
		showBanner(activity, atBottom, showIndicator, loopEnabled);
	}

	public static void showAdViews(Activity activity, boolean atBottom, boolean showIndicator, boolean loopEnabled) {
		showBanner(activity, atBottom, showIndicator, loopEnabled);
	}

	/******************************************** banner pages **********************************************/

	/**
	 * The GDT banner page, reporting to listener. The flag asks for a refreshing banner; the
	 * stand-in AdView has no such setting.
	 */
	public static View createAdBanner(Activity activity, boolean refresh, AdListener listener) {
		AdView adView = new AdView(activity, GDT_APP_ID, GDT_BANNER_POS_ID);
		adView.setAdListener(listener);
		adView.fetchAd();
		return adView;
	}

	/** The iFlytek banner page, reporting to callback through XunfeiBannerListener. */
	public static View createEventBanner(Activity activity, BannerEventListener callback) {
		IFLYBannerAd bannerAd = new IFLYBannerAd(activity, XUNFEI_BANNER_ID);
		bannerAd.loadAd(new XunfeiBannerListener(bannerAd, callback));
		return bannerAd;
	}

	/******************************************** interstitials **********************************************/

	/** Loads a GDT interstitial; GdtInterstitialListener shows it once received. */
	private static void showInterstitial(Activity activity) {
		if (activity == null || activity.isFinishing()) {
			return;
		}
		Logger.info(TAG, "showInterstitial activity = " + activity);
		InterstitialAd interstitialAd = new InterstitialAd(activity, GDT_APP_ID, GDT_INTERSTITIAL_POS_ID);
		interstitialAd.setAdListener(new GdtInterstitialListener(interstitialAd, activity));
		interstitialAd.loadAd();
	}

	/**
	 * Shows an interstitial over the game (its callers toast "watch an ad" first, and key it on
	 * showCp/showCpOver); the activity itself is not restarted.
	 */
	public static void restartActivity(Activity activity) {
		showInterstitial(activity);
	}

	/** The timed interstitial the shake screen schedules. */
	public static void runTimedTask(Activity activity) {
		showInterstitial(activity);
	}

	/** The interstitial after a successful grab (reported as showGdtCpAction). */
	public static void onActionSuccess(Activity activity) {
		showInterstitial(activity);
	}

	public static void initAd(Activity activity) {
		showInterstitial(activity);
	}

	public static void onActivityResume(Activity activity) {
		showInterstitial(activity);
	}

	/** 关闭当前界面 */
	public static void finishActivity(Activity activity) {
		if (activity != null) {
			activity.finish();
		}
	}

	/******************************************** loading dialog and redraw **********************************************/

	/** Ends the loading dialog that BaseActivity.showSelfDialog opened. */
	public static void dismissLoading(Activity activity) {
		BaseActivity.dismissSelfDialog();
	}

	public static void dismissLoadingDialog(Activity activity) {
		BaseActivity.dismissSelfDialog();
	}

	public static void hideLoading(Activity activity) {
		BaseActivity.dismissSelfDialog();
	}

	/** Redraws the current screen. */
	public static void refresh(Activity activity) {
		if (activity != null && activity.getWindow() != null) {
			activity.getWindow().getDecorView().invalidate();
		}
	}

	public static void refreshActivity(Activity activity) {
		refresh(activity);
	}

	public static void updateActivity(Activity activity) {
		refresh(activity);
	}
}
