package com.fenlatra.earnmoney.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Window;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.app.AppBaseApplication;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.em.ui.data.ControlData;
import com.fenlatra.em.ui.data.ExchangeConfig;
import com.fenlatra.em.ui.view.MessageDialog2;
import com.fenlatra.em.ui.view.TitleView;
import com.fenlatra.em.ui.view.WaitingDialog;
import com.fenlatra.util.DeviceInfo;
import com.fenlatra.util.DirUtil;
import com.fenlatra.util.FileUtil;
import com.fenlatra.util.ImHelper;
import com.fenlatra.util.Logger;
import com.fenlatra.util.PrefsHelper;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.util.UpdateDialogManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Base of every screen: keeps the list of open activities and the current one, the user session and
 * switches (stored in preferences), the request parameters, the title bar and the shared dialogs.
 */
public class BaseActivity extends Activity {
	public static final String TAG = BaseActivity.class.getSimpleName();
	static final String SCORE_URL = "http://203.0.113.8/earnmoney/submit_score.cgi";
	static final String TRANS_ID_URL = "http://203.0.113.8/earnmoney/get_trans_id.cgi";
	static final String UPDATE_URL = "http://203.0.113.8/earnmoney/update_check.cgi";
	static final String CONFIG_URL = "http://203.0.113.8/earnmoney/config.cgi";

	public static List<Activity> mActivityList = new LinkedList<Activity>();
	public static boolean mIsBackPressed = false;
	private static Activity curActivity = null;
	private static final Handler messageHandler = new BaseMessageHandler();
	private static final ControlData controlData = new ControlData();
	private static final ExchangeConfig configData = new ExchangeConfig();

	private static boolean isLogined = false;
	private static int isRegedUser = 0;
	private static boolean isAutoLogin = false;
	private static long userID = 0;
	private static String userToken = "";
	private static String uin = "";
	private static long deviceID = 0;
	private static String deviceToken = "";
	private static int totalEarn = 0;
	private static int rankScore = 0;
	private static int otherScore = 0;
	private static boolean showGNote = true;
	private static boolean soundActiveted = true;
	private static boolean vibrateActiveted = true;
	private static boolean refreshWpList = false;

	protected TitleView titleView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addActivityList(this);
		// Current from creation on, so that screens can open others from onCreate.
		setCurActivity(getParent() != null ? getParent() : this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A child of a tab group shows its dialogs on the group's window.
		setCurActivity(getParent() != null ? getParent() : this);
		StatsReporter.onPageResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatsReporter.onPagePause(this);
	}

	@Override
	protected void onDestroy() {
		removeActivityInList(this);
		super.onDestroy();
	}

	public static Context getContext() {
		if (curActivity != null) {
			return curActivity;
		}
		return AppBaseApplication.getInstance().getApplicationContext();
	}

	public static Activity getCurActivity() {
		return curActivity;
	}

	public static void setCurActivity(Activity activity) {
		curActivity = activity;
	}

	public static void addActivityList(Activity activity) {
		mActivityList.add(activity);
	}

	public static void removeActivityInList(Activity activity) {
		mActivityList.remove(activity);
		if (curActivity == activity) {
			curActivity = mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
		}
	}

	private static Context appContext() {
		return AppBaseApplication.getInstance().getApplicationContext();
	}

	/** Loads the session and switches kept in preferences. */
	public static void initFlag() {
		Context c = appContext();
		isLogined = PrefsHelper.getBoolean(c, "isLogined", false);
		isRegedUser = PrefsHelper.getInt(c, "isRegedUser", 0);
		isAutoLogin = PrefsHelper.getBoolean(c, "isAutoLogin", false);
		userID = PrefsHelper.getLong(c, "userID", 0);
		userToken = PrefsHelper.getString(c, "userToken", "");
		uin = PrefsHelper.getString(c, "uin", "");
		deviceID = PrefsHelper.getLong(c, "deviceID", 0);
		deviceToken = PrefsHelper.getString(c, "deviceToken", "");
		totalEarn = PrefsHelper.getInt(c, "totalEarn", 0);
		rankScore = PrefsHelper.getInt(c, "rankScore", 0);
		otherScore = PrefsHelper.getInt(c, "otherScore", 0);
		showGNote = PrefsHelper.getBoolean(c, "showGNote", true);
		soundActiveted = PrefsHelper.getBoolean(c, "soundActiveted", true);
		vibrateActiveted = PrefsHelper.getBoolean(c, "vibrateActiveted", true);
	}

	public static boolean getIsLogined() {
		return isLogined;
	}

	public static void setIsLogined(boolean logined) {
		isLogined = logined;
		PrefsHelper.putBoolean(appContext(), "isLogined", logined);
	}

