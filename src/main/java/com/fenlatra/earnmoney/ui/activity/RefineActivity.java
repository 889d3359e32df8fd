package com.fenlatra.earnmoney.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlatra.common.net.ResponseCallback;
import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.adapter.CheckableListAdapter;
import com.fenlatra.em.ui.data.AppItem;
import com.fenlatra.em.ui.data.ListEntry;
import com.fenlatra.em.ui.view.TopTabScrollView;
import com.fenlatra.util.Logger;
import com.fenlatra.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 炼矿<br/>
 * Resource room (tab 0): four slag of one kind smelt into one ore of that colour, seven ores of
 * all colours into a crystal, and crystals sell for coins. Stove room (tab 1): the fire level, a
 * magic potion that raises it, and the latest smelting records. The server keeps the stock.
 */
public class RefineActivity extends BaseActivity {

	static final String TAG = RefineActivity.class.getSimpleName();
	static final String URL = "http://203.0.113.8/earnmoney/";
	static final int[] SLAG_COLORS = { 0xff8d6e63, 0xff795548, 0xff6d4c41, 0xff5d4037, 0xff9e9e9e, 0xff757575, 0xff616161 };
	static final int[] ORE_COLORS = { 0xffe53935, 0xfffb8c00, 0xfffdd835, 0xff43a047, 0xff00acc1, 0xff1e88e5, 0xff8e24aa };

