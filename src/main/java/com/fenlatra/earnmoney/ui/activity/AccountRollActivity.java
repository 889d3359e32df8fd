/*
 * Shows a multi-tab account statement screen where each tab pages through one kind of record list
 * fetched from a server. At creation, setupAllTabs builds one AccountRollState per entry of
 * tabTypes, and each state owns an inflated page with its list view, adapter, item list and the
 * two header totals. requestAccountRoll posts a paged request whose result comes back through
 * AccountRollDataHandler. parseRollData turns the JSON array into styled PlayerProfile rows,
 * updates the paging offset and has-more flag, and posts a message code to the shared handler.
 * updateTotals sums the loaded rows into the income and consumption header fields.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.stat.StatsReporter;
import com.fenlatra.em.ui.adapter.RewardItemAdapter;
import com.fenlatra.em.ui.data.PlayerProfile;
import com.fenlatra.em.ui.view.RefreshListView;
import com.fenlatra.em.ui.view.TopTabScrollView;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountRollActivity extends BaseActivity{
	static final String TAG = AccountRollActivity.class.getSimpleName();

	private Context context = null;
	TopTabScrollView tabScrollView = null;
	/**
	 * Root views of the tab pages in the same order as viewDatas; filled by initTabSelection and
	 * handed to the tab scroll view.
	 */
	private ArrayList tabViews = new ArrayList();
	/**
	 * Parallel to tabTypes: position i pairs a tab label with the record type sent as whichTab, so
	 * both arrays must keep the same length and order.
	 */
	int[] tabLabelIds = { R.string.earn_record_award, R.string.earn_record_earn, R.string.earn_record_consume, R.string.earn_record_promote, R.string.earn_record_exchange, R.string.earn_record_power, R.string.earn_record_assets };
	int[] tabTypes = {7, 1, 8, 4, 3, 6, 5};
	/**
	 * Selected tab position; setupAllTabs sets it to 1 (label earn_record_earn, type 1) unless the
	 * launching intent overrides it.
	 */
	int tabIndex = 0;
	/**
	 * One state per tab, indexed by tab position, built in setupAllTabs.
	 */
	ArrayList<AccountRollState> viewDatas = new ArrayList<AccountRollState>();

	/**
	 * Created during field initialization, so it exists before onCreate and is shared by every
	 * tab's callbacks.
	 */
	private Handler handler = new AccountRollHandler(this);
	
	/**
	 * Inflates one tab page and wires its list, adapter, refresh listener and header text views
	 * into viewData. It reads the context field, so onCreate must assign context before calling
	 * setupAllTabs. The page view is tagged with the record type, pageCount gets the tab position
	 * and pageNumber the type; for example, tag 2 gives type 8.
	 */
	private AccountRollState setupTabView(int tag, AccountRollState viewData){
		LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout linearLayout = (LinearLayout) li.inflate(R.layout.account_roll_page, null);
		linearLayout.setTag(Integer.valueOf(tabTypes[tag]));
		viewData.pageCount = tag;
		viewData.pageNumber = tabTypes[tag];
		viewData.loading = false;
		viewData.listView = (RefreshListView) linearLayout.findViewById(R.id.statementList);
		viewData.listView.setDivider(null);
		// The adapter is built over this same items list, so later edits to items show up through
		// it once it is notified.
		viewData.items.clear();
		viewData.adapter = new RewardItemAdapter(getBaseContext(), viewData.items);
		viewData.listView.setAdapter(viewData.adapter);
		viewData.listView.setOnRefreshListener(new AccountRollRefreshListener(this, viewData));
		RelativeLayout rl = (RelativeLayout) linearLayout.findViewById(R.id.headLayout);
		viewData.titleView = (TextView) rl.findViewById(R.id.plusBalance);
		viewData.titleView.setText("");
		viewData.countView = (TextView) rl.findViewById(R.id.reduseBalance);
		viewData.countView.setText("");
		viewData.rootView = linearLayout;
		return viewData;
	}
	/**
	 * Starts a tab over from the first record with a page size of 21, which is one more than the
	 * 20 rows parseRollData keeps, and clears the has-more flag.
	 */
	final void resetViewData(AccountRollState viewData){
		viewData.offset = 0;
		viewData.pageSize = 21;
		viewData.loading = false;
	}
	/**
	 * Recomputes both header totals from every loaded row, switching on the subject kept via
	 * setSize and adding the value kept via setStartTime. For example, a subject-200 row of 50 and
	 * a subject-100 row of 30 give income 50 and consumption 30. Subjects not listed, such as 243
	 * or 256, add to neither total, and neither do rows whose level or rank matches no branch.
	 */
	final void updateTotals(AccountRollState viewData){
		long income = 0;
		long consumption = 0;
		for(PlayerProfile data : (ArrayList<PlayerProfile>) viewData.items){
			switch (data.getSize()) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				// For subjects 1 through 8 the direction depends on the type kept via setLevel,
				// and for level 9 also on the value kept via setRank; other combinations are
				// skipped.
				if(data.getLevel() == 8){
					consumption += data.getStartTime();
				} else if (data.getLevel() == 9) {
					if (data.getRank() == 11 || data.getRank() == 14) {
						income += data.getStartTime();
					} else if (data.getRank() == 12 || data.getRank() == 13 || data.getRank() == 15) {
						consumption += data.getStartTime();
					}
				}
				break;
			case 100:
			case 101:
			case 102:
			case 103:
			case 104:
			case 105:
				consumption += data.getStartTime();
				break;
			case 200:
				income += data.getStartTime();
				break;
			case 201:
				// Subject 201 adds all three balances kept via setStartTime, setEndTime and
				// setUpdateTime, so 10, 5 and 2 add 17.
				income += data.getStartTime() + data.getEndTime() + data.getUpdateTime();
				break;
			case 202:
			case 203:
			case 204:
			case 205:
			case 206:
			case 207:
				income += data.getStartTime();
				break;
			case 208:
				if(data.getLevel() == 5){
					income += data.getStartTime();
				} else if (data.getLevel() == 9) {
					consumption += data.getStartTime();
				}
				break;
			case 209:
				if(data.getLevel() == 7){
					consumption += data.getStartTime();
				} else if (data.getLevel() == 9) {
					income += data.getStartTime();
				}
				break;
			case 210:
			case 211:
			case 212:
				income += data.getStartTime();
				break;
			case 213:
				consumption += data.getStartTime();
				break;
			case 214:
				if(data.getLevel() == 8){
					income += data.getStartTime();
				} else if (data.getLevel() == 9) {
					consumption += data.getStartTime();
				}
				break;
			case 215:
			case 216:
				if(data.getLevel() == 8){
					consumption += data.getStartTime();
				} else if (data.getLevel() == 9) {
					income += data.getStartTime();
				}
				break;
			case 217:
			case 218:
				if(data.getLevel() == 8){
					consumption += data.getStartTime();
				} else if (data.getLevel() == 9) {
					income += data.getStartTime();
				}
				break;
			case 219:
			case 220:
			case 221:
			case 222:
			case 223:
				consumption += data.getStartTime();
				break;
			case 224:
			case 225:
			case 226:
			case 227:
			case 228:
			case 229:
				income += data.getStartTime();
				break;
			case 230:
				// Same three-value sum as subject 201.
				income += data.getStartTime() + data.getEndTime() + data.getUpdateTime();
				break;
			case 231:
			case 232:
			case 233:
			case 234:
			case 235:
			case 236:
				income += data.getStartTime();
				break;
			case 237:
				consumption += data.getStartTime();
				break;
			case 238:
			case 239:
			case 240:
			case 241:
			case 242:
			case 244:
			case 245:
			case 246:
			case 247:
			case 248:
			case 249:
			case 250:
			case 251:
			case 252:
			case 253:
			case 254:
			case 255:
			case 257:
			case 258:
			case 259:
			case 260:
			case 261:
			case 262:
				income += data.getStartTime();
				break;
			case 263:
				consumption += data.getStartTime();
				break;
			case 301:
			case 302:
			case 303:
				income += data.getStartTime();
				break;
			default:
				break;
			}
		}
		// Both totals are written even when items is empty, which shows "0" and "0".
		viewData.titleView.setText(String.valueOf(income));
		viewData.countView.setText(String.valueOf(consumption));
	}
	
	/**
	 * Fills the display fields of one parsed row in place: an icon drawable chosen by subject is
	 * stored via setCount, and a status text plus status drawable are stored via setIcon and
	 * setQuantity. Unknown subjects fall back to mission_icon_app and unknown statuses to the
	 * success text and icon. Rows without a state field keep whatever default status PlayerProfile
	 * has.
	 */
	private void applyRollItemStyle(PlayerProfile data){
		// 按行为号设置图标
		switch (data.getSize()) {
		case 1:
			data.setCount(R.drawable.crystal_red);
			break;
		case 2:
			data.setCount(R.drawable.crystal_orange);
			break;
		case 3:
			data.setCount(R.drawable.crystal_yellow);
			break;
		case 4:
			data.setCount(R.drawable.crystal_green);
			break;
		case 5:
			data.setCount(R.drawable.crystal_blue);
			break;
		case 6:
			data.setCount(R.drawable.crystal_cyan);
			break;
		case 7:
			data.setCount(R.drawable.crystal_purple);
			break;
		case 8:
			data.setCount(R.drawable.mission_icon_assets);
			break;
		case 100:
			data.setCount(R.drawable.bank_icon);
			break;
		case 101:
			data.setCount(R.drawable.alipay_icon);
			break;
		case 102:
			data.setCount(R.drawable.tenpay_icon);
			break;
		case 103:
			data.setCount(R.drawable.qb_icon);
			break;
		case 104:
			data.setCount(R.drawable.phone_icon);
			break;
		case 105:
			data.setCount(R.drawable.qq_icon);
			break;
		case 200:
			data.setCount(R.drawable.mission_icon_sign_in);
			break;
		case 201:
			data.setCount(R.drawable.icon_download);
			break;
		case 202:
			data.setCount(R.drawable.mission_icon_guess);
			break;
		case 203:
			data.setCount(R.drawable.mission_icon_zajindan);
			break;
		case 204:
			data.setCount(R.drawable.mission_icon_share);
			break;
		case 205:
			data.setCount(R.drawable.mission_icon_shake);
			break;
		case 206:
			data.setCount(R.drawable.mission_icon_zajindan);
			break;
		case 207:
			data.setCount(R.drawable.mission_icon_mining);
			break;
		case 208:
			data.setCount(R.drawable.mission_icon_assets);
			break;
		case 209:
			data.setCount(R.drawable.mission_icon_shop);
			break;
		case 210:
			data.setCount(R.drawable.use_register);
			break;
		case 211:
			data.setCount(R.drawable.mission_icon_share);
			break;
		case 212:
			data.setCount(R.drawable.open_chest);
			break;
		case 213:
			data.setCount(R.drawable.mission_icon_smelting);
			break;
		case 214:
			data.setCount(R.drawable.mission_icon_magic);
			break;
		case 215:
		case 216:
			data.setCount(R.drawable.mission_icon_mining);
			break;
		case 217:
		case 218:
			data.setCount(R.drawable.open_chest);
			break;
		case 219:
		case 220:
			data.setCount(R.drawable.mission_icon_smelting);
			break;
		case 221:
			data.setCount(R.drawable.life_angel);
			break;
		case 222:
			data.setCount(R.drawable.mission_icon_magic);
			break;
		case 223:
			data.setCount(R.drawable.life_angel);
			break;
		case 224:
			data.setCount(R.drawable.icon_download);
			break;
		case 225:
			data.setCount(R.drawable.icon_download);
			break;
		case 226:
		case 227:
		case 228:
		case 229:
			data.setCount(R.drawable.device_register);
			break;
		case 230:
			data.setCount(R.drawable.task_fa);
			break;
		case 231:
			data.setCount(R.drawable.icon_download);
			break;
		case 232:
			data.setCount(R.drawable.mission_icon_share);
			break;
		case 233:
			data.setCount(R.drawable.life_angel);
			break;
		case 234:
			data.setCount(R.drawable.mission_icon_share);
			break;
		case 235:
			data.setCount(R.drawable.award_icon);
			break;
		case 236:
			data.setCount(R.drawable.award_icon);
			break;
		case 237:
			data.setCount(R.drawable.life_angel);
			break;
		case 238:
			data.setCount(R.drawable.use_register);
			break;
		case 239:
			data.setCount(R.drawable.suoluomen);
			break;
		case 240:
			data.setCount(R.drawable.suoluomen);
			break;
		case 241:
			data.setCount(R.drawable.award_icon);
			break;
		case 242:
			data.setCount(R.drawable.apollo);
			break;
		case 244:
			data.setCount(R.drawable.super_guess);
			break;
		case 245:
			data.setCount(R.drawable.lucky);
			break;
		case 246:
			data.setCount(R.drawable.gm2048);
			break;
		case 247:
			data.setCount(R.drawable.higher_icon);
			break;
		case 248:
			data.setCount(R.drawable.mission_icon_share);
			break;
		case 249:
			data.setCount(R.drawable.leimutou);
			break;
		case 250:
			data.setCount(R.drawable.jicilang);
			break;
		case 251:
			data.setCount(R.drawable.selangguohe);
			break;
		case 252:
			data.setCount(R.drawable.shit);
			break;
		case 253:
			data.setCount(R.drawable.flappybird);
			break;
		case 254:
			data.setCount(R.drawable.xiongchumo);
			break;
		case 255:
			data.setCount(R.drawable.gzh_icon);
			break;
		case 257:
			data.setCount(R.drawable.mission_icon_share);
			break;
		case 258:
			data.setCount(R.drawable.probie);
			break;
		case 259:
			data.setCount(R.drawable.walk_photo);
			break;
		case 260:
			data.setCount(R.drawable.dd_icon);
			break;
		case 261:
			data.setCount(R.drawable.share_link);
			break;
		case 262:
			data.setCount(R.drawable.guaji);
			break;
		case 263:
			data.setCount(R.drawable.mission_icon_app);
			break;
		case 301:
			data.setCount(R.drawable.device_register);
			break;
		case 302:
			data.setCount(R.drawable.use_register);
			break;
		case 303:
			data.setCount(R.drawable.mission_icon_app);
			break;
		default:
			data.setCount(R.drawable.mission_icon_app);
			break;
		}
		// 按状态设置状态文字和图标
		switch (data.getStatus()) {
		case 1:
			data.setIcon("兑换中");
			data.setQuantity(R.drawable.status_opring);
			break;
		case 2:
			data.setIcon("成功");
			data.setQuantity(R.drawable.states_success);
			break;
		case 3:
			data.setIcon("失败");
			data.setQuantity(R.drawable.status_failed);
			break;
		case 4:
			data.setIcon("帐号错误拒绝");
			data.setQuantity(R.drawable.status_refused);
			break;
		case 5:
			data.setIcon("冻结中");
			data.setQuantity(R.drawable.status_blocked);
			break;
		case 6:
			data.setIcon("非法使用");
			data.setQuantity(R.drawable.status_illegal);
			break;
		case 22:
			data.setIcon("成功");
			data.setQuantity(R.drawable.states_success);
			break;
		case 30:
			data.setIcon("无熔炼");
			data.setQuantity(R.drawable.states_smelting);
			break;
		case 31:
			data.setIcon("熔炼中");
			data.setQuantity(R.drawable.states_smelting);
			break;
		case 32:
			data.setIcon("熔炼成功");
			data.setQuantity(R.drawable.states_success);
			break;
		case 33:
			data.setIcon("熔炼失败");
			data.setQuantity(R.drawable.status_failed);
			break;
		case 34:
			data.setIcon("已收获");
			data.setQuantity(R.drawable.states_success);
			break;
		default:
			data.setIcon("成功");
			data.setQuantity(R.drawable.states_success);
			break;
		}
		// A JSON null read with getString can arrive as the text "null", so that text and a real
		// null are both turned into an empty string before display.
		if(data.getUrl() == null || (data.getUrl() != null && "null".equals(data.getUrl()))){
			data.setUrl("");
		}
		if(data.getSummary() == null || (data.getSummary() != null && "null".equals(data.getSummary()))){
			data.setSummary("");
		}
	}
	/**
	 * Used when the server returns no rows: it clears the tab's rows, then posts codes 2 and 1 in
	 * that order and shows an empty-list toast. Both messages go through the same handler and are
	 * therefore handled in the order sent.
	 */
	final void onRollEmpty(AccountRollState viewData){
		BaseActivity.dismissSelfDialog();
		Logger.info("dev", "doGetNoneDataOpr setSelectTabIndex viewData = " + viewData);
		viewData.items.clear();
		handler.sendMessage(handler.obtainMessage(2, viewData));
		handler.sendMessage(handler.obtainMessage(1, viewData));
		ToastUtil.showToast(this.getCurActivity(), "当前流水为空！");
	}
	/**
	 * Same cleanup and message order as onRollEmpty, with a failure toast instead.
	 */
	final void onRollRequestFailed(AccountRollState viewData){
		BaseActivity.dismissSelfDialog();
		viewData.items.clear();
		handler.sendMessage(handler.obtainMessage(2, viewData));
		handler.sendMessage(handler.obtainMessage(1, viewData));
		ToastUtil.showToast(this.getCurActivity(), "获取流水记录失败，请重试！");
	}
	/**
	 * Converts one server page into rows and merges them into viewData. A null array is treated as
	 * a failed request. isClear replaces the list and posts code 3; otherwise cmd 0 replaces it
	 * and posts code 2, and any other cmd appends and posts code 1. A malformed element or a
	 * missing type or subject field throws JSONException to the caller before viewData is changed.
	 */
	final void parseRollData(boolean isClear, int cmd, JSONArray outList, AccountRollState viewData) throws JSONException{
		if(null == outList){
			onRollRequestFailed(viewData);
			return;
		}
		Logger.error(TAG, "getAccountRoll 0 doParserData entry outList = " + outList);
		ArrayList tmpDatas = new ArrayList();
		int count = 0;
		for(int i = 0; i < outList.length(); i++){
			// 每页最多 20 条，第 21 条只用来判断是否还有更多
			if(20 == count){
				count++;
				break;
			}
			JSONObject subModel = outList.getJSONObject(i);
			PlayerProfile rollItem = new PlayerProfile();
			// 流水类别
			rollItem.setLevel(subModel.getInt("type"));
			// 行为号
			rollItem.setSize(subModel.getInt("subject"));
			if(subModel.has("subSubject")){
				rollItem.setIndex(subModel.getInt("subSubject"));
			}
			if(subModel.has("title")){
				rollItem.setTitle(subModel.getString("title"));
			}
			// 流水备注
			if(subModel.has("note")){
				rollItem.setSummary(subModel.getString("note"));
			}
			// 指数/金钱变化
			if(subModel.has("balance")){
				rollItem.setStartTime(subModel.getLong("balance"));
			}
			// 排名变化
			if(subModel.has("rankBlance")){
				rollItem.setEndTime(subModel.getLong("rankBlance"));
			}
			// 其他变化
			if(subModel.has("otherBalance")){
				rollItem.setUpdateTime(subModel.getLong("otherBalance"));
			}
			// 备用字段
			if(subModel.has("otherInfo")){
				rollItem.setUrl(subModel.getString("otherInfo"));
			}
			// 状态
			if(subModel.has("state")){
				rollItem.setStatus(subModel.getInt("state"));
			}
			// 能量
			if(subModel.has("powerChange")){
				rollItem.setPriority(subModel.getInt("powerChange"));
			}
			// 时间
			if(subModel.has("createTime")){
				rollItem.setLabel(subModel.getString("createTime"));
			}
			// 金钱类别
			if(subModel.has("assetsType")){
				rollItem.setRank(subModel.getInt("assetsType"));
			}
			// 图标
			if(subModel.has("iconUrl")){
				rollItem.setTip(subModel.getString("iconUrl"));
			}
			applyRollItemStyle(rollItem);
			tmpDatas.add(rollItem);
			count++;
		}
		Logger.info(TAG, "doParserData OnFootLoadingListener mHasMore = " + viewData.loading + ", count = " + count);
		// Has-more is set only by the overflow marker. For example, 21 elements set it true, while
		// exactly 20 elements leave count at 20 and clear it.
		if(21 == count){
			viewData.loading = true;
		} else {
			viewData.loading = false;
		}
		// The offset grows by the rows kept, not by count, so a full page adds 20 and the next
		// request starts right after the last row shown.
		viewData.offset += tmpDatas.size();
		Logger.info(TAG, "doParserData OnFootLoadingListener mHasMore = " + viewData.loading + ", mOffset = " + viewData.offset);
		if(isClear){
			viewData.items.clear();
			viewData.items.addAll(tmpDatas);
			handler.sendMessage(handler.obtainMessage(3, viewData));
		} else if (0 == cmd) {
			viewData.items.clear();
			viewData.items.addAll(0, tmpDatas);
			handler.sendMessage(handler.obtainMessage(2, viewData));
		} else {
			viewData.items.addAll(tmpDatas);
			handler.sendMessage(handler.obtainMessage(1, viewData));
		}
	}	
	/**
	 * Sends one paged request for a record type. The base parameters from getRequestParams come
	 * first, then offset and limit, and type 3 also gets a rollType parameter of 2. The reply is
	 * handed to an AccountRollDataHandler that carries viewData and the autoCount flag. The
	 * loading dialog opens only when autoCount is true, but the stats event is reported on every
	 * call.
	 */
	final void requestAccountRoll(boolean autoCount, int offset, int limit, int whichTab, AccountRollState viewData) {
		Logger.info(TAG, "getAccountRoll isAuto = " + autoCount + ", offset = " + offset + ", limit = " + limit + ", accountType = " + whichTab + ", viewData = " + viewData);
		StatsReporter.reportEventWithParams(this.getContext(), StatsReporter.ACCOUNT_ROLL_EVENT, StatsReporter.ACCOUNT_ROLL_LABEL, null);
		if(autoCount){
			BaseActivity.showSelfDialog(this.getCurActivity(), "查询中…");
		}
		List reqParam = new ArrayList();
		reqParam.addAll(getRequestParams());
		reqParam.add(new NameValue("offset", String.valueOf(offset)));
		reqParam.add(new NameValue("limit", String.valueOf(limit)));
		String url = "";
		if(1 == whichTab){
			url = "http://203.0.113.10/earnmoney/get_earn_roll.cgi";
		} else if (4 == whichTab) {
			url = "http://203.0.113.10/earnmoney/get_share_roll.cgi";
		} else if (5 == whichTab) {
			url = "http://203.0.113.10/earnmoney/get_assets_roll.cgi";
		} else if (6 == whichTab) {
			url = "http://203.0.113.10/earnmoney/get_power_roll.cgi";
		} else if (7 == whichTab) {
			url = "http://203.0.113.10/earnmoney/get_award_roll.cgi";
		} else if (3 == whichTab) {
			reqParam.add(new NameValue("rollType", String.valueOf(2)));
			url = "http://203.0.113.10/earnmoney/get_draw_roll.cgi";
		} else if (8 == whichTab) {
			url = "http://203.0.113.10/earnmoney/get_consume_roll.cgi";
		}
		DownloadHelper.downloadApp(url, reqParam, new AccountRollDataHandler(this, viewData, autoCount));
	}
	
	/**
	 * Creates the state and page for every tab in tabTypes order, so viewDatas index i matches
	 * tabTypes[i] and tabLabelIds[i]. It also resets tabIndex to 1 as the default selection.
	 */
	private void setupAllTabs(){
		tabIndex = 1;
		for(int i = 0; i < tabTypes.length; i++){
			AccountRollState viewData = new AccountRollState(this);
			viewData = setupTabView(i, viewData);
			viewDatas.add(viewData);
		}
	}

	/**
	 * Must run before initTabSelection, which uses tabScrollView.
	 */
	private void initTabScrollView() {
		tabScrollView = (TopTabScrollView) findViewById(R.id.tab_content);
		tabScrollView.setOnTabSelectedListener(new AccountRollTabListener(this));
	}

	/**
	 * Collects the page views in tab order and selects the starting tab. The intent extra
	 * TAB_INDEX is a tab position, not a record type, and defaults to the value set by
	 * setupAllTabs.
	 */
	private void initTabSelection() {
		for(int i = 0; i < viewDatas.size(); i++){
			AccountRollState viewData = viewDatas.get(i);
			View v = viewData.rootView;
			tabViews.add(v);
		}

		if (getIntent() != null) {
			tabIndex = getIntent().getIntExtra("TAB_INDEX", tabIndex);
		}

		tabScrollView.setTabsAndSelect(tabLabelIds, tabViews, tabIndex);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置布局风格
		setContentView(R.layout.activity_account_roll);
		context = this;
		setupAllTabs();
		initTabScrollView();
		initTabSelection();
		ActivityUtil.initActivity(getCurActivity(), true, false, true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.info(TAG, "onDestroy");
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.info(TAG, "onResume");
	}
}
