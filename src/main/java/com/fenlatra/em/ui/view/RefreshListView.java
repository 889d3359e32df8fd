/*
 * A list with pull-to-refresh: a header hidden above the first row by negative top padding is
 * revealed as the user drags down from the top, and releasing far enough calls the listener's
 * onConfirm. The integer state moves through 0 hidden, 1 pulling, 2 ready, 3 refreshing and 4
 * done. onTouchEvent drives states 0 to 3, onRefreshComplete sets 4, and updateHeader redraws the
 * header for whichever state is current. A separate footer with a spinner is added and removed for
 * loading more rows.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlatra.em.R;

public class RefreshListView extends ListView{
	private static final String TAG = RefreshListView.class.getSimpleName();
	int lastWidth, lastHeight;
	int state = -1;
	/**
	 * Starts at -1, so no pull is tracked until it becomes 0; nothing in this class writes it.
	 */
	int firstVisibleItem = -1;
	private View headerView = null;
	private ImageView arrowImage = null;
	private ImageView progressImage = null;
	private TextView headerText = null;
	private int headerWidth = -1, headerHeight = -1;
	private Animation rotateUp = null, rotateDown = null, loadingAnimation = null;
	ConfirmCancelListener refreshListener = null;
	private boolean listenerSet = false;
	private boolean tracking = false;
	private float startY = -1f;
	private boolean shouldAnimate = false;
	boolean refreshing = false, autoLoad = false;
	private View footerView = null;
	private ImageView footerProgress = null;
	private Handler handler = new RefreshHandler(this);
	boolean loadingMore = false;
	private AbsListView.OnScrollListener scrollListener = new RefreshScrollListener(this);
	public RefreshListView(Context context) {
		this(context, null);
	}
	
	public RefreshListView(Context context, AttributeSet attrs){
		super(context, attrs);
		initView(context);
	}
	
	private void initView(Context context){
		setCacheColorHint(0);
		setSelector(R.color.list_selector_bg);
		setFadingEdgeLength(0);
		headerView = View.inflate(context, R.layout.refresh_list_view_header, null);
		arrowImage = (ImageView)headerView.findViewById(R.id.arrow);
		progressImage = (ImageView)headerView.findViewById(R.id.progress);
		headerText = (TextView)headerView.findViewById(R.id.header_text);

		measureView(headerView);
		headerWidth = headerView.getMeasuredWidth();
		headerHeight = headerView.getMeasuredHeight();
		// The header must be measured before layout so its height is known; a top padding of minus
		// that height keeps it just out of view.
		headerView.setPadding(0, headerHeight * -1, 0, 0);
		addHeaderView(headerView);
		
		setOnScrollListener(scrollListener);
		
		footerView = View.inflate(context, R.layout.refresh_list_view_footer, null);
		footerProgress = (ImageView)footerView.findViewById(R.id.progress);
		// fillAfter keeps the arrow at its end angle, so rotateDown leaves it turned 180 degrees
		// and rotateUp brings it back.
		rotateUp = new RotateAnimation(-180f, 0f, 
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUp.setDuration(250);
		rotateUp.setFillAfter(true);
		rotateUp.setInterpolator(new LinearInterpolator());
		
		rotateDown = new RotateAnimation(0f, -180f, 
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDown.setDuration(200);
		rotateDown.setFillAfter(true);
		rotateDown.setInterpolator(new LinearInterpolator());
		
		loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.common_loading);
		loadingAnimation.setInterpolator(new LinearInterpolator());
		
		state = 0;
		listenerSet = false;
	}
	
	private void measureView(View child){
		ViewGroup.LayoutParams params = child.getLayoutParams();
		if(params == null){
			params = new ViewGroup.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		}
		// A zero, unspecified parent spec lets getChildMeasureSpec size the width from the params
		// alone. The height is exact only for a positive fixed height; otherwise it is
		// unspecified, so the content decides.
		int width = ViewGroup.getChildMeasureSpec(0, 0, params.width);
		int height;
		int tempHeight = params.height;
		if (tempHeight > 0) {
			height = MeasureSpec.makeMeasureSpec(tempHeight, MeasureSpec.EXACTLY);
		} else {
			height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		child.measure(width, height);
	}
	// 更新下拉刷新头部视图的更新(箭头的旋转、文字的更新)
	final void updateHeader() {
		switch (state) {
		// 下拉刷新(正常状态)
		case 0:
			arrowImage.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			progressImage.setVisibility(View.GONE);
			progressImage.clearAnimation();
			headerText.setVisibility(View.VISIBLE);
			headerText.setText("下拉刷新");
			headerView.setPadding(0, headerHeight * -1, 0, 0);
			break;
		// 下拉刷新(刚刚拉动头部视图,但是不够高)
		case 1:
			arrowImage.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			progressImage.setVisibility(View.GONE);
			progressImage.clearAnimation();
			headerText.setVisibility(View.VISIBLE);
			headerText.setText("下拉刷新");
			// 向上旋转
			if ( shouldAnimate){
				arrowImage.startAnimation(rotateUp);
				shouldAnimate = false;
			}
			break;
		// 释放刷新(刚刚下拉到够高)
		case 2:
			arrowImage.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			progressImage.setVisibility(View.GONE);
			progressImage.clearAnimation();
			headerText.setVisibility(View.VISIBLE);
			headerText.setText("释放立即刷新");
			// 向下旋转
			arrowImage.startAnimation(rotateDown);
			break;
		// 更新数据中
		case 3:
			arrowImage.setVisibility(View.GONE);
			arrowImage.clearAnimation();
			progressImage.setVisibility(View.VISIBLE);
			progressImage.startAnimation(loadingAnimation);
			headerText.setVisibility(View.VISIBLE);
			headerText.setText("正在刷新…");
			headerView.setPadding(0, 0, 0, 0);
			break;
		// 刷新完成
		case 4:
			arrowImage.setVisibility(View.GONE);
			arrowImage.clearAnimation();
			progressImage.setVisibility(View.GONE);
			progressImage.clearAnimation();
			headerText.setVisibility(View.VISIBLE);
			headerText.setText("刷新成功");
			headerView.setPadding(0, 0, 0, 0);
			// Message 1 reaches the handler after one second, leaving the done text visible for
			// that time.
			handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
			break;
		}
	}
	final void showFooter(){
		this.addFooterView(footerView);
		footerProgress.startAnimation(loadingAnimation);
	}
	private void hideFooter(){
		footerProgress.clearAnimation();
		removeFooterView(footerView);
	}
	
	public void onRefreshComplete(){
		state = 4;
		updateHeader();
	}
	
	public void setOnRefreshListener(ConfirmCancelListener refreshListener){
		listenerSet = true;
		this.refreshListener = refreshListener;
	}
	
	public void setAutoLoad(boolean autoLoad){
		this.autoLoad = autoLoad;
	}
	
	/**
	 * Ends a load-more round by removing the footer and clearing both the loading-more and
	 * refreshing flags.
	 */
	public void onLoadComplete(){
		hideFooter();
		loadingMore = false;
		refreshing = false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event){
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			// A pull is tracked only while the first row is showing, and startY is the reference
			// for every drag distance below.
			if(firstVisibleItem == 0 && ! tracking){
				startY = event.getY();
				tracking = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			float y = event.getY();
			if(firstVisibleItem == 0 && ! tracking){
				startY = y;
				tracking = true;
			}
			if(state != 3){
				// The drag distance is divided by 3, so with a 60-pixel header the finger must
				// travel 180 pixels to reach state 2. Dragging back to or above startY returns to
				// state 0.
				if(state == 1){
					//正常下拉刷新视图
					if(y - startY > 0 && (y - startY) / 3f >= headerHeight){
						state = 2;
						updateHeader();
					}else if(y - startY <= 0){
						state = 0;
						updateHeader();
					}
				}else if(state == 2){
					//释放立即刷新视图
					if(y - startY > 0 && (y - startY) / 3f < headerHeight){
						state = 1;
						updateHeader();
						shouldAnimate = true;
					}else if(y - startY <= 0){
						state = 0;
						updateHeader();
					}
				}else if(state == 0){
					if(tracking && y - startY > 0){
						state = 1;
						updateHeader();
					}
				}
				if(state == 1 || state == 2){
					// The top padding is a third of the drag minus the header height: a 90-pixel
					// drag with a 60-pixel header gives -30, which shows half the header.
					headerView.setPadding(0, (int)(((y - startY) / 3f)-headerHeight), 0, 0);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			//如果当前不是正在刷新状态
			if(state != 3){
				//如果当前状态是下拉刷新状态
				if(state == 1){
					state = 0;
					updateHeader();
				}else if(state == 2){
				//如果当前状态为释放刷新状态
					state = 3;
					// The header stays fully shown until onRefreshComplete, and state 3 also
					// blocks all move handling above.
					updateHeader();
					if (null != refreshListener) {
						refreshListener.onConfirm();
					}
				}
			}
			// Tracking ends on every release, so the next pull measures from a new startY.
			tracking = false;
			shouldAnimate = false;
			break;
		}
		// The event is still passed to ListView so normal scrolling and clicks keep working.
		return super.onTouchEvent(event);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
	}
	
}
