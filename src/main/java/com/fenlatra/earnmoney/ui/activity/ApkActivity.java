package com.fenlatra.earnmoney.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.AppHelper;
import com.fenlatra.util.DeviceInfo;
import com.fenlatra.util.NetworkUtils;
import com.fenlatra.util.DirUtil;
import com.fenlatra.util.FileUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.service.MainService;
import com.fenlatra.em.ui.adapter.AppListAdapter;
import com.fenlatra.em.ui.adapter.AppViewHolder;
import com.fenlatra.em.ui.data.SerializableRecord;
import com.fenlatra.em.ui.view.RefreshListView;
import com.fenlatra.em.ui.view.TopTabScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApkActivity extends BaseActivity {
	
	static final String TAG = ApkActivity.class.getSimpleName();
	
	Context context = null;
	
	ArrayList<ApkListViewData> tabDataList = new ArrayList<ApkListViewData>();
	
	TopTabScrollView tabScrollView = null;
	private ArrayList tabViews = new ArrayList();
	private int tabTitleIds[] = new int[] { R.string.apk_install, R.string.apk_sign };
	
	int apkTypes[] = new int[] { 101, 102 };
	int selectedTab = 0;

	Handler handler = new ApkHandler(this);
	private View.OnClickListener clickListener = new ApkItemClickListener(this);
	
	/** Broadcast receiver */
	private ApkReceiver apkReceiver = null;

	/* Overrides ---------------------------------------------------------------------------------------------- */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	    Logger.info(TAG, "onCreate");
        // set view
        setContentView(R.layout.activity_apk);
        // keep the activity context
		context = this;
		// register receiver
		registerApkReceiver();
		// init tabScrollView
		initTabs();
		// create tab data
		createTabData();
		// setup tab content view
		setupTabs();
		// create and add top ad Banner view
		initBannerView();
	}

    @Override
    protected void onDestroy() {
    	super.onDestroy();
        Logger.info(TAG, "onDestroy");
	    // unregister receiver
        unregisterApkReceiver();
    }
    
	@Override
	protected void onResume() {
	    super.onResume();
        Logger.info(TAG, "onResume");
        if ((1 == getIsRegedUser() && false == getIsLogined()) || 0 == getIsRegedUser()) {
        	ToastUtil.showToast(getCurActivity(), "\u8bf7\u5148\u767b\u5f55\uff0c\u8c22\u8c22\uff01");
        }
        ActivityUtil.onActivityResume(getCurActivity());
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////
	// methods about activity	
	///////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * init activity topbar
	 */
	private void initTabs() {
	    //set title text
	    initTitle(R.string.apk_title, View.GONE);
		// init tabScrollView
        tabScrollView = (TopTabScrollView) findViewById(R.id.apk_tabscrollview);
        tabScrollView.setOnTabSelectedListener(new ApkTabChangeListener(this));
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////////////////
	// methods about data	
	///////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * create tab data
	 */
	private void createTabData() {
		// tab page selected by default
		selectedTab = 0;
		for (int i = 0; i < apkTypes.length; i++) {
			ApkListViewData tabData = initTabView(i, new ApkListViewData(this));
			tabDataList.add(tabData);
		}
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////
	// methods about tab	
	///////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * setup tab content views and the initially selected tab
	 */
	private void setupTabs() {
		for (int i = 0; i < tabDataList.size(); i++) {
			View view = tabDataList.get(i).view;
			tabViews.add(view);
		}
		if (getIntent() != null) {
			selectedTab = getIntent().getIntExtra("TAB_INDEX", selectedTab);
		}
		tabScrollView.setTabsAndSelect(tabTitleIds, tabViews, selectedTab);
	}

	/**
	 * init tab content view
	 * @param tabType index of the tab page
	 * @param viewData data holder of the tab page
	 * @return the filled view data
	 */
	private ApkListViewData initTabView(int tabType, ApkListViewData viewData) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.apk_list_page, null);
		view.setTag(Integer.valueOf(apkTypes[tabType]));
		
		viewData.page = tabType;
		viewData.pageType = apkTypes[tabType];
		viewData.listView = (RefreshListView) view.findViewById(R.id.apk_list_view);
		viewData.listView.setDivider(null);
		viewData.listView.setOnRefreshListener(new ApkRefreshListener(this, viewData));
		viewData.list.clear();
		viewData.adapter = new AppListAdapter(getBaseContext(), viewData.list, handler);
		viewData.listView.setAdapter(viewData.adapter);
		viewData.view = view;
		return viewData;
	}
	
	/**
	 * get the apk file path
	 * @param item apk record
	 * @return path of the downloaded apk file
	 */
	final String getApkFilePath(SerializableRecord item) {
		String fileName = new File(item.getSubtitle() + ".apk").getName();
		return DirUtil.getDownloadDir() + File.separator + fileName;
	}

	/**
	 * download apk record
	 * @param holder item view holder
	 */
	final void downloadApk(AppViewHolder holder) {
		if (null == holder || (null != holder && null == holder.app)) {
			return ;
		}
		
		final SerializableRecord item = holder.app;
		// 有下载地址时下载文件
		if (null != item.getContent()) {
			String filePath = getApkFilePath(item);
			DownloadHelper.downloadFile(filePath, item.getContent(), new ApkDownloadListener(this, holder, item));
		}
	}
	
	/**
	 * do some handler when finish request apk list failed
	 * @param viewData data holder of the tab page
	 */
	final void onApkListFailed(ApkListViewData viewData) {
		BaseActivity.dismissSelfDialog();
		viewData.list.clear();
		handler.sendMessage(handler.obtainMessage(2, viewData));
		handler.sendMessage(handler.obtainMessage(1, viewData));
		ToastUtil.showToast(getCurActivity(), "\u83b7\u53d6\u5e94\u7528\u5217\u8868\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
	}
	
	/**
	 * request apk list info
	 * @param isAuto show the progress dialog and replace the list
	 * @param offset start offset
	 * @param limit max count
	 * @param getApkType apk type to request
	 * @param viewData data holder of the tab page
	 */
	final void requestApkList(boolean isAuto, final int offset, int limit, int getApkType, final ApkListViewData viewData) {
		Logger.info(TAG, "getApkListInfo isAuto = " + isAuto + ", offset = " + offset + ", limit = " + limit + ", getApkType = " + getApkType + ", viewData = " + viewData);
		// drop pending list and item messages
		handler.removeMessages(1);
		handler.removeMessages(2);
		handler.removeMessages(3);
		handler.removeMessages(11);
		handler.removeMessages(12);
		handler.removeMessages(13);
		handler.removeMessages(14);
		handler.removeMessages(15);
		// show progress dialog
		if (isAuto) {
			BaseActivity.showSelfDialog(getCurActivity(), "\u5237\u65b0\u5e94\u7528\u5217\u8868\u4e2d\u2026");
		}
		// post list http request
		List<NameValue> pairs = new ArrayList<NameValue>();
        pairs.addAll(getCommonParams());
        pairs.add(new NameValue("offset", String.valueOf(offset)));            // 起始
        pairs.add(new NameValue("limit", String.valueOf(limit)));              // 限制条数
        pairs.add(new NameValue("getApkType", String.valueOf(getApkType)));    // 获取应用类型
        pairs.add(new NameValue("simReady", String.valueOf((NetworkUtils.isNetworkAvailable(getContext()) ? 1 : 2))));
        pairs.add(new NameValue("phoneNum", DeviceInfo.getLine1Number(getContext())));
        DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_apk_list.cgi", pairs, new ApkListCallback(this, viewData, isAuto));
	}
	
	/**
	 * parse the apk list data
	 * @param isAuto replace the whole list
	 * @param offset start offset of the request
	 * @param outList json list from the server
	 * @param viewData data holder of the tab page
	 * @throws JSONException
	 */
	final void parseApkList(boolean isAuto, final int offset, JSONArray outList, final ApkListViewData viewData) throws JSONException {
	    Logger.info(TAG, "doParserData outList = " + outList);
		// temp save data
	    List<SerializableRecord> tempList = null;
	    // get data
	    if (null != outList) {
	    	tempList = new ArrayList<SerializableRecord>();
	    	int count = 0;
			for (int i = 0; i < outList.length(); i++) {
				if (20 == count) {
					// one item beyond the page marks that more data is available
					count++;
					break;
				}
				JSONObject jo = outList.getJSONObject(i);
				SerializableRecord item = new SerializableRecord();
	            item.setRecordId(jo.getLong("apkId"));
	            item.setTitle(jo.getString("apkName"));
	            item.setImageUrl(jo.getString("apkIcon"));
	            item.setOwner(jo.getString("apkInfo"));
	            item.setContent(jo.getString("apkUrl"));
	            item.setSummary(jo.getString("apkMd5"));
	            item.setStartTime(jo.getLong("apkSize"));
	            item.setEndTime(jo.getLong("totalMoney"));
	            item.setFirstTime(jo.getLong("firstMoney"));
	            item.setSecondTime(jo.getLong("signMoney1"));
	            item.setThirdTime(jo.getLong("signMoney2"));
	            item.setFourthTime(jo.getLong("signMoney3"));
	            item.setFifthTime(jo.getLong("signMoney4"));
	            item.setSixthTime(jo.getLong("signMoney5"));
	            item.setSeventhTime(jo.getLong("signMoney6"));
	            item.setScore(jo.getLong("signNeedMinutes"));
	            item.setSubtitle(jo.getString("packageName"));
	            item.setLevel(jo.getInt("apkType"));
	            item.setAwardText(jo.getString("activityName"));
	            item.setExtraText(jo.getString("activityNameMore"));
	            item.setBestScore(jo.getLong("timeDuration"));
	            item.setStatus(jo.getInt("apkState"));
				// 对应用状态进行初始化
				if (AppHelper.isPackageInstalled(context, item.getSubtitle())) {
					// 如果是全部应用，则设置成打开
					if (101 == viewData.pageType) {
						item.setStatus(15);
					}
				} else if (needsDownload(item)) {
					item.setStatus(11);
				} else {
	            	item.setStatus(13);
				}
	            item.setSortIndex(jo.getInt("showLayer"));
	            // set list item listener
	            item.setClickListener(clickListener);
	            tempList.add(item);
	            count++;
			}
	        Logger.info(TAG, "doParserData OnFootLoadingListener mHasMore = " + viewData.loading + ", count = " + count);
			if (21 == count) {
				viewData.loading = true;
			} else {
				viewData.loading = false;
			}
			// set the mOffset value
			viewData.offset += tempList.size();
	        Logger.info(TAG, "doParserData OnFootLoadingListener mHasMore = " + viewData.loading + ", mOffset = " + viewData.offset);
			// update list data
			if (isAuto) {
				viewData.list.clear();
				viewData.list.addAll(tempList);
		        handler.sendMessage(handler.obtainMessage(3, viewData));
			} else if (0 == offset) {
				viewData.list.clear();
				viewData.list.addAll(0, tempList);
		        handler.sendMessage(handler.obtainMessage(2, viewData));
			} else {
				viewData.list.addAll(tempList);
		        handler.sendMessage(handler.obtainMessage(1, viewData));
			}
	    } else {
			// no list data
	    	onApkListFailed(viewData);
	    }
	}
	
	/**
	 * @param item Serializable item
	 * @return boolean does it needs download
	 */
	final boolean needsDownload(SerializableRecord item) {
    	boolean needsDownload = true;
		// check the downloaded file
		String filePath = getApkFilePath(item);
    	File file = new File(filePath);
    	if (file.exists()) {
    		// check length and md5
    		long length = FileUtil.getFileSize(file);
    		String md5 = FileUtil.getFileMd5(filePath);
    		if (length == item.getStartTime() && md5.equals(item.getSummary())) {
    			needsDownload = false;
    		} else {
    			// remove the broken file
    			file.delete();
    		}
    	}	
		return needsDownload;
	}
	
	/**
	 * install apk file by user rights
	 * @param holder item view holder
	 */
	final void installApkFile(final AppViewHolder holder) {
		if (null == holder || (null != holder && null == holder.app)) {
			return;
		}
		
		final SerializableRecord item = holder.app;
		// install apk
		String filePath = getApkFilePath(item);
		File file = new File(filePath);
		long fileSize = FileUtil.getFileSize(file);
		String md5 = FileUtil.getFileMd5(filePath);
		if (fileSize == item.getStartTime() && md5.equals(item.getSummary())) {
			FileUtil.openFile(ApkActivity.this, file);
	        Logger.info(TAG, "installApkFile call startService = " + SerializableRecord.serialize(item, holder.position));
			Intent animIntent = new Intent(this.getApplicationContext(), MainService.class);
			animIntent.putExtra("com.fenlatra.em.service.MainService.MAIN_SERVICE_ACTION", "MAIN_SERVICE_ACTION_INSTALL");
			animIntent.putExtra("com.fenlatra.em.service.MainService.MAIN_SERVICE_APKDATA", SerializableRecord.serialize(item, holder.position));
			startService(animIntent);
		}
	}
	
	/**
	 * show some text tip when the list data is empty
	 * @param viewData data holder of the tab page
	 */
	final void showEmptyList(ApkListViewData viewData) {
		BaseActivity.dismissSelfDialog();
		Logger.info(TAG, "doGetNoneDataOpr setSelectTabIndex viewData = " + viewData);
		viewData.list.clear();
        handler.sendMessage(handler.obtainMessage(2, viewData));
		handler.sendMessage(handler.obtainMessage(1, viewData));
		ToastUtil.showToast(getCurActivity(), "\u5f53\u524d\u5e94\u7528\u5217\u8868\u4e3a\u7a7a\uff01");
	}
	

	final boolean hasPendingScore() {
		boolean hasPendingScore = false;
		if (0 != tabDataList.get(selectedTab).list.size()) {
			for (SerializableRecord item : tabDataList.get(selectedTab).list) {
				if (12 == item.getStatus()) {
					hasPendingScore = true;
				}
			}
		}
		return hasPendingScore;
	}
	
	/**
	 * start run app
	 * @param holder item view holder
	 */
	final void startApp(AppViewHolder holder) {
		if (null == holder || (null != holder && null == holder.app)) {
			return;
		}
		
		final SerializableRecord item = holder.app;
		// ask the service to open the app
        Logger.info(TAG, "startApp call startService = " + SerializableRecord.serialize(item, holder.position));
		Intent animIntent = new Intent(this.getApplicationContext(), MainService.class);
		animIntent.putExtra("com.fenlatra.em.service.MainService.MAIN_SERVICE_ACTION", "MAIN_SERVICE_ACTION_OPEN");
		animIntent.putExtra("com.fenlatra.em.service.MainService.MAIN_SERVICE_APKDATA", SerializableRecord.serialize(item, holder.position));
		startService(animIntent);
	}

	/* Private Methods ---------------------------------------------------------------------------------------- */
	
	/**
	 * register apk receiver
	 */
	private void registerApkReceiver() {
		apkReceiver = new ApkReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("ApkReceiver.APK_RECEIVER_ACTION_COMMITSCORE");
		filter.addAction("ApkReceiver.APK_RECEIVER_ACTION_INSTALLED");
		registerReceiver(apkReceiver, filter);
	}

	/**
	 * unregister apk receiver
	 */
	private void unregisterApkReceiver() {
		if (null != apkReceiver) {
			unregisterReceiver(apkReceiver);
			apkReceiver = null;
		}
	}
	
	/**
	 * init banner view
	 */
	private void initBannerView() {
		// init banner
    	RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.apk_Banner);
    	Logger.error(TAG, "initBannerView bannerView = " + adLayout);
    	if (adLayout != null) {
    		// ad_top view
    		ActivityUtil.addBannerView(getCurActivity(), adLayout, false, true);
    	}
	}

	public static class ApkReceiver extends BroadcastReceiver {
		
		final ApkActivity activity;
		
		public ApkReceiver(ApkActivity activity) {	
			this.activity = activity;
		}
		
		@Override
		public void onReceive(Context context, Intent intent) {
			Logger.info(ApkActivity.TAG, "ApkReceiver onReceive action:" + intent.getAction());
			if (null != intent) {
				String action = intent.getAction();
				if (null != action) {
					if (action.equals("ApkReceiver.APK_RECEIVER_ACTION_INSTALLED")) {
						int index = intent.getIntExtra("INDEX", -1);
						Logger.info(ApkActivity.TAG, "ApkReceiver onReceive APK_RECEIVER_ACTION_INSTALLED index:" + index);
						if (index >= 0) {
							activity.handler.sendMessage(activity.handler.obtainMessage(14, Integer.valueOf(index)));
						}
					} else if (action.equals("ApkReceiver.APK_RECEIVER_ACTION_COMMITSCORE")) {
						int index = intent.getIntExtra("INDEX", -1);
						int oprState = intent.getIntExtra("OPR_STATE", -1);
						Logger.info(ApkActivity.TAG, "ApkReceiver onReceive APK_RECEIVER_ACTION_COMMITSCORE index:" + index + ", oprState = " + oprState);
						if (index >= 0 && oprState > 0) {
							activity.handler.sendMessage(activity.handler.obtainMessage(15, index, oprState));
						}
					}
				}
			}
		}
	}
}
