/*
 * Single-list version of the shop screen: one pull-to-refresh goods list taken from the layout,
 * plus the same reusable purchase dialog. onCreate resets paging, builds the list and sends the
 * first full-refresh request. The reply comes back through SimpleGoodsInfoCallback into
 * parseGoodsList, which fills goodsList, moves offset and hasMore, and posts message 1, 2 or 3 to
 * ShopSimpleHandler. Purchases start in buyGoods, and submitBuy posts an encoded order to the buy
 * endpoint.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.GoodsGridAdapter;
import com.fenlatra.em.ui.data.MenuItem;
import com.fenlatra.em.ui.view.RefreshListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopSimpleActivity extends BaseActivity {

	static final String logTag = ShopSimpleActivity.class.getSimpleName();

	Context context = null;

	RefreshListView listView = null;
	GoodsGridAdapter listAdapter = null;
	/**
	 * The adapter holds this same list object, so the list is changed only in place.
	 */
	private ArrayList goodsList = new ArrayList();

	private Handler handler = new ShopSimpleHandler(this);

	/**
	 * pageSize is one above the 20 items kept per page; receiving a 21st item is what sets
	 * hasMore.
	 */
	int offset = 0;
	int pageSize = 21;
	boolean hasMore = false;

	private View.OnClickListener itemClickListener = new SimpleGoodsItemClickListener(this);

	/**
	 * Created lazily by the first showBuyDialog call; the fields below point into its layout.
	 */
	Dialog buyDialog = null;
	private TextView titleText = null;
	EditText countInput = null;
	private TextView rangeText = null;
	private TextView unitPriceText = null;
	TextView totalPriceText = null;

	/**
	 * Shows a progress dialog, then requests a transaction id, with goodsId and count held in
	 * GoodsBuyCallback.
	 */
	void buyGoods(final int goodsId, final int count) {
		showSelfDialog(getCurActivity(), "买入中…");
		getTransId("买入失败！", new GoodsBuyCallback(this, goodsId, count));
	}

	/**
	 * Sends the two order values without the base params; SimpleBuyResultCallback reads the reply.
	 */
	void submitBuy(String encodeString, String md5) {
		ArrayList values = new ArrayList();
		values.add(new NameValue("encodeString", encodeString));
		values.add(new NameValue("md5", md5));
		DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/buy_assets_opr.cgi", values,
				new SimpleBuyResultCallback(this));
	}

	/**
	 * Only a full refresh shows the progress dialog; clearData reaches parseGoodsList through
	 * SimpleGoodsInfoCallback.
	 */
	void requestGoodsList(boolean clearData, int offset, int pageSize) {
		Logger.info(logTag, "getGoodsInfoList offset = " + offset + ", limit = " + pageSize);
		if (clearData) {
			showSelfDialog(getCurActivity(), "刷新商品列表中…");
		}
		ArrayList values = new ArrayList();
		values.addAll(getBaseParams());
		values.add(new NameValue("offset", String.valueOf(offset)));
		values.add(new NameValue("limit", String.valueOf(pageSize)));
		DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/get_goods_roll_list.cgi", values,
				new SimpleGoodsInfoCallback(this, clearData));
	}

	/**
	 * The offset parameter is the request's starting offset, while this.offset holds the running
	 * total.
	 */
	void parseGoodsList(boolean clearData, int offset, JSONArray list)
			throws JSONException {
		if (list != null) {
			Logger.error(logTag, "doParserData outList = " + list);
			ArrayList tempList = new ArrayList();
			int count = 0;
			JSONObject jsonObject;

			for (int i = 0; i < list.length(); i++) {
				// At most 20 entries are parsed. The increment before the break lifts count to 21,
				// which is the only case that sets hasMore.
				if (20 == count) {
					// 缓存中如果有更多数据
					count++;
					break;
				}

				jsonObject = list.getJSONObject(i);
				MenuItem menuItem = new MenuItem();
				// Keys are optional per item; a wrong-typed value throws JSONException out of this
				// method.
				if (jsonObject.has("goodsId")) {
					menuItem.setGoodsId(jsonObject.getInt("goodsId"));
				}
				if (jsonObject.has("goodsName")) {
					menuItem.setGoodsName(jsonObject.getString("goodsName"));
				}
				if (jsonObject.has("goodsImage")) {
					menuItem.setGoodsImage(jsonObject.getString("goodsImage"));
				}
				if (jsonObject.has("goodsType")) {
					menuItem.setGoodsType(jsonObject.getInt("goodsType"));
				}
				if (jsonObject.has("goodsBalance")) {
					menuItem.setGoodsBalance(jsonObject.getLong("goodsBalance"));
				}
				if (jsonObject.has("goodsLeftCount")) {
					menuItem.setGoodsLeftCount(jsonObject.getLong("goodsLeftCount"));
				}
				if (jsonObject.has("goodsSellCount")) {
					menuItem.setGoodsSellCount(jsonObject.getLong("goodsSellCount"));
				}
				if (jsonObject.has("perUserPerDayMaxBuy")) {
					menuItem.setPerUserPerDayMaxBuy(jsonObject.getInt("perUserPerDayMaxBuy"));
				}
				if (jsonObject.has("goodsInfo")) {
					menuItem.setGoodsInfo(jsonObject.getString("goodsInfo"));
				}
				menuItem.setOnClickListener(itemClickListener);
				tempList.add(menuItem);
				count++;
			}

			Logger.info(logTag, "doParserData OnFootLoadingListener mHasMore = " + hasMore
					+ ", count = " + count);

			// Example: 30 entries give 20 kept items, hasMore true and offset increased by 20; 12
			// entries give hasMore false and offset increased by 12.
			if (21 == count) {
				hasMore = true;
			}
			else {
				hasMore = false;
			}

			this.offset += tempList.size();
			Logger.info(logTag, "doParserData OnFootLoadingListener mHasMore = " + hasMore
					+ ", mOffset = " + this.offset);

			// Codes: 3 after a full refresh, 2 after a reload from offset 0, 1 after an append.
			if (clearData) {
				goodsList.clear();
				goodsList.addAll(tempList);
				handler.sendMessage(handler.obtainMessage(3));
			}
			else {
				// Uses the request's offset, since the field has already been advanced.
				if (offset == 0) {
					goodsList.clear();
					goodsList.addAll(0, tempList);
					handler.sendMessage(handler.obtainMessage(2));
				}
				else {
					goodsList.addAll(tempList);
					handler.sendMessage(handler.obtainMessage(1));
				}
			}
		}
		else {
			onGoodsLoadFailed();
		}
	}

	private void initBannerView() {
		RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.topBannerLayout);
		Logger.error(logTag, "initBannerView bannerView = " + bannerView);
		if (bannerView != null) {
			ActivityUtil.setupBanner(getCurActivity(), bannerView, false, true);
		}
	}

	/**
	 * Runs before the adapter is built around goodsList.
	 */
	private void resetPaging() {
		offset = 0;
		pageSize = 21;
		hasMore = false;
		goodsList.clear();
	}

	private void initViews() {
		initTitle(R.string.menuShopTitle, 11);
		initListView();
	}

	/**
	 * The list comes from the layout's listShops view, so setContentView must run before this.
	 */
	private View initListView() {
		listView = (RefreshListView) findViewById(R.id.listShops);
		listView.setCacheColorHint(getResources().getColor(R.color.whiteColor));
		listView.setDivider(null);
		listAdapter = new GoodsGridAdapter(getBaseContext(), goodsList);
		listView.setAdapter(listAdapter);
		listView.setOnRefreshListener(new SimpleFootLoadingListener(this));
		listView.setOnItemClickListener(null);
		return listView;
	}

	/**
	 * Empties the list and posts 2 then 1 to the handler before showing the failure toast.
	 */
	final void onGoodsLoadFailed() {
		dismissSelfDialog();
		goodsList.clear();
		handler.sendMessage(handler.obtainMessage(2));
		handler.sendMessage(handler.obtainMessage(1));
		ToastUtil.showToast(getCurActivity(), "获取商品列表失败，请重试！");
	}

	final void onGoodsListEmpty() {
		dismissSelfDialog();
		goodsList.clear();
		handler.sendMessage(handler.obtainMessage(2));
		handler.sendMessage(handler.obtainMessage(1));
		ToastUtil.showToast(getCurActivity(), "当前商品列表为空！");
	}

	/**
	 * The dialog is built once. Its watcher and confirm listener keep the first item they were
	 * given, and later items are passed only through countInput's tag.
	 */
	public void showBuyDialog(MenuItem menuItem) {
		if (buyDialog == null) {
			View dlgView = getLayoutInflater().inflate(R.layout.dlg_buy_or_earn, null);
			ImageView btnDlgClose = (ImageView) dlgView.findViewById(R.id.btnDlgClose);
			btnDlgClose.setOnClickListener(new SimpleDismissDialogListener(this));
			titleText = (TextView) dlgView.findViewById(R.id.titleView);
			countInput = (EditText) dlgView.findViewById(R.id.countInput);
			countInput.addTextChangedListener(new SimplePurchaseCountWatcher(this, menuItem));
			rangeText = (TextView) dlgView.findViewById(R.id.rangeText);
			unitPriceText = (TextView) dlgView.findViewById(R.id.unitPriceText);
			totalPriceText = (TextView) dlgView.findViewById(R.id.totalPriceText);
			Button subBtn = (Button) dlgView.findViewById(R.id.btnClear);
			Button rightBtn = (Button) dlgView.findViewById(R.id.btnReverse);
			rightBtn.setOnClickListener(new SimplePurchaseConfirmListener(this, menuItem));
			subBtn.setOnClickListener(new ShopDialogClickListener(this));
			buyDialog = new Dialog(context,
					com.fenlatra.em.R.style.Theme_green_dialog_activity);
			buyDialog.setContentView(dlgView);
			buyDialog.setCancelable(true);
			buyDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		}
		titleText.setText(menuItem.getTitle());
		countInput.setTag(menuItem);
		// Runs after the watcher is attached, so the reset to 0 goes through it.
		countInput.setText(String.valueOf(0));
		rangeText.setText("0-" + menuItem.getStatus());
		unitPriceText.setText("单价:" + menuItem.getStartTime() + getString(R.string.hint_currency_name));
		totalPriceText.setText("总价:" + 0 + getString(R.string.hint_currency_name));

		if (buyDialog != null && !isFinishing() && !buyDialog.isShowing()) {
			buyDialog.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(logTag, "onCreate");
		context = this;
		setContentView(R.layout.list_shop_simple);
		resetPaging();
		initViews();
		// Loads the first page as a full refresh from offset 0 with limit 21, after the adapter
		// exists to receive the results.
		requestGoodsList(true, offset, pageSize);

		initBannerView();
	}

	@Override
	protected void onDestroy() {
		// The dialog is dismissed before super.onDestroy, while the window still exists.
		if (buyDialog != null && buyDialog.isShowing()) {
			buyDialog.dismiss();
		}
		super.onDestroy();
		Logger.info(logTag, "onDestroy");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Logger.info(logTag, "onPause");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.info(logTag, "onResume");
		// Prompts unregistered users to register (code 7) and registered users who are not logged
		// in to log in (code 6).
		if (1 != getIsRegedUser()) {
			showExpectionEntry("温馨提示", "亲，你还未注册，赶紧去注册吧！", 0, 7, false);
		}
		else if (1 == getIsRegedUser() && !getIsLogined()) {
			showExpectionEntry("温馨提示", "亲，你还未登录，赶紧去登录吧！", 0, 6, false);
		}
	}

}
