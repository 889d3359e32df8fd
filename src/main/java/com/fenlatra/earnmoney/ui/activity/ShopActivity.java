/*
 * Shop screen with two tabs: a pull-to-refresh goods list backed by goodsList, and a second page
 * with two product grids and three fixed category rows. It also has a purchase dialog that is
 * reused across calls. Requests go through DownloadHelper with callback objects that hold this
 * activity. List replies come back into parseGoodsList, which fills goodsList, moves offset and
 * hasMore, and posts message 1, 2 or 3 to the handler for the UI step. onCreate builds the tabs
 * and banner but sends no request itself. refreshViews redraws the second page from whatever
 * featuredGoods, hotGoods and the three category fields hold when it is called.
 */
package com.fenlatra.earnmoney.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.image2.ImageLoader;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.GoodsGridAdapter;
import com.fenlatra.em.ui.adapter.ProductAdapter;
import com.fenlatra.em.ui.data.MenuItem;
import com.fenlatra.em.ui.view.RefreshListView;
import com.fenlatra.em.ui.view.TabSelectListener;
import com.fenlatra.em.ui.view.TopTabScrollView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopActivity extends BaseActivity {

	static final String logTag = ShopActivity.class.getSimpleName();

	/**
	 * Holders for the three fixed category rows on the second tab; the init*ItemView methods fill
	 * them and refreshViews binds them.
	 */
	private GoodsViewHolder firstItemHolder;
	private GoodsViewHolder secondItemHolder;
	private GoodsViewHolder thirdItemHolder;

	Context context = null;

	RefreshListView listView = null;
	GoodsGridAdapter listAdapter = null;
	/**
	 * Shared by reference with listAdapter, so it is always changed in place and never replaced
	 * with a new list.
	 */
	private ArrayList goodsList = new ArrayList();

	boolean loading = false;

	/**
	 * Titles are in the same order that initTabs adds views to tabViews: goods list first, product
	 * page second.
	 */
	private int[] tabTitleIds = { R.string.tabHotGoodsTitle, R.string.tabFavorTitle };
	TopTabScrollView tabScrollView = null;
	private ArrayList tabViews = new ArrayList();

	ArrayList featuredGoods = null;
	ArrayList hotGoods = null;

	/**
	 * refreshViews shows a category row only when its item is non-null and has a non-empty name.
	 */
	GoodsItem firstCategory = null;
	GoodsItem secondCategory = null;
	GoodsItem thirdCategory = null;
	
	private View pageView = null;
	
	private GridView featuredGrid = null;
	private ProductAdapter featuredAdapter = null;

	private GridView hotGrid = null;
	private ProductAdapter hotAdapter = null;

	private Button firstButton = null;
	private Button secondButton = null;
	private Button thirdButton = null;

	TabSelectListener tabListener = new ShopTabListener(this);

	private Handler handler = new ShopHandler(this);

	/**
	 * offset counts the items kept so far. pageSize asks for one more than the 20 items kept per
	 * page, so a 21st result signals that another page exists, and hasMore records that signal.
	 */
	int offset = 0;
	int pageSize = 21;
	boolean hasMore = false;

	/**
	 * One listener is shared by every MenuItem that parseGoodsList builds.
	 */
	private View.OnClickListener itemClickListener = new GoodsItemClickListener(this);

	/**
	 * Built on the first showBuyDialog call and reused afterwards; the view fields below are
	 * cached from its layout.
	 */
	Dialog buyDialog = null;
	private TextView titleText = null;
	EditText countInput = null;
	private TextView rangeText = null;
	private TextView unitPriceText = null;
	TextView totalPriceText = null;

	/**
	 * Shows a progress dialog, then asks getTransId for a transaction id. goodsId and count travel
	 * inside BuyTransIdCallback, along with the failure text for that step.
	 */
	void buyGoods(final int goodsId, final int count) {
		showSelfDialog(getCurActivity(), "买入中…");
		getTransId("买入失败！", new BuyTransIdCallback(this, goodsId, count));
	}

	/**
	 * Sends only the encoded order and its md5, without getBaseParams(), unlike the list requests;
	 * BuyResultCallback handles the reply.
	 */
	void submitBuy(String encodeString, String md5) {
		ArrayList values = new ArrayList();
		values.add(new NameValue("encodeString", encodeString));
		values.add(new NameValue("md5", md5));
		DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/buy_assets_opr.cgi", values,
				new BuyResultCallback(this));
	}

	/**
	 * The progress dialog appears only for a full refresh, so footer loads stay silent. offset and
	 * limit are sent as strings after the base params, and clearData is carried forward in
	 * GoodsInfoCallback.
	 */
	void requestGoodsInfo(boolean clearData, int offset, int pageSize) {
		Logger.info(logTag, "getGoodsInfoList offset = " + offset + ", limit = " + pageSize);
		if (clearData) {
			showSelfDialog(getCurActivity(), "刷新商品列表中…");
		}
		ArrayList values = new ArrayList();
		values.addAll(getBaseParams());
		values.add(new NameValue("offset", String.valueOf(offset)));
		values.add(new NameValue("limit", String.valueOf(pageSize)));
		DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/get_goods_roll_list.cgi", values,
				new GoodsInfoCallback(this, clearData));
	}

	/**
	 * The offset parameter is the offset the request was sent with, while this.offset is the
	 * running total; the parameter decides between replacing and appending. A null array counts as
	 * a failed load.
	 */
	void parseGoodsList(boolean clearData, int offset, JSONArray products)
			throws JSONException {
		if (products != null) {
			Logger.error(logTag, "doParserData outList = " + products);
			ArrayList tempList = new ArrayList();
			int count = 0;
			JSONObject jsonObject;

			for (int i = 0; i < products.length(); i++) {
				// Parsing stops after 20 items. Raising count to 21 on the break is the only way
				// count can reach 21, and so the only way hasMore becomes true.
				if (20 == count) {
					// 缓存中如果有更多数据
					count++;
					break;
				}

				jsonObject = products.getJSONObject(i);
				MenuItem item = new MenuItem();
				// Each field is copied only when its key exists, so a missing key leaves
				// MenuItem's default. A present key of the wrong type makes the get call throw
				// JSONException to the caller.
				if (jsonObject.has("goodsId")) {
					item.setGoodsId(jsonObject.getInt("goodsId"));
				}
				if (jsonObject.has("goodsName")) {
					item.setGoodsName(jsonObject.getString("goodsName"));
				}
				if (jsonObject.has("goodsImage")) {
					item.setGoodsImage(jsonObject.getString("goodsImage"));
				}
				if (jsonObject.has("goodsType")) {
					item.setGoodsType(jsonObject.getInt("goodsType"));
				}
				if (jsonObject.has("goodsBalance")) {
					item.setGoodsBalance(jsonObject.getLong("goodsBalance"));
				}
				if (jsonObject.has("goodsLeftCount")) {
					item.setGoodsLeftCount(jsonObject.getLong("goodsLeftCount"));
				}
				if (jsonObject.has("goodsSellCount")) {
					item.setGoodsSellCount(jsonObject.getLong("goodsSellCount"));
				}
				if (jsonObject.has("perUserPerDayMaxBuy")) {
					item.setPerUserPerDayMaxBuy(jsonObject.getInt("perUserPerDayMaxBuy"));
				}
				if (jsonObject.has("goodsInfo")) {
					item.setGoodsInfo(jsonObject.getString("goodsInfo"));
				}
				item.setOnClickListener(itemClickListener);
				tempList.add(item);
				count++;
			}

			Logger.info(logTag, "doParserData OnFootLoadingListener mHasMore = " + hasMore
					+ ", count = " + count);

			// Example: 21 results give 20 kept items, count 21 and hasMore true. Exactly 20 or 15
			// results give count 20 or 15 and hasMore false. An empty array gives 0 and false.
			if (21 == count) {
				hasMore = true;
			}
			else {
				hasMore = false;
			}

			// Advances by the items actually kept. A full page moves offset by 20, so the 21st
			// item is fetched again as the first item of the next page.
			this.offset += tempList.size();
			Logger.info(logTag, "doParserData OnFootLoadingListener mHasMore = " + hasMore
					+ ", mOffset = " + this.offset);

			// Message 3 follows a full refresh, 2 a reload from offset 0, and 1 an append to the
			// end; the handler chooses its UI work from these codes.
			if (clearData) {
				goodsList.clear();
				goodsList.addAll(tempList);
				handler.sendMessage(handler.obtainMessage(3));
			}
			else {
				// Checks the request's offset, not the field that was already advanced above.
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

	/**
	 * Sets up the banner only when the current layout has the banner container.
	 */
	private void initBannerView() {
		RelativeLayout bannerView = (RelativeLayout) findViewById(R.id.topBannerLayout);
		Logger.error(logTag, "initBannerView bannerView = " + bannerView);
		if (bannerView != null) {
			ActivityUtil.setupBanner(getCurActivity(), bannerView, false, true);
		}
	}

	/**
	 * Puts paging back to its starting state; it runs before the list and adapter are built.
	 */
	private void resetPaging() {
		offset = 0;
		pageSize = 21;
		hasMore = false;
		goodsList.clear();
	}

	/**
	 * createPageView passes the context field to its adapters, so onCreate must assign context
	 * before calling this.
	 */
	private void initTabs() {
		initTitle(R.string.menuShopTitle, 11);
		tabScrollView = (TopTabScrollView) findViewById(R.id.topScrollView);
		tabScrollView.setOnTabSelectedListener(tabListener);
		View view1 = initListView();
		tabViews.add(view1);
		View view2 = createPageView();
		tabViews.add(view2);
		tabScrollView.setTabs(tabTitleIds, tabViews);
	}

	/**
	 * The list is created in code rather than taken from the layout. Footer loading goes through
	 * ShopFootLoadingListener, and clicks are left to each MenuItem's own listener.
	 */
	private View initListView() {
		listView = new RefreshListView(this);
		listView.setCacheColorHint(getResources().getColor(R.color.whiteColor));
		listView.setDivider(null);
		listAdapter = new GoodsGridAdapter(getBaseContext(), goodsList);
		listView.setAdapter(listAdapter);
		listView.setOnRefreshListener(new ShopFootLoadingListener(this));
		listView.setOnItemClickListener(null);
		return listView;
	}

	/**
	 * Empties the list, then posts 2 followed by 1, the same codes parseGoodsList uses for a
	 * reload and an append, so the handler processes the empty list before the toast appears.
	 */
	final void onGoodsLoadFailed() {
		dismissSelfDialog();
		goodsList.clear();
		handler.sendMessage(handler.obtainMessage(2));
		handler.sendMessage(handler.obtainMessage(1));
		ToastUtil.showToast(getCurActivity(), "获取商品列表失败，请重试！");
	}

	/**
	 * Same sequence as onGoodsLoadFailed; only the toast text differs.
	 */
	final void onGoodsListEmpty() {
		dismissSelfDialog();
		goodsList.clear();
		handler.sendMessage(handler.obtainMessage(2));
		handler.sendMessage(handler.obtainMessage(1));
		ToastUtil.showToast(getCurActivity(), "当前商品列表为空！");
	}

	/**
	 * Every grid, adapter and holder used by refreshViews is created here, so this must run before
	 * any refreshViews call.
	 */
	private View createPageView() {
		pageView = LayoutInflater.from(this).inflate(R.layout.list_shop_favor, null);
		featuredGrid = (GridView) pageView.findViewById(R.id.favorGrid1);
		featuredAdapter = new ProductAdapter(context);
		featuredGrid.setAdapter(featuredAdapter);
		hotGrid = (GridView) pageView.findViewById(R.id.favorGrid2);
		hotAdapter = new ProductAdapter(context);
		hotGrid.setAdapter(hotAdapter);
		
		initFirstItemView();
		initSecondItemView();
		initThirdItemView();
		
		firstButton = (Button) pageView.findViewById(R.id.btnFirst);
		firstButton.setOnClickListener(new ShopDialogClickListener2(this));
		secondButton = (Button) pageView.findViewById(R.id.btnSecond);
		secondButton.setOnClickListener(new RefineTrackClickListener(false));
		thirdButton = (Button) pageView.findViewById(R.id.btnThird);
		thirdButton.setOnClickListener(new EarnNavClickListener(false));
		return pageView;
	}
	
	/**
	 * Fills one holder from its included row layout and hides that row's right arrow; the three
	 * init*ItemView methods differ only in the row id and the holder field.
	 */
	private void initFirstItemView() {
		firstItemHolder = new GoodsViewHolder(this);
		firstItemHolder.view = pageView.findViewById(R.id.viewListGoodsItem0);
		firstItemHolder.icon = (ImageView) firstItemHolder.view.findViewById(R.id.imgGoodsIcon);
		firstItemHolder.nameView = (TextView) firstItemHolder.view.findViewById(R.id.txtGoodsName);
		firstItemHolder.priceView = (TextView) firstItemHolder.view.findViewById(R.id.txtPrice);
		ImageView arrowView = (ImageView) firstItemHolder.view.findViewById(R.id.imgRightArrow);
		arrowView.setVisibility(View.GONE);
	}
	
	private void initSecondItemView() {
		secondItemHolder = new GoodsViewHolder(this);
		secondItemHolder.view = pageView.findViewById(R.id.viewListGoodsItem1);
		secondItemHolder.icon = (ImageView) secondItemHolder.view.findViewById(R.id.imgGoodsIcon);
		secondItemHolder.nameView = (TextView) secondItemHolder.view.findViewById(R.id.txtGoodsName);
		secondItemHolder.priceView = (TextView) secondItemHolder.view.findViewById(R.id.txtPrice);
		ImageView arrowView = (ImageView) secondItemHolder.view.findViewById(R.id.imgRightArrow);
		arrowView.setVisibility(View.GONE);
	}
	
	private void initThirdItemView() {
		thirdItemHolder = new GoodsViewHolder(this);
		thirdItemHolder.view = pageView.findViewById(R.id.viewListGoodsItem2);
		thirdItemHolder.icon = (ImageView) thirdItemHolder.view.findViewById(R.id.imgGoodsIcon);
		thirdItemHolder.nameView = (TextView) thirdItemHolder.view.findViewById(R.id.txtGoodsName);
		thirdItemHolder.priceView = (TextView) thirdItemHolder.view.findViewById(R.id.txtPrice);
		ImageView arrowView = (ImageView) thirdItemHolder.view.findViewById(R.id.imgRightArrow);
		arrowView.setVisibility(View.GONE);
	}

	/**
	 * Dereferences the grids, adapters and holders without null checks, which relies on
	 * createPageView having run. A null or empty list hides its grid, and the adapter keeps its
	 * previous items.
	 */
	final void refreshViews() {
		if (featuredGoods != null && featuredGoods.size() > 0) {
			featuredGrid.setVisibility(View.VISIBLE);
			featuredAdapter.setItems(featuredGoods);
		}
		else {
			featuredGrid.setVisibility(View.GONE);
		}
		if (hotGoods != null && hotGoods.size() > 0) {
			hotGrid.setVisibility(View.VISIBLE);	
			hotAdapter.setItems(hotGoods);
		}
		else {
			hotGrid.setVisibility(View.GONE);
		}
		if (firstCategory != null && firstCategory.name != null && firstCategory.name.length() > 0) {
			firstItemHolder.view.setVisibility(View.VISIBLE);
			bindItemView(firstItemHolder, firstCategory);
		}
		else {
			firstItemHolder.view.setVisibility(View.GONE);
		}
		if (secondCategory != null && secondCategory.name != null && secondCategory.name.length() > 0) {
			secondItemHolder.view.setVisibility(View.VISIBLE);
			bindItemView(secondItemHolder, secondCategory);
		}
		else {
			secondItemHolder.view.setVisibility(View.GONE);
		}
		if (thirdCategory != null && thirdCategory.name != null && thirdCategory.name.length() > 0) {
			thirdItemHolder.view.setVisibility(View.VISIBLE);
			bindItemView(thirdItemHolder, thirdCategory);
		}
		else {
			thirdItemHolder.view.setVisibility(View.GONE);
		}
	}

	/**
	 * Sends only the base params; the reply goes to AssetsListCallback.
	 */
	final void loadGoodsInfo() {
		showSelfDialog(getCurActivity(), "获取商品信息中…");
		ArrayList values = new ArrayList();
		values.addAll(getBaseParams());
		DownloadHelper.downloadApp("http://203.0.113.10/earnmoney/get_assets_list.cgi", values,
				new AssetsListCallback(this));
	}
	
	/**
	 * Does nothing if either argument is null. The price view shows the count with an X prefix, so
	 * a count of 3 reads X3.
	 */
	public void bindItemView(final GoodsViewHolder iew, final GoodsItem menuItem) {
		if (menuItem != null && iew != null) {			
			ImageLoader.getInstance().displayImage(iew.icon, menuItem.imageUrl, R.drawable.default_goods);
			iew.nameView.setText(menuItem.name);
			iew.priceView.setText("X" + menuItem.count);
		}
	}

	/**
	 * The first call builds and wires the dialog, and every call refills it from menuItem. The
	 * watcher and confirm listener are constructed with the first call's item only; later items
	 * reach the dialog only through countInput's tag.
	 */
	public void showBuyDialog(MenuItem menuItem) {
		if (buyDialog == null) {
			View dlgView = getLayoutInflater().inflate(R.layout.dlg_buy_or_earn, null);
			ImageView btnDlgClose = (ImageView) dlgView.findViewById(R.id.btnDlgClose);
			btnDlgClose.setOnClickListener(new DismissDialogListener(this));
			titleText = (TextView) dlgView.findViewById(R.id.titleView);
			countInput = (EditText) dlgView.findViewById(R.id.countInput);
			countInput.addTextChangedListener(new PurchaseCountWatcher(this, menuItem));
			rangeText = (TextView) dlgView.findViewById(R.id.rangeText);
			unitPriceText = (TextView) dlgView.findViewById(R.id.unitPriceText);
			totalPriceText = (TextView) dlgView.findViewById(R.id.totalPriceText);
			Button subBtn = (Button) dlgView.findViewById(R.id.btnClear);
			Button rightBtn = (Button) dlgView.findViewById(R.id.btnReverse);
			rightBtn.setOnClickListener(new PurchaseConfirmListener(this, menuItem));
			subBtn.setOnClickListener(new EarnDialogListener(this));
			buyDialog = new Dialog(context,
					com.fenlatra.em.R.style.Theme_green_dialog_activity);
			buyDialog.setContentView(dlgView);
			buyDialog.setCancelable(true);
			buyDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		}
		titleText.setText(menuItem.getTitle());
		countInput.setTag(menuItem);
		// The text watcher is attached before this line, so setting the count to 0 triggers it.
		countInput.setText(String.valueOf(0));
		// The range runs from 0 to getStatus(), so a value of 5 reads 0-5. The unit price comes
		// from getStartTime(), and the total starts at 0.
		rangeText.setText("0-" + menuItem.getStatus());
		unitPriceText.setText("单价:" + menuItem.getStartTime() + getString(R.string.hint_currency_name));
		totalPriceText.setText("总价:" + 0 + getString(R.string.hint_currency_name));

		// Skips show() while the activity is finishing or the dialog is already showing.
		if (buyDialog != null && !isFinishing() && !buyDialog.isShowing()) {
			buyDialog.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.info(logTag, "onCreate");
		// Must be assigned before initTabs, because createPageView uses this field and
		// showBuyDialog later does too.
		context = this;
		setContentView(R.layout.list_shop);
		resetPaging();
		initTabs();
		
		initBannerView();
	}

	@Override
	protected void onDestroy() {
		// Dismisses the dialog while the activity window still exists.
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
		// Unregistered users get the register prompt (code 7); registered users who are not logged
		// in get the login prompt (code 6).
		if (1 != getIsRegedUser()) {
			showExpectionEntry("温馨提示", "亲，你还未注册，赶紧去注册吧！", 0, 7, false);
		}
		else if (1 == getIsRegedUser() && !getIsLogined()) {
			showExpectionEntry("温馨提示", "亲，你还未登录，赶紧去登录吧！", 0, 6, false);
		}
	}

}
