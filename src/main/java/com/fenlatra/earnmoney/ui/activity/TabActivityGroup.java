package com.fenlatra.earnmoney.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.TabFootView;

/**
 * The main screen: four tabs (earn, find, exchange, me) whose activities run inside
 * tab_content; the extra TAB_INDEX picks the first tab shown.
 */
public class TabActivityGroup extends AbstractActivityGroup {
	/** The tab screens. */
	static final Class<?>[] TABS = {MainActivity.class, FindActivity.class, ExchangeActivity.class, SelfActivity.class};

	int tabIndex = 0;

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_tab_group);
		TabFootView tabFoot = (TabFootView) findViewById(R.id.tabFoot);
		int[][] icons = {
				{R.drawable.tab_earn_money_normal, R.drawable.tab_earn_money_normal},
				{R.drawable.tab_mission_normal, R.drawable.tab_mission_normal},
				{R.drawable.tab_exchange_normal, R.drawable.tab_exchange_normal},
				{R.drawable.tab_self_normal, R.drawable.tab_self_normal}};
		int[] names = {R.string.tab_earn_money, R.string.tab_find, R.string.tab_exchange, R.string.tab_self};
		tabFoot.setTabs(icons, names);
		tabFoot.setTabListener(new TabChangeListener(this));
		int index = getIntent().getIntExtra("TAB_INDEX", 0);
		tabFoot.setTabIndex(index < 0 || index >= TABS.length ? 0 : index);
		// The control and exchange settings, read all over the app, load once as the group starts;
		// the home's banners, maybe shown before they came, then turn at the served interval.
		((BaseActivity) getLocalActivityManager().getActivity("tab" + tabIndex)).getConfigInfo(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				MainActivity home = (MainActivity) getLocalActivityManager().getActivity("tab0");
				if (home != null) {
					home.refreshBanners();
				}
			}
		});
	}

	@Override
	protected ViewGroup createContainerView() {
		return (ViewGroup) findViewById(R.id.tab_content);
	}

	/** Shows tab i's screen in the container. */
	void doTabOperation(int i) {
		setContainerView("tab" + i, new Intent(this, TABS[i]));
	}
}
