/*
 * Holds a catalogue of label strings used as event and page identifiers, plus a few static methods
 * that pass page resume/pause and event reports to StatAgent and then to com.umeng.analytics.a_2.
 * Each reporting method first checks statsEnabled and returns without calling either library when
 * it is false, while initSdk and initStats run regardless of it. There is no instance state: every
 * member is static, so the two boolean switches and all non-final label fields are shared by the
 * whole process and any class can change them. Label values are plain strings, and several
 * different fields hold the same value.
 */
package com.fenlatra.em.stat;

import android.app.Activity;
import android.content.Context;

import com.statsdk.core.StatAgent;

import java.util.HashMap;
import java.util.Map;

// Event names and page labels, forwarded to both analytics SDKs.
public class StatsReporter {
        
    /**
     * This field and every label down to nationalRichDownloadSuccess are public static but not
     * final, so any class can overwrite one at runtime, and later reports that read the field then
     * send the new text; being non-final, they are also read afresh at each use rather than copied
     * into callers at compile time.
     */
    public static String app = "APP";
    public static String startApp = "启动应用";
    public static String stopApp = "停止应用";
    public static String splashPage = "闪屏页面";
    public static String pushApp = "推送App";
    public static String pushText = "推送文本";
    public static String pushWebView = "推送WebView";
    public static String pushKey = "推送Key";
    public static String pushCheckUpdate = "推送检查更新";
    public static String pushPromotionReward = "推送推广奖励";
    public static String registerDevice = "注册设备";
    public static String registerDeviceFailed = "注册设备失败";
    public static String registerUserPage = "注册用户页面";
    public static String registerUser = "注册用户";
    public static String registerSuccess = "注册成功";
    public static String angryRichPage = "富翁的愤怒页面";
    public static String vipPage = "VIP页面";
    public static String heroRankingPage = "英雄排行榜页面";
    public static String earningRecordPage = "赚钱记录页面";
    public static String gameZonePage = "游戏专区页面";
    public static String mainPage = "主页面";
    public static String gamePage = "游戏页面";
    public static String earnPage = "赚钱页面";
    public static String offerWallPage = "积分墙页面";
    public static String submitPointsSuccess = "提交积分成功";
    public static String submitPointsFailed = "提交积分失败";
    /**
     * Most offer-wall labels are a constellation word and a source word separated by one space;
     * wallJuzi and wallAnwo share the same first word, and the entries from wallDianjin onward
     * carry a single word only.
     */
    public static String wallXiaomai = "射手座 小麦";
    public static String wallMidi = "双子座 米迪";
    public static String wallYijifen = "摩羯座 易积分";
    public static String wallYingao = "处女座 赢告";
    public static String wallLimei = "双鱼座 力美";
    public static String wallJuzi = "白羊座 桔子";
    public static String wallYoumi = "狮子座 有米";
    public static String wallDianle = "巨蟹座 点乐";
    public static String wallDatouniao = "水瓶座 大头鸟";
    public static String wallZhimeng = "天枰座 指盟";
    public static String wallMijifen = "天蝎座 米积分";
    public static String wallAnwo = "白羊座 安沃";
    public static String wallBaidu = "金牛座 百度";
    public static String wall91Mob = "仙女座 91Mob";
    public static String wallKuguo = "飞马座 酷果";
    public static String wallTianma = "凤凰座 天马";
    public static String wallShouxin = "神龙座 手心";
    public static String wallXingyun = "牛郎座 行云";
    public static String wallChukong = "织女座 触控";
    public static String wallWanpu = "海豚座 万普";
    public static String wallDuomeng = "天鹰座 多盟";
    public static String wallYeguo = "天鹅座 椰果";
    public static String wallDianjin = "点金";
    public static String wallKeke = "可可";
    public static String wallYingyan = "鹰眼";
    public static String wallQumi = "趣米";
    public static String wallEasou = "easou";
    public static String wallBeiduo = "beiduo";
    public static String wallGuomob = "guomob";
    public static String instantMoney = "马上有钱";
    public static String watchAdsEarn = "看广告赚钱";
    /**
     * moreSw and moreAd hold the same text as adShowMoreSw and adShowMoreAd further down, so a
     * report made with either pair carries an identical event id.
     */
    public static String moreSw = "MORE_SW";
    public static String moreAd = "MORE_AD";
    public static String adZone = "广告专区";
    public static String watchAdYoumi = "看广告_有米";
    public static String watchAdMidi = "看广告_米迪";
    public static String watchAdZhimeng = "看广告_指盟";
    public static String watchAdWanpu = "看广告_万普";
    public static String watchAdChukong = "看广告_触控";
    public static String watchAdXingyun = "看广告_行云";
    public static String watchAdZhuamao = "看广告_抓猫";
    public static String watchAdGdtBanner = "看广告_广点通_Banner";
    public static String watchAdGdtInterstitial = "看广告_广点通_插屏";
    public static String watchAdAliBanner = "看广告_阿里_Banner";
    public static String watchAdAliInterstitial = "看广告_阿里_插屏";
    public static String watchAdYingyanBanner = "看广告_鹰眼_banner";
    public static String watchAdYingyanInterstitial = "看广告_鹰眼_插屏";
    public static String watchAdAllBanner = "看广告_all_banner";
    /**
     * Apart from adShowSuccess and adShowFailed, every adShow field through adShowGdtInterstitial
     * holds exactly the text of a watchAd or more field above, for example adShowYoumi equals
     * watchAdYoumi, so once reported the two families cannot be told apart by value.
     */
    public static String adShowMoreSw = "MORE_SW";
    public static String adShowMoreAd = "MORE_AD";
    public static String adShowSuccess = "看广告_显示成功";
    public static String adShowFailed = "看广告_显示失败";
    public static String adShowYoumi = "看广告_有米";
    public static String adShowMidi = "看广告_米迪";
    public static String adShowZhimeng = "看广告_指盟";
    public static String adShowWanpu = "看广告_万普";
    public static String adShowChukong = "看广告_触控";
    public static String adShowXingyun = "看广告_行云";
    public static String adShowZhuamao = "看广告_抓猫";
    public static String adShowGdtBanner = "看广告_广点通_Banner";
    public static String adShowGdtInterstitial = "看广告_广点通_插屏";

