/*
 * Keeps the app's ad settings in one mutable object: ids for each ad slot, per-network on/off
 * flags, counts, timeouts and display options, each reached through its own setter or getter. Most
 * setters only assign the field. setYingyanSplashOn, setAdBannerOn, setGdtSplashOn, setGdtEarnOn,
 * setBaiduSplashOn, setBaiduEarnOn and setZhuamobSplashOn also store the value in preferences
 * through PrefsHelper, using BaseActivity.getContext(), and isGdtSplashOn is the only getter that
 * reads a stored value back. adsDisabled acts as a master switch: isBaiduBannerOn, isGdtVideo,
 * isGdtSplashOn, isAdSplashOn and isEarnEnabled return false while it is set, whatever their own
 * flag holds. reset() returns only the load state and the slot ids to their defaults.
 */
package com.fenlatra.em.ui.data;

import com.fenlatra.earnmoney.ui.activity.BaseActivity;
import com.fenlatra.util.PrefsHelper;

public class AdConfig {

    /**
     * initialized, active, apiKey, loaded, appId and the five slot ids below are exactly the
     * fields reset() restores, so a default changed here must be changed in reset() too or the two
     * will disagree.
     */
    private boolean initialized = false;
    private boolean active = true;
    private String apiKey = null;
    private boolean loaded = false;

    private String appId = null;

    private String splashId = null;
    private String bannerId = null;

    private String interstitialId = null;
    private String rewardId = null;
    private String nativeId = null;
    private boolean enableVideo = false;

    /**
     * Timeouts, intervals and counts keep these defaults until a setter overwrites them; no setter
     * checks the range, so zero or negative values are stored as given.
     */
    private int splashTimeout = 15;
    private int bannerInterval = 15;
    private boolean autoRefresh = false;

    private boolean gdtEnabled = false;
    private boolean gdtBanner = false;
    private boolean gdtInterstitial = false;

    private int gdtTimeout = 15;
    private boolean gdtVideo = false;

    private int baiduTimeout = 15;
    private boolean baiduBannerOn = false;
    private int baiduInterval = 15;
    private boolean baiduVideoOn = false;

    private boolean zhuamobBanner = false;
    private boolean zhuamobInterstitial = false;
    private boolean zhuamobVideo = false;

    private boolean yingyanBanner = false;
    private boolean yingyanVideo = false;
    private boolean yingyanInterstitial = false;
    private boolean yingyanInstall = false;
    private boolean yingyanEarn = false;

    private int maxAdCount = 10;
    private int minAdCount = 5;
    private int adPoolSize = 50;

    private boolean preloadEnabled = false;
    private boolean earnPreload = false;

    /**
     * These per-network splash and earn flags start false in every new instance. The setters that
     * write preferences do not load them back when an instance is created, so a stored true
     * reaches this object only through isGdtSplashOn or a new setter call.
     */
    private boolean adSplashOn = false;
    private boolean gdtSplashOn = false;
    private boolean gdtEarnOn = false;
    private boolean earnEnabled = false;
    private boolean baiduSplashOn = false;
    private boolean baiduEarnOn = false;
    private boolean zhuamobSplashOn = false;
    private boolean yingyanSplashOn = false;
    private boolean adBannerOn = false;
    /**
     * Master switch checked by the gated getters; it lives only in memory, so every new instance
     * starts with ads allowed.
     */
    private boolean adsDisabled = false;
    private int retryCount = 2;
    private int retryDelay = 10;
    private int requestTimeout = 20;
    private int refreshInterval = 60;
    private int videoCount = 10;
    private int bannerCount = 2;
    private int interstitialCount = 3;
    private String splashUrl = null;
    private String bannerUrl = null;
    private int maxRequestCount = 10;
    private boolean debugMode = false;
    /**
     * The only long-valued settings, while every other timing value is an int; getSplashDelay and
     * getEarnDelay return them unchanged.
     */
    private long splashDelay = 6000;
    private long earnDelay = 4000;
    private boolean showLogo = true;
    private boolean cacheEnabled = false;
    private boolean reportEnabled = false;
    private boolean loggingEnabled = false;
    private boolean soundEnabled = false;
    private boolean autoPlay = false;
    private boolean preload = false;
    private boolean closeButton = false;
    private boolean skipEnabled = false;
    private boolean fullScreen = false;
    private boolean landscape = false;
    private boolean yingyanEnabled = false;
    private boolean interactionEnabled = false;
    private String title = null;
    private String subtitle = null;
    private boolean shakeEnabled = false;
    private String iconUrl = null;
    private boolean noticeEnabled = false;
    private boolean hideStatusBar = false;
    /**
     * title, subtitle and the URL fields start null, but description and the app name, version,
     * package and cache key start as empty strings, so their getters return non-null until a
     * caller sets null.
     */
    private String description = "";
    private boolean rewardEnabled = false;
    private boolean installEnabled = false;
    private int rewardCount = 0;
    private boolean bannerAuto = false;
    private boolean pushEnabled = false;
    private boolean gdtInstall = false;
    private int maxClick = 0;
    private boolean clickEnabled = false;
    private String appName = "";
    private String appVersion = "";
    private String appPackage = "";
    /**
     * The ad cache starts switched on with a size of ten, while its count and limit start at zero.
     */
    private boolean adCacheEnabled = true;
    private int adCacheSize = 10;
    private String adCacheKey = "";
    private int adCacheCount = 0;
    private int adCacheLimit = 0;