	/** 1 when this device has registered an account. */
	public static int getIsRegedUser() {
		return isRegedUser;
	}

	public static void setIsRegedUser(int reged) {
		isRegedUser = reged;
		PrefsHelper.putInt(appContext(), "isRegedUser", reged);
	}

	public static boolean getIsAutoLogin() {
		return isAutoLogin;
	}

	public static void setIsAutoLogin(boolean autoLogin) {
		isAutoLogin = autoLogin;
		PrefsHelper.putBoolean(appContext(), "isAutoLogin", autoLogin);
	}

	public static long getUserID() {
		return userID;
	}

	public static void setUserID(long id) {
		userID = id;
		PrefsHelper.putLong(appContext(), "userID", id);
	}

	public static String getUserToken() {
		return userToken;
	}

	public static void setUserToken(String token) {
		userToken = token;
		PrefsHelper.putString(appContext(), "userToken", token);
	}

	public static String getUin() {
		return uin;
	}

	public static void setUin(String account) {
		uin = account;
		PrefsHelper.putString(appContext(), "uin", account);
	}

	/** Kept for auto login; the password arrives already hashed. */
	public static void setPsw(String psw) {
		PrefsHelper.putString(appContext(), "psw", psw);
	}

	/** The chat account handed out at login; the chat service itself is not part of this app. */
	public static void setHxUin(String hxUin) {
		PrefsHelper.putString(appContext(), "hxUin", hxUin);
	}

	public static void setHxPsw(String hxPsw) {
		PrefsHelper.putString(appContext(), "hxPsw", hxPsw);
	}

	public static void setHxNN(String hxNN) {
		PrefsHelper.putString(appContext(), "hxNN", hxNN);
	}

	public static void loginHxEx() {
		ImHelper.onLogin();
	}

	public static long getDeviceID() {
		return deviceID;
	}

	public static String getDeviceToken() {
		return deviceToken;
	}

	public static void setIconId(int iconId) {
		PrefsHelper.putInt(appContext(), "iconId", iconId);
	}

	public static int getTotalEarn() {
		return totalEarn;
	}

	public static void setTotalEarn(int earn) {
		totalEarn = earn;
		PrefsHelper.putInt(appContext(), "totalEarn", earn);
	}

	public static int getRankScore() {
		return rankScore;
	}

	public static void setRankScore(int score) {
		rankScore = score;
		PrefsHelper.putInt(appContext(), "rankScore", score);
	}

	public static int getOtherScore() {
		return otherScore;
	}

	public static void setOtherScore(int score) {
		otherScore = score;
		PrefsHelper.putInt(appContext(), "otherScore", score);
	}

	public static void setOtherInfo(String info) {
		PrefsHelper.putString(appContext(), "otherInfo", info);
	}

	/** Days signed in, as the last sign-in reply gave them. */
	public static long getSignDays() {
		return PrefsHelper.getLong(appContext(), "signDays", 0);
	}

	public static void setSignDays(long days) {
		PrefsHelper.putLong(appContext(), "signDays", days);
	}

	public static boolean getShowGNote() {
		return showGNote;
	}

	public static void setShowGNote(boolean show) {
		showGNote = show;
		PrefsHelper.putBoolean(appContext(), "showGNote", show);
	}

	public static boolean getSoundActiveted() {
		return soundActiveted;
	}

	public static void setSoundActiveted(boolean active) {
		soundActiveted = active;
		PrefsHelper.putBoolean(appContext(), "soundActiveted", active);
	}

	public static boolean getVibrateActiveted() {
		return vibrateActiveted;
	}

	public static void setVibrateActiveted(boolean active) {
		vibrateActiveted = active;
		PrefsHelper.putBoolean(appContext(), "vibrateActiveted", active);
	}

	public static void setLoginCacheDate(String date) {
		PrefsHelper.putString(appContext(), "loginCacheDate", date);
	}

	public static void setCheck1(String check) {
		PrefsHelper.putString(appContext(), "check1", check);
	}

	public static void setServiceCach(String cache) {
		PrefsHelper.putString(appContext(), "serviceCach", cache);
	}

	/** Set when a walk photo or comment was published: the walk photo list reloads on resume. */
	public static void setRefreshWpList(boolean refresh) {
		refreshWpList = refresh;
	}

	public static boolean getRefreshWpList() {
		return refreshWpList;
	}