    /**
     * shareQrCode and qrCode both hold 二维码, so these two fields also produce one and the same id.
     */
    public static String shareEarnButton = "分享赚钱按钮";
    public static String sharePage = "分享页面";
    public static String shareClipboard = "剪贴板";
    public static String shareQrCode = "二维码";
    public static String confirmShare = "确认分享";
    public static String qrCodePage = "二维码页面";
    public static String qrCode = "二维码";
    public static String signInPage = "签到页面";
    public static String signInSuccess = "签到成功";
    public static String signInRepeated = "签到重复";
    public static String signInFailed = "签到失败";
    public static String goldenEggPage = "砸金蛋页面";
    public static String goldenEgg = "砸金蛋";
    public static String shakePage = "摇一摇页面";
    public static String shake = "摇一摇";
    public static String miningPage = "挖矿页面";
    public static String mining = "挖矿";
    public static String whackAMole = "打鼹鼠";
    public static String smelting = "炼矿";
    public static String withdrawPage = "提现页面";
    public static String withdrawQCoin = "提现 Q币";
    public static String withdrawQqService = "提现 QQ业务";
    public static String withdrawPhoneBill = "提现 话费";
    public static String withdrawAlipay = "提现 支付宝";
    public static String withdrawTenpay = "提现 财付通";
    public static String withdrawBankCard = "提现 银行卡";
    public static String checkUpdate = "检查更新";
    public static String updatePage = "更新页面";
    public static String update = "更新";

    public static String webViewPage = "WebView页面";
    public static String webView = "WebView";
    public static String feedbackPage = "反馈建议页面";
    public static String feedback = "反馈建议";
    public static String viewFlowPage = "查看流水页面";
    public static String flow = "流水";
    public static String pushStats = "Push统计";
    public static String getPush = "GetPush";
    
    public static String whereToGoDialog = "去哪儿提示框";
    public static String exchangePage = "兑换页面";
    public static String guidePage = "引导页面";
    public static String goRegister = "去注册";
    public static String goEarn = "去赚钱";
    public static String goBrowse = "去逛逛";
    
    public static String smeltingPage = "炼矿页面";
    public static String fireUp = "上火";
    public static String fireDown = "下火";

    // 关于广告来源的
    public static String zhuamaoAd = "抓猫广告";
    /**
     * Show and click labels are kept as separate strings per placement, so interstitial banner,
     * horizontal banner and large interstitial each give two distinct ids, one for display and one
     * for click.
     */
    public static String interstitialBannerClick = "插屏banner点击";
    public static String interstitialBannerShow = "插屏banner展示";
    public static String bannerShow = "横幅banner展示";
    public static String bannerClick = "横幅banner点击";

