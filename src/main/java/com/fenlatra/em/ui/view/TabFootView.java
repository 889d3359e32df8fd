/*
 * Runs a footer of four tabs taken from an inflated layout. setTabs fills in each tab's icon and
 * label and attaches one shared click listener. setTabIndex tells the page listener which tab was
 * chosen, then highlights that tab and resets the others.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

public class TabFootView extends RelativeLayout {
	public final static String simpleName = TabFootView.class.getSimpleName();

	private LinearLayout[] tabs = new LinearLayout[4];
	private int[][] tabIcons = null;

	private Context context = null;

	private PageChangeListener tabListener = null;

	private ImageView iconView = null;



	public TabFootView(Context context) {
		super(context);
		initView(context, null, 0);
	}

	public TabFootView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}
	
	/**
	 * Although it is declared after the constructors, this initializer runs before their bodies,
	 * so it is already set when setTabs uses it.
	 */
	private View.OnClickListener tabClickListener = new TabFootClickListener(this);

	private RelativeLayout initView(Context context, AttributeSet attrs,
			int defStyle) {
		
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout rootLayout = (RelativeLayout) inflater.inflate(
				R.layout.layout_tab_foot, this);

		tabs[0] = (LinearLayout) rootLayout.findViewById(R.id.tab_home);
		// Each tag equals the tab's index in the array, so the one shared listener can tell the
		// tabs apart.
		tabs[0].setTag(0);

		tabs[1] = (LinearLayout) rootLayout.findViewById(R.id.tab_task);
		tabs[1].setTag(1);
		
		tabs[2] = (LinearLayout) rootLayout.findViewById(R.id.tab_list);
		tabs[2].setTag(2);
		
		tabs[3] = (LinearLayout) rootLayout.findViewById(R.id.tab_share);
		tabs[3].setTag(3);

		iconView = (ImageView) rootLayout.findViewById(R.id.icon_share);

		return rootLayout;

	}

	/**
	 * The listener is notified before any background changes. An index outside 0 to 3 leaves every
	 * tab unhighlighted.
	 */
	public void setTabIndex(int tab) {
		Logger.info(simpleName, "setTabIndex index = " + tab);
		if (null != tabListener) {
			tabListener.onPageChanged(tab);
		}
	
		for (int i = 0; i < 4; i++) {
			if (null == tabs[i]) {
				continue;
			}
			if (tab == i) {
				tabs[i].setBackgroundResource(R.drawable.tab_bg_selected);
			} else {
				tabs[i].setBackgroundResource(R.drawable.tab_bg);
			}
		}
	}

	public void setTabListener(PageChangeListener listener) {
		tabListener = listener;
	}

	public void setTabs(int[][] iconsResId, int[] names) {
		// Both arrays must hold exactly four entries. Otherwise nothing changes and no click
		// listeners are attached, so the tabs stay unclickable until a call with four of each.
		if (4 != iconsResId.length || 4 != names.length) {
			return;
		}
		this.tabIcons = iconsResId;
		for (int i = 0; i < 4; i++) {
			if (null == tabs[i]) {
				continue;
			}
			ImageView icon = (ImageView) tabs[i].findViewById(R.id.icon);
			// Only the first icon in each row is applied here. Each entry in names is a string
			// resource id passed to setText.
			icon.setBackgroundResource(iconsResId[i][0]);

			TextView text = (TextView) tabs[i].findViewById(R.id.text);
			text.setText(names[i]);

			tabs[i].setOnClickListener(tabClickListener);
		}
	}
}