	/** Plays the beep and vibrates, each when its switch is on. */
	public static void playBeepSoundAndVibrate() {
		Context c = getContext();
		if (soundActiveted) {
			AssetFileDescriptor file = null;
			MediaPlayer player = null;
			try {
				file = c.getResources().openRawResourceFd(R.raw.beep);
				player = new MediaPlayer();
				player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
				player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
				file.close();
				file = null;
				player.prepare();
				player.start();
			} catch (Exception e) {
				Logger.error(TAG, "playBeepSoundAndVibrate e = " + e);
				if (player != null) {
					player.release();
				}
				if (file != null) {
					try {
						file.close();
					} catch (Exception ignored) {
					}
				}
			}
		}
		if (vibrateActiveted) {
			Vibrator vibrator = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
			if (vibrator != null) {
				vibrator.vibrate(200);
			}
		}
	}

	/** The identity every request carries. */
	public static List<NameValue> getCommonParams() {
		Context c = getContext();
		List<NameValue> params = new ArrayList<NameValue>();
		params.add(new NameValue("deviceId", String.valueOf(deviceID)));
		params.add(new NameValue("deviceToken", deviceToken));
		params.add(new NameValue("uid", String.valueOf(userID)));
		params.add(new NameValue("userToken", userToken));
		params.add(new NameValue("imei", DeviceInfo.getCachedImei(c)));
		params.add(new NameValue("appVer", String.valueOf(DeviceInfo.getVersionCode(c))));
		params.add(new NameValue("sign", DeviceInfo.getAppSignature(c)));
		params.add(new NameValue("platType", "100"));
		params.add(new NameValue("channelId", DeviceInfo.getChannelId(c)));
		return params;
	}

	public static List<NameValue> getRequestParams() {
		return getCommonParams();
	}

	public static List<NameValue> getBaseParams() {
		return getCommonParams();
	}

	public List<NameValue> getParamsSimple() {
		return getCommonParams();
	}