    public static String largeInterstitialShow = "大插屏展示";
    public static String largeInterstitialClick = "大插屏点击";

    public static String mob91Ad = "91MOB广告";
    /**
     * mob91Banner, gdtBanner, aliBanner, baiduBanner and yingyanBanner all hold banner_, and the
     * four interstitial fields below all hold 插屏_; the trailing underscore means a value appended
     * after it, such as 3, yields banner_3, and on their own these strings do not name a source,
     * which only the paired Ad field such as gdtAd does.
     */
    public static String mob91Banner = "banner_";
    public static String gdtAd = "GDT广告";
    public static String gdtInterstitial = "插屏_";
    public static String gdtBanner = "banner_";
    public static String aliAd = "阿里广告";
    public static String aliInterstitial = "插屏_";
    public static String aliBanner = "banner_";
    public static String baiduAd = "百度广告";
    public static String baiduInterstitial = "插屏_";
    public static String baiduBanner = "banner_";
    public static String yingyanAd = "鹰眼广告";
    public static String yingyanInterstitial = "插屏_";
    public static String yingyanBanner = "banner_";

    /**
     * Each label here is the common interstitial text followed by a page name, giving one distinct
     * id per page on which the interstitial appears.
     */
    public static String youmiInterstitial = "有米插屏广告";
    public static String youmiInterstitialFlowPage = "有米插屏广告流水界面";
    public static String youmiInterstitialWhackAMolePage = "有米插屏广告打鼹鼠界面";
    public static String youmiInterstitialInstantMoneyPage = "有米插屏广告马上有钱界面";
    public static String youmiInterstitialExchangePage = "有米插屏广告兑换界面";
    public static String youmiInterstitialMiningPage = "有米插屏广告挖矿界面";
    public static String youmiInterstitialSmeltingPage = "有米插屏广告炼矿界面";
    public static String youmiInterstitialShakePage = "有米插屏广告摇一摇界面";
    public static String youmiInterstitialSignInPage = "有米插屏广告签到界面";
    public static String youmiInterstitialGoldenEggPage = "有米插屏广告砸金蛋界面";
    
    public static String youmiBannerZhonglele = "众乐乐有米banner";
    public static String selfRunOfferWallPage = "自运营积分墙页面";
    public static String exitDialog = "退出对话框";
    public static String exitLeave = "离开";
    public static String exitStay = "留下";
    public static String adDisplay = "广告显示";
    public static String shareQzoneSuccess = "分享到QQ空间成功";
    public static String shareMomentsSuccess = "分享到朋友圈成功";
    public static String shareTencentWeiboSuccess = "分享到腾讯微博成功";
    public static String shareSinaWeiboSuccess = "分享到新浪微博成功";
    public static String shareQqSuccess = "分享到QQ成功";
    public static String shareWechatSuccess = "分享到微信成功";
    public static String shareSubmitPointsFailed = "分享提交积分失败";
    
    /**
     * wallViewMessage equals chatViewMessage and wallPostMessage equals chatPostMessage, so only
     * the page labels wallPostPage and chatPage differ between the two areas.
     */
    public static String wallPostPage = "上墙页面";
    public static String wallViewMessage = "查看消息";
    public static String wallPostMessage = "发布消息";
    public static String wallLikeMessage = "点赞消息";
    public static String wallReportMessage = "举报消息";
    public static String chatPage = "聊天页面";
    public static String chatViewMessage = "查看消息";
    public static String chatPostMessage = "发布消息";

    public static String findPasswordPage = "找回密码页面";
    public static String findPasswordAction = "找回密码操作";
    public static String findPasswordSuccess = "找回密码成功";
    public static String findPasswordFailed = "找回密码失败";

    public static String keySpriteWatchAd = "按键精灵看广告";
    public static String keySpriteWatchAdAction = "按键精灵看广告操作";

    /**
     * luckyCompetitionPrefix is luckyCompetition plus one underscore, so appending an id of 7 to
     * it gives LUCKY_COMPETITION_7, which stays distinct from the bare LUCKY_COMPETITION event.
     */
    public static String luckyCompetition = "LUCKY_COMPETITION";
    public static String luckyCompetitionPrefix = "LUCKY_COMPETITION_";

    public static String nationalRichDownloadSuccess = "国民富翁下载成功";

