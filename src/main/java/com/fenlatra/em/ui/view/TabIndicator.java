/*
 * Builds a row of tab titles with an underline indicator and tracks its position, the selected tab
 * and the slide state. moveIndicator places the indicator at once by margin; animateTo and
 * restoreIndicator zero the margin and slide it with a TranslateAnimation, whose end listeners
 * clear animating and recolor the tabs. While a slide runs, further animateTo calls only record
 * targetIndex and the end listener queues the next slide through handler.
 */
package com.fenlatra.em.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlatra.em.R;

public class TabIndicator {

	static final String TAG = TabIndicator.class.getSimpleName();
	Context context = null;
	private View rootView = null;
	private View[] tabViews;
	private int[] titleIds;
	private LinearLayout container;
	private TextView indicator;
	/**
	 * Tab the indicator rests on or is sliding to; -1 until first placed.
	 */
	int selectedIndex = -1;
	int totalWidth = 320;
	/**
	 * Indicator x offset as last set, used as the start of restoreIndicator's slide.
	 */
	float indicatorX = 0;
	/**
	 * True from a slide's start until its end listener runs.
	 */
	boolean animating = false;
	boolean paused = true;
	int indicatorWidth = 0;
	/**
	 * True until the first animateTo call, which recolors instead of sliding.
	 */
	boolean firstShow = true;
	/**
	 * Latest tab requested through animateTo, compared with selectedIndex when a slide ends.
	 */
	int targetIndex = -1;
	
	
	
	/**
	 * Bound to the thread constructing this indicator; message 0 animates, 1 restores.
	 */
	public Handler handler = new IndicatorHandler(this);

	public TabIndicator(Context context, int[] titleIds, int totalWidth) {
		// Null or empty titles still get one tab slot, so the tab count is never zero in the width
		// divisions.
		if (titleIds == null || titleIds.length == 0) {
			tabViews = new View[1];
		} else {
			tabViews = new View[titleIds.length];
		}
		this.titleIds = titleIds;
		this.context = context;
		this.totalWidth = totalWidth;
		initViews();
	}

	public void initViews() {
		
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.widget_tab_indicator, null);
		container = (LinearLayout) rootView
				.findViewById(R.id.container);
		indicator = (TextView) rootView
				.findViewById(R.id.indicator);
		