	/** Puts the identity fields into a request object that is sent encrypted. */
	public static JSONObject getParamsEncode(JSONObject params) {
		try {
			for (NameValue nv : getCommonParams()) {
				params.put(nv.getName(), nv.getValue());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return params;
	}

	public TitleView initTitle(int resId, int mode) {
		return initTitle(getString(resId), mode);
	}

	public TitleView initTitle(String title, int mode) {
		titleView = (TitleView) findViewById(R.id.titleView);
		if (titleView != null) {
			titleView.setTitleMode(mode);
			titleView.setTitleText(title);
		}
		return titleView;
	}

	/** Redraws the title bar's button after the login state changed. */
	public void refreshTitle() {
		if (titleView != null) {
			titleView.refreshConfirmButton(titleView.getTitleMode());
		}
	}

	public static void showSelfDialog(Activity activity, String message) {
		WaitingDialog dialog = WaitingDialog.createDialog(activity);
		dialog.setMessage(message);
		dialog.show();
	}

	public static void dismissSelfDialog() {
		WaitingDialog.dismissDialog();
	}

	/**
	 * Shows a message dialog. icon: 0 tip, 1 failure, 2 (with action 1) go earn, 3 and 8 go earn or
	 * go to the shop. action: 6 opens login, 7 opens register, others only close. finishAfter:
	 * closing the dialog, or going on from it, closes the current screen too.
	 */
	public static void showExpectionEntry(String title, String msg, int icon, int action, boolean finishAfter) {
		MessageDialog2 dialog = MessageDialog2.createDialog(getCurActivity());
		dialog.setTitleText(title);
		dialog.setMessageText(msg);
		dialog.setListener(new ExitDialogListener(finishAfter));
		dialog.setCloseButtonVisible(true);
		dialog.setButtonsVisible(true, 3 == icon || 8 == icon);
		if (3 == icon || 8 == icon || (2 == icon && 1 == action)) {
			dialog.setPositiveButton(R.string.goto_earn, new EarnTrackClickListener(finishAfter));
		} else {
			dialog.setPositiveButton(R.string.ok, new ExpectionEntryClickListener(action));
		}
		if (3 == icon || 8 == icon) {
			dialog.setNegativeButton(R.string.goto_shop, 3 == icon ? new ShopTrackClickListener(finishAfter) : new ShopNavClickListener(finishAfter));
		}
		dialog.show();
	}

	/** Asks the server for the reward of an ad or share event of the given type. */
	public static void submitScore(int type) {
		List<NameValue> params = getCommonParams();
		params.add(new NameValue("swType", String.valueOf(type)));
		DownloadHelper.downloadApp(SCORE_URL, params, new SubmitScoreCallback());
	}

	/** Fetches a one-time transaction id for a purchase or exchange; failMsg is shown on failure. */
	public void getTransId(String failMsg, StringCallback callback) {
		DownloadHelper.downloadApp(TRANS_ID_URL, getCommonParams(), new GetTransIdCallback(failMsg, callback));
	}

	/** Opens the tab group on tab index: 0 earn, 1 find, 2 exchange, 3 me. */
	private static void gotoTab(int index) {
		Activity activity = getCurActivity();
		Intent intent = new Intent(activity, TabActivityGroup.class);
		intent.putExtra("TAB_INDEX", index);
		activity.startActivity(intent);
	}

	public static void gotoMain() {
		gotoTab(0);
	}

	public static void gotoExchange() {
		gotoTab(2);
	}

	/** The earn zone: the list of offer walls. */
	public static void gotoEarn() {
		Activity activity = getCurActivity();
		activity.startActivity(new Intent(activity, EarnMoneySWActivity.class));
	}

	public static void gotoShop() {
		Activity activity = getCurActivity();
		activity.startActivity(new Intent(activity, ShopActivity.class));
	}

	public static void gotoRefine() {
		Activity activity = getCurActivity();
		activity.startActivity(new Intent(activity, RefineActivity.class));
	}

	/** The newbie tasks. */
	public static void gotoProbie() {
		Activity activity = getCurActivity();
		activity.startActivity(new Intent(activity, ProbieTaskActivity.class));
	}

	public static void gotoSwShare() {
		Activity activity = getCurActivity();
		activity.startActivity(new Intent(activity, SwShareActivity.class));
	}

	public static void gotoGzh() {
		Activity activity = getCurActivity();
		activity.startActivity(new Intent(activity, GzhGuideActivity.class));
	}

	/** Stores when mission id was last opened (DateUtil.getCurrentDateTime()). */
	public static void setMissionFlag(int id, String dateTime) {
		PrefsHelper.putString(appContext(), "missionFlag" + id, dateTime);
	}

	/** When mission id was last opened, or "F_E" if never. */
	public static String getMissionFlag(int id) {
		return PrefsHelper.getString(appContext(), "missionFlag" + id, "F_E");
	}

	public static void gotoDouDou() {
		Activity activity = getCurActivity();
		activity.startActivity(new Intent(activity, DdGuideActivity.class));
	}

	/** An ad entry: a web address opens in the page screen. */
	public static void gotoAd(String serverExtra) {
		if (serverExtra != null && serverExtra.startsWith("http")) {
			Activity activity = getCurActivity();
			Intent intent = new Intent(activity, WebViewActivity.class);
			intent.putExtra("WEBVIEW_URL", serverExtra);
			activity.startActivity(intent);
		}
	}

	public static void gotoShare() {
		Activity activity = getCurActivity();
		activity.startActivity(new Intent(activity, ShareActivity.class));
	}

	public static ControlData getControlData() {
		return controlData;
	}

	public static ExchangeConfig getConfigData() {
		return configData;
	}

	/** Fetches the configuration; handler gets message 100 once it is applied. */
	public void getConfigInfo(Handler handler) {
		DownloadHelper.downloadApp(CONFIG_URL, getCommonParams(), new ConfigCallback(this, handler));
	}

	/** Applies one configuration item: its keys are the names of the settings. */
	void refreshConfigData(JSONObject item) {
		controlData.update(item);
		configData.update(item);
	}

	/**
	 * Asks the server whether a newer version exists; UpdateCheckCallback shows the update dialog.
	 * isSelfCheck: the user asked, so "already newest" is shown too; showWaiting: a waiting dialog
	 * shows until the reply.
	 */
	public static void checkAppUpdate(boolean isSelfCheck, boolean showWaiting) {
		Activity activity = getCurActivity();
		if (showWaiting) {
			UpdateDialogManager.showSelfDialog(activity);
		}
		DownloadHelper.downloadApp(UPDATE_URL, getCommonParams(), new UpdateCheckCallback(activity, isSelfCheck));
	}

	/** First press: a toast, and the flag is reset after two seconds; second press: exit. */
	public static boolean doBackOpr() {
		if (mIsBackPressed) {
			onExitApplication();
		} else {
			mIsBackPressed = true;
			ToastUtil.showToast(getContext(), R.string.press_back_again);
			messageHandler.sendEmptyMessageDelayed(13, 2000);
		}
		return true;
	}

	public static void onExitApplication() {
		for (Iterator<Activity> it = new ArrayList<Activity>(mActivityList).iterator(); it.hasNext();) {
			it.next().finish();
		}
		mActivityList.clear();
		curActivity = null;
		AppBaseApplication.getInstance().stopMainService();
	}

	/** Deletes the downloaded APK files, toasting each, then the count. */
	public static void doClearApk() {
		Handler handler = new CleanupMessageHandler();
		int count = FileUtil.clearFilesByType(getContext(), ".apk", new File(DirUtil.getDownloadDir()), false, handler);
		handler.sendMessage(handler.obtainMessage(2, count));
	}
}