    /**
     * Event ids and labels the callers name. No value is given for them, so each holds its own
     * name as its value.
     */
    public static final String ACCOUNT_ROLL_EVENT = "ACCOUNT_ROLL_EVENT";
    /**
     * Unlike the labels above, these are final with literal initializers, so Java treats them as
     * compile-time constants and copies their values into calling classes when those compile;
     * changing a value here only reaches callers after they are recompiled.
     */
    public static final String ACCOUNT_ROLL_LABEL = "ACCOUNT_ROLL_LABEL";
    public static final String EVENT_ANGEL = "EVENT_ANGEL";
    public static final String EVENT_APK_DOWNLOADED = "EVENT_APK_DOWNLOADED";
    public static final String EVENT_FIND = "EVENT_FIND";
    public static final String EVENT_FIND_PSW = "EVENT_FIND_PSW";
    public static final String EVENT_GAME = "EVENT_GAME";
    public static final String EVENT_GOTO = "EVENT_GOTO";
    public static final String EVENT_GUIDE = "EVENT_GUIDE";
    public static final String EVENT_ID_ACTION = "EVENT_ID_ACTION";
    public static final String EVENT_KEY = "EVENT_KEY";
    public static final String EVENT_MISSION_CLICK = "EVENT_MISSION_CLICK";
    public static final String EVENT_SIGN_IN = "EVENT_SIGN_IN";
    public static final String EVENT_VALUE = "EVENT_VALUE";
    public static final String EVENT_VALUE_PREFIX = "EVENT_VALUE_PREFIX";
    public static final String EXCHANGE_TYPE_CLICK = "EXCHANGE_TYPE_CLICK";
    public static final String FEEDBACK_EVENT_ID = "FEEDBACK_EVENT_ID";
    public static final String FEEDBACK_EVENT_LABEL = "FEEDBACK_EVENT_LABEL";
    public static final String KEY_MISSION_MINING = "KEY_MISSION_MINING";
    public static final String KEY_MISSION_SHAKE = "KEY_MISSION_SHAKE";
    public static final String KEY_MISSION_SHARE = "KEY_MISSION_SHARE";
    public static final String KEY_MISSION_SIGN = "KEY_MISSION_SIGN";
    public static final String KEY_MISSION_ZA_JIN_DAN = "KEY_MISSION_ZA_JIN_DAN";
    public static final String LABEL_ANGEL = "LABEL_ANGEL";
    public static final String LABEL_FIND_PSW_FAIL = "LABEL_FIND_PSW_FAIL";
    public static final String LABEL_FIND_PSW_SUCCESS = "LABEL_FIND_PSW_SUCCESS";
    public static final String LABEL_GUIDE_EARN = "LABEL_GUIDE_EARN";
    public static final String LABEL_GUIDE_PROBIE = "LABEL_GUIDE_PROBIE";
    public static final String LABEL_GUIDE_START = "LABEL_GUIDE_START";
    public static final String LABEL_MINING = "LABEL_MINING";
    public static final String LABEL_REFINE = "LABEL_REFINE";
    public static final String LABEL_SHAKE = "LABEL_SHAKE";
    public static final String LABEL_SHARE = "LABEL_SHARE";
    public static final String LABEL_SIGN_IN = "LABEL_SIGN_IN";
    public static final String LABEL_ZAJINDAN = "LABEL_ZAJINDAN";
    /**
     * LABEL_ZAJINDAN and LABEL_ZA_JIN_DAN are different strings that differ only by underscores,
     * so reports using one are not merged with reports using the other.
     */
    public static final String LABEL_ZA_JIN_DAN = "LABEL_ZA_JIN_DAN";
    public static final String REGISTER_CHANNEL_PREFIX = "REGISTER_CHANNEL_PREFIX";
    public static final String REGISTER_EVENT = "REGISTER_EVENT";
    public static final String SIGN_IN_DIALOG_EVENT = "SIGN_IN_DIALOG_EVENT";
    public static final String SIGN_IN_FAILED = "SIGN_IN_FAILED";
    public static final String SIGN_IN_REPEATED = "SIGN_IN_REPEATED";
    public static final String SIGN_IN_SUCCESS = "SIGN_IN_SUCCESS";
    public static final String ZAJINDAN_EVENT_ID = "ZAJINDAN_EVENT_ID";
    public static final String ZAJINDAN_EVENT_LABEL = "ZAJINDAN_EVENT_LABEL";
    public static final String category = "category";
    public static final String eventKey = "eventKey";
    public static final String eventPrefix = "eventPrefix";
    public static final String miningEvent = "miningEvent";
    public static final String qrCodeEvent = "qrCodeEvent";
    public static final String shakeEvent = "shakeEvent";
    public static final String shakeEventLabel = "shakeEventLabel";
    public static final String shareCopyLinkLabel = "shareCopyLinkLabel";
    public static final String shareEvent = "shareEvent";
    public static final String shareFailedLabel = "shareFailedLabel";
    public static final String shareQqLabel = "shareQqLabel";
    public static final String shareQzoneLabel = "shareQzoneLabel";
    public static final String shareSinaWeiboLabel = "shareSinaWeiboLabel";
    public static final String shareTcWeiboLabel = "shareTcWeiboLabel";
    public static final String shareWxLabel = "shareWxLabel";
    public static final String shareWxTimelineLabel = "shareWxTimelineLabel";
    public static final String signInEvent = "signInEvent";
    public static final String text013 = "text013";
    public static final String text014 = "text014";
    public static final String text023 = "text023";
    public static final String text024 = "text024";
    public static final String text025 = "text025";
    public static final String text026 = "text026";
    public static final String updateDoneEvent = "updateDoneEvent";
    public static final String updateEventLabel = "updateEventLabel";
    public static final String updateStartEvent = "updateStartEvent";
    public static final String zaJinDanEvent = "zaJinDanEvent";