	Context context = null;
	int[] tabTitleIds = { R.string.refine_res_room, R.string.refine_stove_room };
	Handler timerHandler = null;
	CheckableListAdapter smeltAdapter = null;
	CheckableListAdapter sellAdapter = null;
	ArrayList<AppItem> smeltItems = new ArrayList<AppItem>();
	ArrayList<AppItem> sellItems = new ArrayList<AppItem>();
	MaterialSlot potionSlot = null;
	View confirmButton = null;
	ListEntry selectedItem = new ListEntry();
	int fire = 0;
	TextView potionText = null;
	TextView stoveText = null;
	TextView opsText = null;
	ImageView[] fireViews = null;
	View loginButton = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_refine);
		initTitle(R.string.game_refine, 1);
		timerHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (1 == msg.what && !isFinishing()) {
					requestStoveInfo();
				}
			}
		};
		LayoutInflater inflater = LayoutInflater.from(this);
		View resPage = inflater.inflate(R.layout.refine_res_page, null);
		View stovePage = inflater.inflate(R.layout.refine_stove_page, null);

		String[] slagNames = getResources().getStringArray(R.array.refine_slag_names);
		String[] oreNames = getResources().getStringArray(R.array.refine_ore_names);
		for (int i = 0; i < 7; i++) {
			smeltItems.add(item(slagNames[i], SLAG_COLORS[i], i));
			sellItems.add(item(oreNames[i], ORE_COLORS[i], i));
		}
		smeltAdapter = new CheckableListAdapter(this);
		smeltAdapter.setItems(smeltItems);
		GridView slagGrid = (GridView) resPage.findViewById(R.id.res_one_gridview);
		slagGrid.setAdapter(smeltAdapter);
		slagGrid.setOnItemClickListener(new MineralItemClickListener(this));
		sellAdapter = new CheckableListAdapter(this);
		sellAdapter.setItems(sellItems);
		GridView oreGrid = (GridView) resPage.findViewById(R.id.res_two_gridview);
		oreGrid.setAdapter(sellAdapter);
		oreGrid.setOnItemClickListener(new CrystalItemClickListener(this));

		potionSlot = new MaterialSlot(this);
		potionSlot.rootView = resPage.findViewById(R.id.res_result_view);
		potionSlot.icon = (ImageView) resPage.findViewById(R.id.crystal_icon);
		potionSlot.nameText = (TextView) resPage.findViewById(R.id.crystal_name);
		potionSlot.countText = (TextView) resPage.findViewById(R.id.crystal_count);
		potionSlot.checkMark = (ImageView) resPage.findViewById(R.id.crystal_check);
		potionSlot.items = item(getString(R.string.refine_crystal), 0xffffffff, 7);
		potionSlot.rootView.setOnClickListener(new CrystalToggleClickListener(this));
		RefineActionClickListener action = new RefineActionClickListener(this);
		resPage.findViewById(R.id.refine_smelt).setOnClickListener(action);
		confirmButton = resPage.findViewById(R.id.refine_sell);
		confirmButton.setOnClickListener(action);
		confirmButton.setEnabled(false);

		stoveText = (TextView) stovePage.findViewById(R.id.refine_time_status);
		opsText = (TextView) stovePage.findViewById(R.id.refine_ops);
		fireViews = new ImageView[] { (ImageView) stovePage.findViewById(R.id.iv_fire_left),
				(ImageView) stovePage.findViewById(R.id.iv_fire_mid), (ImageView) stovePage.findViewById(R.id.iv_fire_right) };
		stovePage.findViewById(R.id.btn_add_fire).setOnClickListener(new RefineStartClickListener(this));
		stovePage.findViewById(R.id.btn_remove_fire).setOnClickListener(new RefineResetClickListener(this));
		potionText = (TextView) stovePage.findViewById(R.id.res_potion_view);
		potionText.setOnClickListener(new PotionClickListener(this));
		loginButton = stovePage.findViewById(R.id.refine_login);
		loginButton.setOnClickListener(new RefineLoginClickListener(this));

		ArrayList<View> pages = new ArrayList<View>();
		pages.add(resPage);
		pages.add(stovePage);
		TopTabScrollView tabs = (TopTabScrollView) findViewById(R.id.top_tab_scroll_view);
		tabs.setOnTabSelectedListener(new RefineTabListener(this));
		tabs.setTabs(tabTitleIds, pages);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (loginButton != null) {
			loginButton.setVisibility(getIsLogined() ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		timerHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private AppItem item(String name, int color, int kind) {
		AppItem item = new AppItem();
		item.name = name;
		item.icon = new ColorDrawable(color);
		item.badgeCount = kind;
		return item;
	}

	/** Posts to path; a reply with retcode 0 goes to done, any other shows its retmsg (or the failure text). */
	private void post(final String path, List<NameValue> extra, final Done done) {
		List<NameValue> params = new ArrayList<NameValue>(getCommonParams());
		params.addAll(extra);
		DownloadHelper.downloadApp(URL + path, params, new ResponseCallback() {
			@Override
			public void onResponse(Object data) {
				dismissSelfDialog();
				try {
					JSONObject js = new JSONObject((String) data);
					if (0 == js.getInt("retcode")) {
						done.run(js);
					} else {
						ToastUtil.showToast(context, js.optString("retmsg"));
					}
					return;
				} catch (Exception e) {
					Logger.error(TAG, path + " failed " + e);
				}
				ToastUtil.showToast(context, getString(R.string.refine_failed));
			}
		});
	}

	interface Done {
		void run(JSONObject js) throws Exception;
	}

	/** Stock: slag and ore (seven counts each), crystalCount, potionCount. */
	void requestAssetsInfo() {
		post("get_refine_assets.cgi", new ArrayList<NameValue>(), new Done() {
			public void run(JSONObject js) throws Exception {
				JSONArray slag = js.getJSONArray("slag");
				JSONArray ore = js.getJSONArray("ore");
				for (int i = 0; i < 7; i++) {
					smeltItems.get(i).order = slag.getInt(i);
					sellItems.get(i).order = ore.getInt(i);
				}
				smeltAdapter.setItems(smeltItems);
				sellAdapter.setItems(sellItems);
				potionSlot.items.order = js.getInt("crystalCount");
				potionSlot.nameText.setText(potionSlot.items.name);
				potionSlot.countText.setText("X" + potionSlot.items.order);
				selectedItem.setCount(js.getInt("potionCount"));
				potionText.setText(getString(R.string.refine_potion, selectedItem.getCount()));
			}
		});
	}

	/** The fire level (fire) and what the stove does at it (stoveInfo). */
	void requestStoveInfo() {
		post("get_stove_info.cgi", new ArrayList<NameValue>(), new Done() {
			public void run(JSONObject js) throws Exception {
				showFire(js.getInt("fire"), js.optString("stoveInfo"));
				selectedItem.setCount(js.optInt("potionCount"));
				potionText.setText(getString(R.string.refine_potion, selectedItem.getCount()));
				timerHandler.removeMessages(1);
				timerHandler.sendEmptyMessageDelayed(1, 60 * 1000);
			}
		});
	}

	/** The latest smelting records (outList of {info}, or null). */
	void requestSmeltOprInfo() {
		post("get_smelt_opr_info.cgi", new ArrayList<NameValue>(), new Done() {
			public void run(JSONObject js) throws Exception {
				JSONArray list = js.optJSONArray("outList");
				StringBuilder text = new StringBuilder();
				for (int i = 0; list != null && i < list.length(); i++) {
					text.append(list.getJSONObject(i).getString("info")).append('\n');
				}
				opsText.setText(text.toString().trim());
			}
		});
	}

	/** type 1..7 smelts four slag of kind type-1, type 8 the seven ores; the counts say what goes in. */
	void startSmeltSubmit(int type, int s0, int s1, int s2, int s3, int s4, int s5, int s6, int o0, int o1, int o2,
			int o3, int o4, int o5, int o6) {
		showSelfDialog(this, "");
		List<NameValue> params = new ArrayList<NameValue>();
		params.add(new NameValue("type", String.valueOf(type)));
		int[] counts = { s0, s1, s2, s3, s4, s5, s6, o0, o1, o2, o3, o4, o5, o6 };
		for (int i = 0; i < counts.length; i++) {
			params.add(new NameValue((i < 7 ? "s" : "o") + (i % 7), String.valueOf(counts[i])));
		}
		post("smelt_submit.cgi", params, new Done() {
			public void run(JSONObject js) throws Exception {
				ToastUtil.showToast(context, js.optString("retmsg"));
				clearSelection();
				requestAssetsInfo();
			}
		});
	}

	/** Sells the counts given (slag, ore, then crystals) for coins. */
	void submitSell(long uid, int s0, int s1, int s2, int s3, int s4, int s5, int s6, int o0, int o1, int o2, int o3,
			int o4, int o5, int o6, int crystal) {
		showSelfDialog(this, "");
		List<NameValue> params = new ArrayList<NameValue>();
		int[] counts = { s0, s1, s2, s3, s4, s5, s6, o0, o1, o2, o3, o4, o5, o6 };
		for (int i = 0; i < counts.length; i++) {
			params.add(new NameValue((i < 7 ? "s" : "o") + (i % 7), String.valueOf(counts[i])));
		}
		params.add(new NameValue("crystal", String.valueOf(crystal)));
		post("sell_refine.cgi", params, new Done() {
			public void run(JSONObject js) throws Exception {
				ToastUtil.showToast(context, js.optString("retmsg"));
				refreshTitle();
				clearSelection();
				requestAssetsInfo();
			}
		});
	}

	private void clearSelection() {
		smeltAdapter = new CheckableListAdapter(this);
		smeltAdapter.setItems(smeltItems);
		sellAdapter = new CheckableListAdapter(this);
		sellAdapter.setItems(sellItems);
		View page = potionSlot.rootView.getRootView();
		((GridView) page.findViewById(R.id.res_one_gridview)).setAdapter(smeltAdapter);
		((GridView) page.findViewById(R.id.res_two_gridview)).setAdapter(sellAdapter);
		potionSlot.checked = false;
		potionSlot.checkMark.setVisibility(View.GONE);
		confirmButton.setEnabled(false);
	}

	void raiseFire() {
		setFire(fire + 1);
	}

	void lowerFire() {
		setFire(fire - 1);
	}

	private void setFire(int level) {
		List<NameValue> params = new ArrayList<NameValue>();
		params.add(new NameValue("fire", String.valueOf(level)));
		post("set_stove_fire.cgi", params, new Done() {
			public void run(JSONObject js) throws Exception {
				showFire(js.getInt("fire"), js.optString("stoveInfo"));
			}
		});
	}

	private void showFire(int level, String info) {
		fire = level;
		for (int i = 0; i < fireViews.length; i++) {
			fireViews[i].setVisibility(i < level ? View.VISIBLE : View.INVISIBLE);
		}
		stoveText.setText(info);
	}

	/** Asks before using one potion, which the server turns into fire. */
	void showUseDialog(final ListEntry potion) {
		new AlertDialog.Builder(this).setMessage(getString(R.string.refine_use_potion, potion.getCount()))
				.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						post("use_potion.cgi", new ArrayList<NameValue>(), new Done() {
							public void run(JSONObject js) throws Exception {
								ToastUtil.showToast(context, js.optString("retmsg"));
								requestStoveInfo();
							}
						});
					}
				}).setNegativeButton(R.string.cancel, null).show();
	}
}
