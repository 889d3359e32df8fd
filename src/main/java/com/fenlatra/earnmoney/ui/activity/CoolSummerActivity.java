package com.fenlatra.earnmoney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenlatra.download.DownloadHelper;
import com.fenlatra.download.NameValue;
import com.fenlatra.em.R;
import com.fenlatra.em.ui.view.TopTabScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 清凉一夏<br/>
 * One tab per info type; selecting a tab sets the title and loads that tab's text
 * (getCoolSummerInfo).
 */
public class CoolSummerActivity extends BaseActivity {

	static final String TAG = CoolSummerActivity.class.getSimpleName();

	TopTabScrollView tabScroll = null;
	int[] tabTypes = { 1, 2 };
	int[] tabTitleIds = { R.string.cool_summer_tab_event, R.string.cool_summer_tab_award };
	int selectedTab = 0;
	ArrayList<CoolSummerTab> tabHolders = new ArrayList<CoolSummerTab>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cool_summer);
		initTitle(getString(tabTitleIds[0]), View.GONE);
		ArrayList<View> pages = new ArrayList<View>();
		for (int i = 0; i < tabTypes.length; i++) {
			CoolSummerTab tab = new CoolSummerTab(this);
			tab.type = tabTypes[i];
			tab.position = i;
			tab.infoView = new TextView(this);
			tab.infoView.setPadding(24, 24, 24, 24);
			ScrollView page = new ScrollView(this);
			page.addView(tab.infoView);
			tab.view = page;
			tabHolders.add(tab);
			pages.add(page);
		}
		tabScroll = (TopTabScrollView) findViewById(R.id.top_tab_scroll_view);
		tabScroll.setOnTabSelectedListener(new CoolSummerTabChangeListener(this));
		tabScroll.setTabs(tabTitleIds, pages);
	}

	void requestTabInfo(int type, CoolSummerTab tab) {
		List<NameValue> params = new ArrayList<NameValue>(getCommonParams());
		params.add(new NameValue("type", String.valueOf(type)));
		DownloadHelper.downloadApp("http://203.0.113.8/earnmoney/get_cool_summer_info.cgi", params,
				new CoolSummerInfoCallback(this, tab));
	}
}