	/**
	 * Master switch read at the top of every reporting method below; setting it to false turns
	 * those calls into immediate returns, and setting it back to true lets later calls through
	 * again without any re-initialisation here.
	 */
	public static boolean statsEnabled = true;
	/**
	 * Read only inside initStats, so changing it has no effect until initStats is called again.
	 */
	public static boolean statsFlag = true;

	/**
	 * Passes the context straight to StatAgent.init without consulting statsEnabled, so it runs
	 * even while reporting is switched off.
	 */
	public static void initSdk(Context context) {
		StatAgent.init(context);
	}

	/**
	 * Hands the current statsFlag to StatAgent.setDebugOn once; the value is not re-read
	 * afterwards, and statsEnabled is not checked.
	 */
	public static void initStats() {
		StatAgent.setDebugOn(statsFlag);
	}

	/**
	 * When enabled, the same Activity is handed first to StatAgent.onResume and then to a_2.b, in
	 * that order; when disabled, neither receives it.
	 */
	public static void onPageResume(Activity activity) {
		if (!statsEnabled) {
			return;
		}
		StatAgent.onResume(activity);
		// Uses the b method, whereas onPagePause uses the one-argument a method, so the two page
		// calls reach different a_2 methods.
		com.umeng.analytics.a_2.b(activity);
	}

	/**
	 * Mirrors onPageResume for the pause side: the same gate, then StatAgent.onPause followed by
	 * a_2.a with the Activity.
	 */
	public static void onPagePause(Activity activity) {
		if (!statsEnabled) {
			return;
		}
		StatAgent.onPause(activity);
		com.umeng.analytics.a_2.a(activity);
	}

	/**
	 * Sends only the single id, unchanged, to both libraries in turn; nothing is added to or
	 * joined with it.
	 */
	public static void reportEvent(Context context, String itemId) {
		if (!statsEnabled) {
			return;
		}
		StatAgent.onEvent(context, itemId);
		com.umeng.analytics.a_2.a(context, itemId);
	}

	/**
	 * itemId and subId are passed as two separate arguments to both libraries, so, unlike
	 * reportEventWithParams, the two values are never concatenated here.
	 */
	public static void reportKeyedEvent(Context context, String itemId, String subId) {
		if (!statsEnabled) {
			return;
		}
		StatAgent.onEvent(context, itemId, subId);
		com.umeng.analytics.a_2.a(context, itemId, subId);
	}

	/**
	 * paramsMap is copied into one raw HashMap (null stays null) that both SDKs get as the same
	 * instance, so its keys and values are not type-checked here.
	 */
	public static void reportEventWithParams(Context context, String text, String className, Map paramsMap) {
		// The gate comes before the copy, so when reporting is off no HashMap is allocated and
		// paramsMap is never read.
		if (!statsEnabled) {
			return;
		}
		// The HashMap copy constructor copies the mappings but not the key and value objects
		// themselves, so later puts or removes on the caller's map do not reach either library,
		// while changes inside a shared value object still would.
		HashMap params = paramsMap != null ? new HashMap(paramsMap) : null;
		StatAgent.onEvent(context, text, className, params);
		// This call gets text and className joined by an underscore, whereas StatAgent got them
		// separately: text 签到成功 with className MainActivity becomes 签到成功_MainActivity, and a null
		// className becomes 签到成功_null through Java string concatenation.
		com.umeng.analytics.a_2.a(context, text + "_" + className, params);
	}
}
