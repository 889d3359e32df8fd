/*
 * Pairs a row of tab titles with horizontally scrolling pages. setTabs and setTabsAndSelect pass
 * parallel title and page lists to setupTabs. setupTabs builds a TabIndicator in the title
 * container, adds each page to the HorizonScrollLayout, and tags each tab with its index for
 * TabClickListener; TopTabScrollListener is registered for page changes. selectTab notifies
 * tabSelectListener, posts the old and new index to the indicator's handler, records the new
 * index, and optionally scrolls the pages.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenlatra.util.DeviceInfo;
import com.fenlatra.util.Logger;
import com.fenlatra.em.R;

import java.util.ArrayList;

public class TopTabScrollView extends LinearLayout {
	/******************************************** 成员变量 begin **********************************************************/
	private Context context;
	
	//水平滚动版面
	private HorizonScrollLayout scrollLayout=null;
	//tab标识父节点
	private ViewGroup tabContainer=null;
	//tab标识
	TabIndicator tabAdapter=null;
	
	//UI变量定义
	private int tabWidth = 320;
	private int tabCount=3;
	/**
	 * -1 means no tab is selected yet, so the first selectTab call is not rejected as a repeat.
	 */
	private int lastTabIndex = -1;
	
	TabSelectListener tabSelectListener=null;
	
	/******************************************** 成员变量 end **********************************************************/

	public TopTabScrollView(Context context) {
		this(context, null);
	}
	
    public TopTabScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

	private void initView(Context context, AttributeSet attrs, int defStyle) {
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout tabView = (LinearLayout) inflater.inflate(R.layout.layout_top_tab, this);
		//获取滚动标签
		scrollLayout = (HorizonScrollLayout) tabView.findViewById(R.id.tab_scroll_layout);
		//获取标题父节点
		tabContainer=(ViewGroup) tabView.findViewById(R.id.title_indicator_container);
		//获取宽度
		tabWidth=DeviceInfo.getScreenWidth(context);
	}
	
	private void setupTabs(int titles[],ArrayList pageViews,int  startIndex){
		// Missing, empty or mismatched lists return silently. For example, 3 titles with 2 pages
		// build nothing, and tabAdapter stays null, so the following selectTab also returns at
		// once.
		if(titles==null || titles!=null && titles.length<=0){
			return;
		}
		if(pageViews==null || (pageViews!=null && pageViews.size()<=0)){
			return;
		}
		if(titles.length!=pageViews.size())
		{
			return;
		}
		// tabCount is the upper bound that selectTab checks.
		tabCount=titles.length;
		
		tabAdapter=new TabIndicator(context,titles,tabWidth);
		tabContainer.addView(tabAdapter.getRootView());
		
		View v=null;
		for (int i=0;i<pageViews.size();i++){
			scrollLayout.addView((View)pageViews.get(i));
			v=tabAdapter.getTabView(i);
			// The index tag lets a single listener class tell which tab was clicked.
			v.setTag(i);
			v.setOnClickListener(new TabClickListener(this));
		}
		// Circle mode is enabled on the scroll layout before the start page is applied.
		scrollLayout.setCircleMode(true);
		// startIndex is not range-checked here and is handed straight to the scroll layout and the
		// indicator.
		scrollLayout.setCurrentPageIndex(startIndex);
		scrollLayout.setOnPageChangeListener(new TopTabScrollListener(this));
		tabAdapter.moveIndicator(startIndex);
	}
	
	public void selectTab(int index,boolean scrollToPage){
		Logger.info("dev", "setSelectTabIndex index = "+index+", mSize = "+tabCount+", mLastAppTabIndex = "+lastTabIndex);
		// Calls are ignored before setupTabs has built the indicator, for negative indices, for
		// indices above tabCount, and for the tab already selected. A repeat therefore never
		// reaches the listener.
		if(tabAdapter==null || index < 0 || index > tabCount || lastTabIndex==index) {
			return;
		}
		
		if(tabSelectListener!=null){
			tabSelectListener.onTabSelected(index);
		}
		
		// what 0 carries arg1 as the previous index, which is -1 on the first call, and arg2 as
		// the new one. A zero delay still runs on the handler's next loop pass rather than during
		// this call.
		Message msg = Message.obtain();
		msg.arg1 = lastTabIndex;
		msg.arg2 = index;
		msg.what=0;
		tabAdapter.handler.sendMessageDelayed(msg, 0);
		
		lastTabIndex = index;
		
		// scrollToPage is false when the tab change comes from the pages themselves, which are already in
		// place.
		if(scrollToPage){
			//滚动到选中页
		scrollLayout.setCurrentPage(index);
		}
	}
	
	public void setOnTabSelectedListener(TabSelectListener l){
		tabSelectListener=l;
	}
	
	public void setTabs(int[] titles,ArrayList pages){
		// Page 0 was already made current by setupTabs, so the selection does not scroll.
		setupTabs(titles,pages,0);
		selectTab(0,false);
	}
	
	public void setTabsAndSelect(int[] titles,ArrayList pages,int startIndex){
		if(startIndex>0){
			setupTabs(titles, pages, startIndex);
			// Setting lastTabIndex one below startIndex keeps selectTab from rejecting it as a
			// repeat. With startIndex 2, lastTabIndex becomes 1, and the message carries arg1 = 1
			// and arg2 = 2 before the pages scroll to 2.
			lastTabIndex=startIndex-1;
			selectTab(startIndex, true);
		}
		else{
			setupTabs(titles, pages, 0);
			selectTab(0, false);
		}
	}
}