    /**
     * Writes the flag under the key showYingyanSplash before updating the field, so the stored
     * value outlives this instance; no getter in this class reads that key back.
     */
    public void setYingyanSplashOn(boolean enabled) {
        PrefsHelper.putBoolean(BaseActivity.getContext(), "showYingyanSplash", enabled);
        yingyanSplashOn = enabled;
    }

    public boolean isCloseButton() {
        return closeButton;
    }

    public void setAdSplashOn(boolean enabled) {
        adSplashOn = enabled;
    }

    public boolean isYingyanEnabled() {
        return yingyanEnabled;
    }

    public void setEarnEnabled(boolean enabled) {
        earnEnabled = enabled;
    }

    public boolean isInteractionEnabled() {
        return interactionEnabled;
    }

    public String getTitle() {
        return title;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isNoticeEnabled() {
        return noticeEnabled;
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    public boolean isHideStatusBar() {
        return hideStatusBar;
    }

    public String getDescription() {
        return description;
    }

    public void setGdtBanner(boolean gdtBanner) {
        this.gdtBanner = gdtBanner;
    }

    public void setGdtInterstitial(boolean gdtInterstitial) {
        this.gdtInterstitial = gdtInterstitial;
    }

    public boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    public boolean isInstallEnabled() {
        return installEnabled;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public boolean isGdtInstall() {
        return gdtInstall;
    }

    public String getAppName() {
        return appName;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setCloseButton(boolean closeButton) {
        this.closeButton = closeButton;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean isAdCacheEnabled() {
        return adCacheEnabled;
    }

    public int getAdCacheSize() {
        return adCacheSize;
    }

    public void setYingyanEnabled(boolean yingyanEnabled) {
        this.yingyanEnabled = yingyanEnabled;
    }

    public String getAdCacheKey() {
        return adCacheKey;
    }

    public void setInteractionEnabled(boolean interactionEnabled) {
        this.interactionEnabled = interactionEnabled;
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        this.shakeEnabled = shakeEnabled;
    }

    public void setNoticeEnabled(boolean noticeEnabled) {
        this.noticeEnabled = noticeEnabled;
    }

    public void setHideStatusBar(boolean hideStatusBar) {
        this.hideStatusBar = hideStatusBar;
    }

    public void setRewardEnabled(boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
    }

    public void setInstallEnabled(boolean installEnabled) {
        this.installEnabled = installEnabled;
    }

    public void setBannerAuto(boolean bannerAuto) {
        this.bannerAuto = bannerAuto;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    /**
     * Restores the ten fields declared first: active goes back to true and the rest to false or
     * null. Every flag, count, timeout, URL and adsDisabled keep their current values, so a reset
     * does not re-enable ads that were switched off.
     */
    public void reset() {
        initialized = false;
        active = true;
        apiKey = null;
        loaded = false;
        appId = null;
        splashId = null;
        bannerId = null;
        interstitialId = null;
        rewardId = null;
        nativeId = null;
    }

    public void setSplashTimeout(int splashTimeout) {
        this.splashTimeout = splashTimeout;
    }

    public void setSplashDelay(long splashDelay) {
        this.splashDelay = splashDelay;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }


    public void setActive(boolean active) {
        this.active = active;
    }

    public void setGdtInstall(boolean gdtInstall) {
        this.gdtInstall = gdtInstall;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public void setAdCacheEnabled(boolean adCacheEnabled) {
        this.adCacheEnabled = adCacheEnabled;
    }

    public void setBaiduInterval(int baiduInterval) {
        this.baiduInterval = baiduInterval;
    }

    public void setEarnDelay(long earnDelay) {
        this.earnDelay = earnDelay;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isActive() {
        return active;
    }

    public void setGdtTimeout(int gdtTimeout) {
        this.gdtTimeout = gdtTimeout;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }


    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public String getBannerId() {
        return bannerId;
    }
    public void setBaiduTimeout(int baiduTimeout) {
        this.baiduTimeout = baiduTimeout;
    }

    public void setInterstitialId(String interstitialId) {
        this.interstitialId = interstitialId;
    }


    /**
     * Passing true makes every gated getter return false; the parameter's name does not change
     * that meaning.
     */
    public void setAdsDisabled(boolean enabled) {
        adsDisabled = enabled;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public void setMaxAdCount(int count) {
        maxAdCount = count;
    }

    public void setRewardId(String id) {
        rewardId = id;
    }

    public void setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setMinAdCount(int count) {
        minAdCount = count;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public void setBaiduBannerOn(boolean baiduBannerOn) {
        this.baiduBannerOn = baiduBannerOn;
    }

    public String getNativeId() {
        return nativeId;
    }

    public void setAdPoolSize(int size) {
        adPoolSize = size;
    }

    public void setSplashUrl(String splashUrl) {
        this.splashUrl = splashUrl;
    }

    public void setGdtEnabled(boolean gdtEnabled) {
        this.gdtEnabled = gdtEnabled;
    }

    public void setRetryCount(int count) {
        retryCount = count;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setRetryDelay(int delay) {
        retryDelay = delay;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGdtVideo(boolean gdtVideo) {
        this.gdtVideo = gdtVideo;
    }

    public boolean isAdsDisabled() {
        return adsDisabled;
    }

    public void setRefreshInterval(int interval) {
        refreshInterval = interval;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setBaiduVideoOn(boolean baiduVideoOn) {
        this.baiduVideoOn = baiduVideoOn;
    }

    public boolean isBaiduBannerOn() {
        // Example: with baiduBannerOn true and adsDisabled true this returns false; clearing
        // adsDisabled makes it return true again without setting the flag a second time.
        return isAdsDisabled() ? false : baiduBannerOn;
    }

    public int getBaiduInterval() {
        return baiduInterval;
    }

    public void setVideoCount(int count) {
        videoCount = count;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setZhuamobBanner(boolean zhuamobBanner) {
        this.zhuamobBanner = zhuamobBanner;
    }

    public void setRequestTimeout(int timeout) {
        requestTimeout = timeout;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setZhuamobInterstitial(boolean zhuamobInterstitial) {
        this.zhuamobInterstitial = zhuamobInterstitial;
    }

    public boolean isGdtVideo() {
        // Gated in the same way as isBaiduBannerOn: the stored gdtVideo value is reported only
        // while ads are not disabled.
        return isAdsDisabled() ? false : gdtVideo;
    }

    public int getBaiduTimeout() {
        return baiduTimeout;
    }

    public void setBannerCount(int count) {
        bannerCount = count;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setZhuamobVideo(boolean enabled) {
        this.zhuamobVideo = enabled;
    }

    public String getSplashUrl() {
        return splashUrl;
    }

    public void setInterstitialCount(int interstitialCount) {
        this.interstitialCount = interstitialCount;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setYingyanBanner(boolean enabled) {
        yingyanBanner = enabled;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerInterval(int bannerInterval) {
        this.bannerInterval = bannerInterval;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setYingyanVideo(boolean enabled) {
        yingyanVideo = enabled;
    }

    public int getInterstitialCount() {
        return interstitialCount;
    }

    public void setMaxRequestCount(int maxRequestCount) {
        this.maxRequestCount = maxRequestCount;
    }

    public void setAdCacheKey(String adCacheKey) {
        this.adCacheKey = adCacheKey;
    }

    public void setYingyanInterstitial(boolean enabled) {
        yingyanInterstitial = enabled;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setYingyanInstall(boolean enabled) {
        yingyanInstall = enabled;
    }

    /**
     * Reads the stored flag on every call and overwrites the field with it, so the value in
     * preferences wins over the one in memory. With nothing stored it yields true, even though the
     * field starts false.
     */
    public boolean isGdtSplashOn() {
        // Returns before touching preferences, so while ads are disabled the field keeps its last
        // value.
        if (isAdsDisabled()) {
            return false;
        }
        // The key must stay spelled exactly as in setGdtSplashOn, capital S included; any mismatch
        // would make this always fall back to true.
        gdtSplashOn = PrefsHelper.getBoolean(BaseActivity.getContext(), "ShowGdtSplash", true);
        return gdtSplashOn;
    }

    public void setMaxClick(int maxClick) {
        this.maxClick = maxClick;
    }

    public void setYingyanEarn(boolean enabled) {
        yingyanEarn = enabled;
    }

    public boolean isAdSplashOn() {
        // adSplashOn lives only in memory: setAdSplashOn writes no preference, unlike the
        // per-network splash setters.
        return isAdsDisabled() ? false : adSplashOn;
    }

    public void setAdCacheSize(int adCacheSize) {
        this.adCacheSize = adCacheSize;
    }

    public void setPreloadEnabled(boolean enabled) {
        preloadEnabled = enabled;
    }

    public boolean isEarnEnabled() {
        // Same gate as the other checked getters: earnEnabled is reported only while ads are not
        // disabled.
        return isAdsDisabled() ? false : earnEnabled;
    }

    public int getMaxRequestCount() {
        return maxRequestCount;
    }

    public void setAdCacheCount(int adCacheCount) {
        this.adCacheCount = adCacheCount;
    }

    public void setEarnPreload(boolean enabled) {
        earnPreload = enabled;
    }

    public long getSplashDelay() {
        return splashDelay;
    }

    public void setAdCacheLimit(int adCacheLimit) {
        this.adCacheLimit = adCacheLimit;
    }

    public void setAdBannerOn(boolean enabled) {
        // Stored under showAdBanner. The preference is written before the field, so the two agree
        // once the method returns.
        PrefsHelper.putBoolean(BaseActivity.getContext(), "showAdBanner", enabled);
        adBannerOn = enabled;
    }

    public long getEarnDelay() {
        return earnDelay;
    }

    public void setGdtSplashOn(boolean enabled) {
        // Writes the same key that isGdtSplashOn reads, so the next call to that getter returns
        // this value unless ads are disabled.
        PrefsHelper.putBoolean(BaseActivity.getContext(), "ShowGdtSplash", enabled);
        gdtSplashOn = enabled;
    }

    public void setGdtEarnOn(boolean enabled) {
        // Persisted under showGdtEarn; nothing in this class reads that key back.
        PrefsHelper.putBoolean(BaseActivity.getContext(), "showGdtEarn", enabled);
        gdtEarnOn = enabled;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public void setBaiduSplashOn(boolean enabled) {
        // Uses ShowBaiduSplash with a capital S, unlike the lowercase show keys of most other
        // setters; any reader of the preference must match that spelling.
        PrefsHelper.putBoolean(BaseActivity.getContext(), "ShowBaiduSplash", enabled);
        baiduSplashOn = enabled;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public void setBaiduEarnOn(boolean enabled) {
        // Persisted under showBaiduEarn in the same write-then-assign order.
        PrefsHelper.putBoolean(BaseActivity.getContext(), "showBaiduEarn", enabled);
        baiduEarnOn = enabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setZhuamobSplashOn(boolean enabled) {
        PrefsHelper.putBoolean(BaseActivity.getContext(), "showZhuamobSplash", enabled);
        // Persisted under showZhuamobSplash before the field is updated.
        zhuamobSplashOn = enabled;
    }

    public boolean isLandscape() {
        return landscape;
    }
}
