/*
 * Base screen for a list of earning zones, where a subclass supplies the list URL and what happens
 * when a zone is opened. onCreate takes an optional title from the intent, builds the list and
 * adapter, requests the first page through EarnMoneyListCallback and shows a banner. parseListData
 * converts the server JSON into SwConfig items, storing values under setters whose names differ
 * from the keys, and replaces the shown list. Clicks go to EarnMoneyItemClickListener.
 * checkAndOpen and openSoftware check the network and app version, stamp the zone's flag with the
 * current time in preferences and then call onSoftwareReady. getEarnIntent maps a zone code to its
 * wall activity and copies the SwConfig values back into intent extras.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.DateUtil;
import com.fenlatra.util.DeviceInfo;
import com.fenlatra.util.Logger;
import com.fenlatra.util.NetworkUtils;
import com.fenlatra.util.PrefsHelper;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.ad.AngelFightActivity;
import com.fenlatra.em.ui.adapter.MessageListAdapter;
import com.fenlatra.em.ui.data.SwConfig;
import com.fenlatra.em.ui.view.MessageDialog2;
import com.lanrilin.ui.scorewall.AdwoActivity;
import com.lanrilin.ui.scorewall.BeiduoActivity;
import com.lanrilin.ui.scorewall.DatouniaoActivity;
import com.lanrilin.ui.scorewall.DiancaiActivity;
import com.lanrilin.ui.scorewall.DianleActivity;
import com.lanrilin.ui.scorewall.DomobActivity;
import com.lanrilin.ui.scorewall.GuomobActivity;
import com.lanrilin.ui.scorewall.MidiActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EarnMoneyActivity extends BaseActivity {
	static final String TAG = EarnMoneyActivity.class.getSimpleName();

	// 界面控件实现
	// 列表控件对象
	private ListView listView = null;
	private MessageListAdapter adapter = null;
	// 列表数据
	ArrayList itemList = null;
	
	private String title = null;
	
	AdapterView.OnItemClickListener itemClickListener = new EarnMoneyItemClickListener(this);
	
	/**
	 * offset grows with each parsed page; limit asks for 21 rows so that a 21st valid entry shows
	 * there is more.
	 */
	int offset = 0;
	int limit = 21;
	private boolean hasMore = false;
	
	// 获取软件标记
	public static String getSwFlag(final String appid){
		// The per-zone flag is stored in preferences under "SW_FLAG" plus the code, with "F_E"
		// returned when it was never set; openSoftware overwrites it with the current date and
		// time.
		return PrefsHelper.getString(getContext(), "SW_FLAG" + appid, "F_E");
	}
	
	// 设置软件标记
	public static void setSwFlag(final String appid, final String flag){
		PrefsHelper.putString(getContext(), "SW_FLAG" + appid, flag);
	}

	// 广告展示、点击的统计页面，随专区列表下发
	static String gdtBannerShowHtml = null;
	static String gdtBannerClickHtml = null;
	static String gdtCpShowHtml = null;
	static String gdtCpClickHtml = null;
	static String xunfeiBannerShowHtml = null;
	static String xunfeiBannerClickHtml = null;
	static String xunfeiCpShowHtml = null;
	static String xunfeiCpClickHtml = null;

	/**
	 * These setters write static fields, so each value is shared by every instance and subclass in
	 * the process.
	 */
	static void setGdtBannerShowHtml(final String html) {
		gdtBannerShowHtml = html;
	}

	static void setGdtBannerClickHtml(final String html) {
		gdtBannerClickHtml = html;
	}

	static void setGdtCpShowHtml(final String html) {
		gdtCpShowHtml = html;
	}

	static void setGdtCpClickHtml(final String html) {
		gdtCpClickHtml = html;
	}

	static void setXunfeiBannerShowHtml(final String html) {
		xunfeiBannerShowHtml = html;
	}

	static void setXunfeiBannerClickHtml(final String html) {
		xunfeiBannerClickHtml = html;
	}

	static void setXunfeiCpShowHtml(final String html) {
		xunfeiCpShowHtml = html;
	}

	static void setXunfeiCpClickHtml(final String html) {
		xunfeiCpClickHtml = html;
	}

	// 打开专区对应的积分墙界面，swType 未知时返回 null
	static Intent getEarnIntent(final SwConfig swConfig) {
		// The zone code comes from getOffset, which parseListData fills with the numeric swType.
		// For example, swType "1004" gives 1004 and picks the class on that case. A code not
		// listed, such as 999, returns null, so callers must check the result.
		Class<?> wall = null;
		// swType: 982 (the ad zone) and 1003 are the code's own (ProbieTaskItemClickListener); the
		// others are the codes the server hands out for the other walls.
		switch (swConfig.getOffset()) {
		case 982:
			wall = AngelFightActivity.class;
			break;
		case 1001:
			wall = AdwoActivity.class;
			break;
		case 1002:
			wall = DomobActivity.class;
			break;
		case 1003:
			wall = DianleActivity.class;
			break;
		case 1004:
			wall = BeiduoActivity.class;
			break;
		case 1005:
			wall = DatouniaoActivity.class;
			break;
		case 1006:
			wall = DiancaiActivity.class;
			break;
		case 1007:
			wall = GuomobActivity.class;
			break;
		case 1008:
			wall = MidiActivity.class;
			break;
		default:
			return null;
		}
		// Extras use the server's JSON key names, each read from the getter that matches the
		// setter parseListData stored it with, e.g. "icon" from getTitle and "maxPerBalance" from
		// getLastUpdate; renaming either side breaks the pairing.
		Intent intent = new Intent(getContext(), wall);
		intent.putExtra("icon", swConfig.getTitle());
		intent.putExtra("swType", swConfig.getDescription());
		intent.putExtra("swName", swConfig.getHint());
		intent.putExtra("swTypeName", swConfig.getFooter());
		intent.putExtra("swRealName", swConfig.getLabel());
		intent.putExtra("animalIcon", swConfig.getSummary());
		intent.putExtra("maxPerBalance", swConfig.getLastUpdate());
		// maxDayBalance is stored as a long in endTime and narrowed to int here.
		intent.putExtra("maxDayBalance", (int) swConfig.getEndTime());
		intent.putExtra("adDuration", swConfig.getPageLimit());
		intent.putExtra("adTimes", swConfig.getPageSize());
		intent.putExtra("adBalance", swConfig.getTimeout());
		intent.putExtra("adEntryDuration", swConfig.getRefreshInterval());
		intent.putExtra("adMaxEntryTimes", swConfig.getRetryLimit());
		return intent;
	}

	protected abstract String getListUrl();

	/**
	 * Sends nothing when getListUrl returns null, an empty string or the text "null"; such a call
	 * only logs.
	 */
	private void loadList(final boolean refresh, final int offset, final int limit) {
		if ((getListUrl() != null) && ((null == getListUrl()) || !"".equals(getListUrl())) && ((null == getListUrl()) || !"null".equals(getListUrl()))) {
			Logger.info(TAG, "getList offset = " + offset + ", limit = " + limit);
			if (refresh) {
		        showSelfDialog(getCurActivity(), "刷新专区中…");
			}
			// 从服务器分页获取专区列表
			List nameValuePairs = new ArrayList();
			nameValuePairs.addAll(getCommonParams());
			// simReady is sent as 1 when NetworkUtils reports an available network and 2
			// otherwise.
			int simReady = 1;
			if (!NetworkUtils.isNetworkAvailable(getContext())) {
				simReady = 2;
			}
			nameValuePairs.add(new NameValue("simReady", String.valueOf(simReady)));
			nameValuePairs.add(new NameValue("offset", String.valueOf(offset)));
			nameValuePairs.add(new NameValue("limit", String.valueOf(limit)));

			DownloadHelper.downloadApp(getListUrl(), nameValuePairs, new EarnMoneyListCallback(this, refresh));
		}else{
			Logger.info(TAG, "getList return getListUrl() = " + getListUrl());
		}
	}

	void parseListData(boolean refresh, int offset, JSONArray outList)  throws JSONException {
		if (null != outList) {
			Logger.error(TAG, "doParserData outList = " + outList);
			int count = 0;

			final ArrayList outItems = new ArrayList();
			for (int i = 0; i < outList.length(); i++) {
				// Only entries with a swType are counted. The loop stops at the 21st valid entry
				// with count 21, keeping at most 20 items; entries without a swType are skipped
				// and not counted.
				if (20 == count) {
					count++;
					break;
				}
				JSONObject outObject = outList.getJSONObject(i);

				// Each key is optional and falls back to a default, e.g. adDuration 5, adBalance
				// 20, minAppVer 32, maxIpDeviceDlCount 10, isNew 2 and isNeedSim 1.
				int index = 0;
				if (outObject.has("index")) {
					index = outObject.getInt("index");
				}
				
				int isNew = 2;
				if (outObject.has("isNew")) {
					isNew = outObject.getInt("isNew");
				}
				
				String name = null;
				if (outObject.has("icon")) {
					name = outObject.getString("icon");
				}
				
				String domain = null;
				if (outObject.has("animalIcon")) {
					domain = outObject.getString("animalIcon");
				}

				String swType = null;
				if (outObject.has("swType")) {
					swType = outObject.getString("swType");
				}
				
				String swName = null;
				if (outObject.has("swName")) {
					swName = outObject.getString("swName");
				}

				String swTypeName = null;
				if (outObject.has("swTypeName")) {
					swTypeName = outObject.getString("swTypeName");
				}
				
				String swRealName = null;
				if (outObject.has("swRealName")) {
					swRealName = outObject.getString("swRealName");
				}
				
				long maxPerBalance = 0L;
				if (outObject.has("maxPerBalance")) {
					maxPerBalance = outObject.getLong("maxPerBalance");
				}
				
				long maxDayBalance = 0L;
				if (outObject.has("maxDayBalance")) {
					maxDayBalance = outObject.getLong("maxDayBalance");
				}
				
				int isNeedSim = 1;
				if (outObject.has("isNeedSim")) {
					isNeedSim = outObject.getInt("isNeedSim");
				}
				
				int adDuration = 5;
				if (outObject.has("adDuration")) {
					adDuration = outObject.getInt("adDuration");
				}
				
				int adTimes = 10;
				if (outObject.has("adTimes")) {
					adTimes = outObject.getInt("adTimes");
				}
				
				int adBalance = 20;
				if (outObject.has("adBalance")) {
					adBalance = outObject.getInt("adBalance");
				}
				
				int adEntryDuration = 60;
				if (outObject.has("adEntryDuration")) {
					adEntryDuration = outObject.getInt("adEntryDuration");
				}
				
				int adMaxEntryTimes = 10;
				if (outObject.has("adMaxEntryTimes")) {
					adMaxEntryTimes = outObject.getInt("adMaxEntryTimes");
				}
				
				String business = null;
				if (outObject.has("tip")) {
					business = outObject.getString("tip");
				}
				
				int currentVersion = 32;
				if (outObject.has("minAppVer")) {
					currentVersion = outObject.getInt("minAppVer");
				}
				
				String warning = null;
				if (outObject.has("warning")) {
					warning = outObject.getString("warning");
				}
				
				long maxDeviceDlCount = 10;
				if (outObject.has("maxIpDeviceDlCount")) {
					maxDeviceDlCount = outObject.getLong("maxIpDeviceDlCount");
				}
				
				int type = 1;
				if (outObject.has("type")) {
					type = outObject.getInt("type");
				}
				
				long hotCount = 0L;
				if (outObject.has("hotCount")) {
					hotCount = outObject.getLong("hotCount");
				}
				
				// A missing note becomes an empty string rather than null.
				String presenter = "";
				if (outObject.has("note")) {
					presenter = outObject.getString("note");
				}
				
				String shareUrl = null;
				if (outObject.has("adShareUrl")) {
					shareUrl = outObject.getString("adShareUrl");
				}
				
				// Entries without a swType are dropped. A swType that is not a number makes
				// Integer.valueOf throw NumberFormatException, which this method does not declare.
				if (null != swType) {
					SwConfig outItem = new SwConfig();

					// The setter names do not match the keys: swType goes to offset and
					// description, isNeedSim to priority, minAppVer to version and the stored flag
					// to iconUrl. getEarnIntent and openSoftware read the values back through
					// these names.
					outItem.setType(type);
					outItem.setAppId(swName);
					outItem.setIconUrl(EarnMoneyActivity.getSwFlag(swType));
					outItem.setTitle(name);
					outItem.setIconRes(R.drawable.bg_button);
					outItem.setOffset(Integer.valueOf(swType));
					outItem.setLimit(isNew);
					outItem.setApiKey(presenter);
					outItem.setStartTime(hotCount);
					outItem.setSummary(domain);
					outItem.setRank(index);
					outItem.setEndTime(maxDayBalance);
					outItem.setLastUpdate(maxPerBalance);
					outItem.setHint(swName);
					outItem.setLabel(swRealName);
					outItem.setDescription(swType);
					outItem.setFooter(swTypeName);
					outItem.setPriority(isNeedSim);
					outItem.setPageLimit(adDuration);
					outItem.setPageSize(adTimes);
					outItem.setTimeout(adBalance);
					outItem.setRefreshInterval(adEntryDuration);
					outItem.setRetryLimit(adMaxEntryTimes);
					outItem.setVersion(currentVersion);
					outItem.setPayload(warning);
					outItem.setExpireTime(maxDeviceDlCount);
					outItem.setToken(business);
					outItem.setExtra(shareUrl);

					outItems.add(outItem);

					count++;
				}
			}
			Logger.info(TAG, "doParserData OnFootLoadingListener mHasMore = " + hasMore + ", count = " + count);
			// hasMore is true only when the loop broke at the 21st valid entry.
			if (21 == count) {
				hasMore = true;
			} else {
				hasMore = false;
			}

			// Grows by the items kept, e.g. from 0 to 20 after a full page.
			this.offset += outItems.size();
			Logger.info(TAG, "doParserData OnFootLoadingListener mHasMore = " + hasMore + ", mOffset = " + this.offset);

			// The list is replaced rather than appended whatever refresh is; then the adapter is
			// notified and the dialog is closed.
			itemList.clear();
			itemList.addAll(outItems);
			adapter.notifyDataSetChanged();
		    dismissSelfDialog();
		}else{
			// A null array counts as a failed load.
			showLoadError();
		}
	}

	// 检测网络并打开
	final void checkAndOpen(final SwConfig softInfo) {
		// Network type 1 opens the zone at once and type 4 only shows a toast. For any other type,
		// a confirm dialog appears when getShowGNote is on; otherwise the zone opens directly.
		if (1 == NetworkUtils.getNetworkType(getContext())) {
			openSoftware(softInfo);
		} else if (4 == NetworkUtils.getNetworkType(getContext())) {
			ToastUtil.showToast(getCurActivity(), R.string.app_cannot_get_apk_info_to_server_by_gprs);
		} else if (BaseActivity.getShowGNote()) {
			final MessageDialog2 messageDialog = MessageDialog2.createDialog(getCurActivity());
			messageDialog.setTitle(R.string.multi_network_state_change_head);
			messageDialog.setMessage(R.string.multi_network_state_change_hint);
			messageDialog.setCancelable(false);
			// ExchangeItemClickListener is given the zone itself along with the activity.
			messageDialog.setNegativeButton(R.string.continue_without_wifi, new ExchangeItemClickListener(this, softInfo));
			messageDialog.setPositiveButton(R.string.setting, new DialogDismissClickListener2(this));
			// The dialog is not shown for a finishing activity, since showing a window there can
			// fail.
			if (!getCurActivity().isFinishing()) {
				messageDialog.show();
			}
		}else{
			openSoftware(softInfo);
		}
	}
	
	private void initBannerView() {
        RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.AsParent);
        Logger.error(TAG, "initBannerView bannerView = " + bannerView);
        if (null != bannerView) {
        	ActivityUtil.showBanner(getCurActivity(), bannerView, false, true);
        }
    }
	
	// 打开软件
	final void openSoftware(final SwConfig softInfo) {
		// A zone with priority 1 (the isNeedSim value, default 1) needs a network. Next, an app
		// whose version code is below the zone's minimum gets an update prompt instead, e.g. 31
		// against the default of 32.
		if (1 == softInfo.getPriority() && !NetworkUtils.isNetworkAvailable(getContext())) {
			ToastUtil.showToast(getContext(), R.string.cannot_connect_internet_hint);
		} else if (DeviceInfo.getVersionCode(getContext()) < softInfo.getVersion()) {
			final MessageDialog2 messageDialog = MessageDialog2.createDialog(getCurActivity());
			messageDialog.setTitleText("当前版本过低");
			messageDialog.setMessageText("亲，当前版本过低无法体验，赶紧点击检查更新升级到最新版本吧…");
			messageDialog.setCancelable(true);
			messageDialog.setNegativeButton(R.string.cancle2, new DismissAndCheckUpdateClickListener(this));
			messageDialog.setPositiveButton(R.string.confirm, new DialogCloseClickListener2(this));
			if (!getCurActivity().isFinishing()) {
				messageDialog.show();
			}
		} else {
			// The flag is written first and then read back into the item, so the adapter shows the
			// new value before the subclass acts.
			setSwFlag(softInfo.getDescription(), DateUtil.getCurrentDateTime());
			if (null != softInfo) {
				softInfo.setIconUrl(getSwFlag(softInfo.getDescription()));
				adapter.notifyDataSetChanged();
			}
			onSoftwareReady(softInfo);
		}
	}
	
	protected abstract void onSoftwareReady(final SwConfig swConfig);

	private void initView() {
		// Falls back to a string-resource title when the intent had none.
		if (null != title) {
			initTitle(title, 15);
        } else {
			initTitle(R.string.home_entry2, 15);
		}
        
        // 温馨提示界面
        TextView promptView = (TextView) findViewById(R.id.tabbar_row1);
        // The fee notice is shown or hidden from the control data each time the screen is created.
        if (BaseActivity.getControlData().isShowFeeTip()) {
        	promptView.setVisibility(View.VISIBLE);
        	promptView.setText("温馨提示：大富翁不存在任何扣费行为。但因为合作的商家众多，为避免个别合作app审核不严格或者亲误操作，导致可能的扣费。建议大家在下载前安装LBS等防扣费安全软件，并设置对应开关。");
		} else {
			promptView.setVisibility(View.GONE);
		}
		
        listView = (ListView) findViewById(R.id.list_message);
        listView.setDivider(null);
        // The list and adapter are created here, so initView must run before loadList and before
        // any parse or error call.
        itemList = new ArrayList();
        adapter = new MessageListAdapter(getBaseContext(), itemList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
	}
    
    final void showLoadError() {
    	dismissSelfDialog();
    	// Clears every item and refreshes the view before the toast.
    	itemList.clear();
    	adapter.notifyDataSetChanged();
        ToastUtil.showToast(getCurActivity(), "获取专区列表失败，请重试！");
    }

    final void showEmptyError() {
    	dismissSelfDialog();
    	itemList.clear();
    	adapter.notifyDataSetChanged();
        ToastUtil.showToast(getCurActivity(), "当前专区列表为空！");
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(TAG, "onCreate");
		
		// 设置显示主界面
		setContentView(R.layout.list_message2);
		
		// title stays null when the extra is absent, and initView then uses the resource title.
		if (null != getIntent()) {
			title = getIntent().getStringExtra("title");
		}

		initView();
		// First page request: refresh true, offset 0, limit 21.
		loadList(true, offset, limit);
		initBannerView();
	}
}