		int width = context.getResources().getDimensionPixelSize(R.dimen.tab_line_width);
		ViewGroup.LayoutParams lParam = indicator.getLayoutParams();
		// Four times the line-width dimension shared among the tabs: a 30 px dimension with 3 tabs
		// gives 40 px.
		indicatorWidth = width * 4 / tabViews.length;
		lParam.width = indicatorWidth;
		indicator.setLayoutParams(lParam);
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);

		// Two or more titles get equal-weight slots; one or none falls back to a single tab,
		// titled only when one id exists.
		if (titleIds != null && titleIds.length > 1) {
			container.setWeightSum(titleIds.length);
			for (int i = 0; i < titleIds.length; i++) {
				View convertView = inflater.inflate(
						R.layout.widget_tab_indicator_item, null);
				TextView title = (TextView) convertView
						.findViewById(R.id.title_text);
				title.setText(titleIds[i]);
				title.setTextColor(context.getResources().getColor(
						R.color.text_black2));
				container.addView(convertView);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
						1.0f);
				convertView.setLayoutParams(params);
				tabViews[i] = convertView;
			}
		} else {
			View convertView = inflater.inflate(
					R.layout.widget_tab_indicator_item, null);
			if (titleIds != null && titleIds.length == 1) {
				TextView title = (TextView) convertView
						.findViewById(R.id.title_text);
				title.setText(titleIds[0]);
			}
			tabViews[0] = convertView;
			container.setWeightSum(1.0f);
			container.addView(convertView);

		}
	}

	public void moveIndicator(int index) {

		// totalWidth / tabViews.length is integer division done before the float conversion, so
		// 320 / 3 gives 106. With indicator 40 and index 1, the margin is 106 + (106 - 40) / 2 =
		// 139.
		float itemWidth = this.totalWidth / tabViews.length;
		float destWidth = itemWidth * index + (itemWidth - indicatorWidth) / 2;
		indicatorX = destWidth;
		selectedIndex = index;
		if (indicator != null) {
			FrameLayout.LayoutParams lParam = (FrameLayout.LayoutParams) indicator.getLayoutParams();
			lParam.leftMargin = (int) destWidth;
			indicator.setLayoutParams(lParam);
			indicator.setVisibility(View.VISIBLE);
		}
	}

	public void animateTo(int fromIndex, int index) {
		// Recorded even when busy, so the running slide's end listener can chain a slide to this
		// index.
		targetIndex=index;
		if (animating) {
			return;
		}
		// The first call only colors the tabs. If the indicator was never placed (leftMargin 0),
		// it calls itself again to slide toward index.
		if (firstShow) {
			this.resetTabColors();
			this.highlightTab(index, true);
			firstShow = false;
			if (indicator != null) {
				FrameLayout.LayoutParams lParam = (FrameLayout.LayoutParams) indicator.getLayoutParams();
				if (lParam.leftMargin == 0) {
					this.animateTo(-1,index);
				}
			}
			return;
		}		
		if (indicator!= null) {
			FrameLayout.LayoutParams lParam = (FrameLayout.LayoutParams) indicator.getLayoutParams();
			// The margin is zeroed because the animation's x values carry the full offset;
			// otherwise both would add.
			lParam.leftMargin = 0;
			indicator.setLayoutParams(lParam);
		}
		animating = true;
		float itemWidth = this.totalWidth / tabViews.length;
		float destWidth = itemWidth * index + (itemWidth - indicatorWidth) / 2;
		float fromWidth = itemWidth * fromIndex + (itemWidth - indicatorWidth)
				/ 2;
		// A fromIndex of -1 gives a negative start, clamped to 0: with slots of 106 and indicator
		// 40, -106 + 33 = -73 becomes 0.
		if (fromWidth < 0) {
			fromWidth = 0;
		}

		TranslateAnimation anim = new TranslateAnimation(fromWidth, destWidth,
				0, 0);
		this.indicatorX = destWidth;
		anim.setAnimationListener(new IndicatorAnimationEndListener(this, index));
		anim.setFillEnabled(true);
		// Fill after holds the indicator at its end position, since the margin stays 0.
		anim.setFillAfter(true);

		anim.setDuration(350L);
		indicator.startAnimation(anim);
		selectedIndex = index;
	}

	public void highlightTab(int index, boolean highlight) {
		if (index >= tabViews.length || index < 0) {
			return;
		}
		View convertView = tabViews[index];
		TextView title = (TextView) convertView
				.findViewById(R.id.title_text);
		TextView detail = (TextView) convertView
				.findViewById(R.id.detail_text);
		// Highlighted titles use text_black2, others text_black3; the detail text is hidden either
		// way.
		int highlightCor = context.getResources().getColor(R.color.text_black2);
		if (highlight) {
			detail.setVisibility(View.INVISIBLE);
			title.setTextColor(highlightCor);
		} else {
			detail.setVisibility(View.INVISIBLE);
			title.setTextColor(context.getResources().getColor(
					R.color.text_black3));
		}

	}

	public View getRootView() {
		return rootView;
	}

	public View getTabView(int index) {
		// Returns null for indexes outside 0 to tab count minus 1.
		if (index < 0 || tabViews.length < index + 1) {
			return null;
		}

		return tabViews[index];
	}
	
	/**
	 * Dims every title and hides every detail, leaving no tab highlighted; callers follow with
	 * highlightTab.
	 */
	public void resetTabColors() {
		if(tabViews==null){
			return;
		}

		for (int i = 0; i < tabViews.length; i++) {
			View convertView = tabViews[i];
			TextView title = (TextView) convertView
					.findViewById(R.id.title_text);
			TextView detail = (TextView) convertView
					.findViewById(R.id.detail_text);
			detail.setVisibility(View.INVISIBLE);
			title.setTextColor(context.getResources().getColor(
					R.color.text_black3));
		}
	}
	public void restoreIndicator(){
		// the first call, or one without an idle indicator, only recolors the tabs
		if(indicator==null || animating || paused){
			resetTabColors();
			highlightTab(selectedIndex, true);
			paused=false;
			return;
		}
		indicator.setVisibility(View.VISIBLE);
		float itemWidth = this.totalWidth / tabViews.length;
		// Slots of 106 and indicator 40 put tab 2 at 212 + 53 - 20 = 245.
		float destWidth = itemWidth * selectedIndex + itemWidth/2-indicatorWidth/2;
		// Already there: no slide, and tab colors are left as they are.
		if(this.indicatorX==destWidth){
			return;
		}
		if(indicator!=null){
			FrameLayout.LayoutParams lParam = (FrameLayout.LayoutParams) indicator.getLayoutParams();
			lParam.leftMargin = 0;
			indicator.setLayoutParams(lParam);
		}
		this.animating=true;
		TranslateAnimation anim = new TranslateAnimation(indicatorX, destWidth,
				0, 0);
		this.indicatorX = destWidth;
		
		anim.setAnimationListener(new IndicatorAnimationListener(this));
		anim.setFillEnabled(true);
		anim.setFillAfter(true);

		anim.setDuration(300L);
		indicator.startAnimation(anim);
		
	}
}
