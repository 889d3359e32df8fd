/*
 * Shows a banner of up to two pages, an ad banner and an event banner, each wrapped in its own
 * LinearLayout, with one page visible at a time. showPage rebuilds the pages from the control data
 * and picks the visible one. When there is more than one page, it queues a delayed MSG_SCROLL on
 * the handler. startScroll and stopScroll requeue or cancel that message as window focus changes.
 * The handler and listeners are built with this view, so they share its count, currentIndex and
 * pages.
 */
package com.fenlatra.em.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.qq.e.ads.AdListener;
import com.fenlatra.util.ActivityUtil;
import com.fenlatra.em.R;
import com.fenlatra.earnmoney.ui.activity.BaseActivity;

import java.util.ArrayList;

public class ScrollBannerView extends RelativeLayout{
	public static final String simpleName = ScrollBannerView.class.getSimpleName();
	
	Activity activity = null;	
	private boolean showIndicator = false;
	boolean loopEnabled = false;

	int count = 0;
	int currentIndex = 0;
	ArrayList<View> pages = new ArrayList<View>();


    private final int MSG_INIT = 1001;
	int MSG_START = 1000;
    private final int MSG_SCROLL = 1002;
    int interval = 10 * 1000;
   
	/**
	 * Only this constructor runs init. The field initializers for handler and the listeners run
	 * before its body, so they already exist when showPage first uses them.
	 */
	public ScrollBannerView(Activity context,boolean showIndicator,boolean loopEnabled) {
		super((Context)context);
		init(context , showIndicator, loopEnabled);
	}
	public ScrollBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void init(Activity context,boolean showIndicator,boolean loopEnabled) {	
		this.activity = context;
		this.showIndicator = showIndicator;
		this.loopEnabled = loopEnabled;

		showPage(0);	
	}
	
	public Handler handler = new ScrollBannerHandler(this);

	AdListener adListener = new BannerAdListener(this);
	BannerEventListener switchCallback = new BannerEventAdapter(this);
	
	final void showPage(int index) {
		// The control data gives seconds; for example, 5 becomes 5000 ms between switches.
		interval = BaseActivity.getControlData().getBannerIntervalSeconds()*1000;
		
		try {
			// Every call rebuilds from scratch, so count and pages are reset along with the child
			// views to keep them in step.
			this.removeAllViews();
			count = 0;
			pages.clear();
			this.setVisibility(View.VISIBLE);
			// The flag only sets the order: whichever banner is added first becomes index 0.
			if(BaseActivity.getControlData().isAdBannerFirst()){
				if(BaseActivity.getControlData().isAdBannerEnabled()){
					View  adDate = ActivityUtil.createAdBanner(activity, false, adListener);
					LinearLayout pageLayout = new LinearLayout(activity);
					pageLayout.addView(adDate);
					this.addView(pageLayout);
					count++;
					pages.add(pageLayout);
				}
				if(BaseActivity.getControlData().isEventBannerEnabled()){
					View  adDate = ActivityUtil.createEventBanner(activity, switchCallback);
					LinearLayout pageLayout = new LinearLayout(activity);
					pageLayout.addView(adDate);
					this.addView(pageLayout);
					count++;
					pages.add(pageLayout);
				}
			}else{
				if(BaseActivity.getControlData().isEventBannerEnabled()){
					View  adDate = ActivityUtil.createEventBanner(activity, switchCallback);
					LinearLayout pageLayout = new LinearLayout(activity);
					pageLayout.addView(adDate);
					this.addView(pageLayout);
					count++;
					pages.add(pageLayout);
				}
				if(BaseActivity.getControlData().isAdBannerEnabled()){
					View  adDate = ActivityUtil.createAdBanner(activity, false, adListener);
					LinearLayout pageLayout = new LinearLayout(activity);
					pageLayout.addView(adDate);
					this.addView(pageLayout);
					count++;
					pages.add(pageLayout);
				}
			}
			
			// The close button is added after the pages, so RelativeLayout draws it on top of
			// them, 30 by 30 pixels at the right edge.
			if (count > 0 && showIndicator) {
				ImageView closeView = new ImageView(activity);
				RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(
						30, 30);
				Params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				closeView.setPadding(2, 2, 2, 2);
				closeView.setImageResource(R.drawable.advertise_close);
				this.addView(closeView, Params);
				closeView.setOnClickListener(new BannerCloseClickListener(this));
			}

			// An index past the end is clamped to the last page, so 5 with two pages becomes 1.
			// With no pages it becomes -1 and no page is shown.
			if (index > count - 1) {
				index = count - 1;
			}

			for (int i = 0; i < pages.size(); i++) {
				if (index == i) {
					pages.get(i).setVisibility(View.VISIBLE);
				} else {
					pages.get(i).setVisibility(View.GONE);
				}
			}

			currentIndex = index;
			if (count > 1) {
				// Pending messages are removed first so that at most one scroll message is queued.
				handler.removeMessages(MSG_SCROLL);
				handler.sendMessageDelayed(handler.obtainMessage(MSG_SCROLL),
						interval);
			}
		} catch (Exception e) {
			// On a failure the stack trace is printed, and any children already added stay in
			// place.
			e.printStackTrace();
		}
	}


    public void stopScroll()
    {
        handler.removeMessages(MSG_SCROLL);
    }

    public void startScroll()
    {
        // A single page has nothing to switch to, so no message is queued.
        if(count > 1)
        {
            handler.removeMessages(MSG_SCROLL);
            handler.sendMessageDelayed(handler.obtainMessage(MSG_SCROLL), interval);
        }
    }


	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		// Scrolling runs only while the window has focus.
		if (hasWindowFocus) {
			startScroll();
		} else {
			stopScroll();
		}
	}
}
