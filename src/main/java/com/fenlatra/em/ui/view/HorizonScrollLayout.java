package com.fenlatra.em.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Horizontal pager: children side by side, one page per view width. A drag or fling settles on a
 * page, and setCurrentPage snaps to one. The listener's onPageSelected gets each newly selected
 * page; a swipe past either end reports -1 or getChildCount() (circle mode wraps instead).
 */
public class HorizonScrollLayout extends ViewGroup {
	private Scroller scroller;
	private VelocityTracker velocityTracker = null;
	private PageScrollListener pageListener = null;
	private int currentPage = 0;
	private int touchSlop;
	private int minFlingVelocity;
	private float lastX;
	private float downX;
	private float downY;
	private boolean forbidParentIntercept = true;
	private boolean smoothScroll = true;
	private boolean circleMode = false;
	/** A drag turns horizontal only while |dy| <= |dx| * angleSlope. */
	private float angleSlope = 1.0F;

	boolean autoLoop = false;
	boolean dragging = false;
	Handler loopHandler = new SnapHandler(this);
	/** Auto loop (startLoopThread): every loopInterval ms LoopRunnable asks loopHandler for a page. */
	private int loopInterval = 0;
	private final Runnable loopRunnable = new LoopRunnable(this);
	private final Runnable loopTimer = new Runnable() {
		public void run() {
			loopRunnable.run();
			postDelayed(this, loopInterval);
		}
	};

	public HorizonScrollLayout(Context context) {
		this(context, null);
	}

	public HorizonScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		ViewConfiguration config = ViewConfiguration.get(context);
		touchSlop = config.getScaledTouchSlop();
		minFlingVelocity = config.getScaledMinimumFlingVelocity() * 4;
	}

	public void setOnPageChangeListener(PageScrollListener listener) {
		pageListener = listener;
	}

	public void setForbidParentIntercept(boolean forbid) {
		forbidParentIntercept = forbid;
	}

	public void setSmoothScrollEnabled(boolean enabled) {
		smoothScroll = enabled;
	}

	public void setAngleSlope(float slope) {
		angleSlope = slope;
	}

	public void setCircleMode(boolean circle) {
		circleMode = circle;
	}

	/** Shows the page at once, without notifying the listener. */
	public void setCurrentPageIndex(int index) {
		currentPage = Math.max(0, Math.min(index, getChildCount() - 1));
		scroller.abortAnimation();
		scrollTo(currentPage * getWidth(), 0);
	}

	/** Scrolls to the page (smoothly if enabled) and notifies the listener if it changed. */
	public void setCurrentPage(int index) {
		snapToPage(index);
	}

	/** Turns the pages by themselves every interval ms, in circle (0 or less: stops); a drag skips the turn due. */
	public void startLoopThread(int interval) {
		removeCallbacks(loopTimer);
		loopInterval = interval;
		if (interval <= 0) {
			return;
		}
		autoLoop = true;
		circleMode = true;
		loopHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				showNewView();
			}
		};
		postDelayed(loopTimer, interval);
	}

	void showNewView() {
		snapToPage(currentPage + 1);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		removeCallbacks(loopTimer);
		if (autoLoop && loopInterval > 0) {
			postDelayed(loopTimer, loopInterval);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(loopTimer);
		super.onDetachedFromWindow();
	}

	void snapToNearestPage() {
		int width = getWidth();
		if (width > 0) {
			snapToPage(Math.round((float) getScrollX() / width));
		}
	}

	private void snapToPage(int page) {
		int count = getChildCount();
		if (count == 0) {
			return;
		}
		int target = circleMode ? (page % count + count) % count : Math.max(0, Math.min(page, count - 1));
		boolean changed = target != currentPage || target != page;
		currentPage = target;
		int dx = target * getWidth() - getScrollX();
		scroller.abortAnimation();
		if (smoothScroll && dx != 0) {
			scroller.startScroll(getScrollX(), 0, dx, 0, Math.min(600, Math.abs(dx) + 200));
			invalidate();
		} else {
			scrollTo(target * getWidth(), 0);
		}
		if (changed && pageListener != null) {
			pageListener.onPageSelected(circleMode ? target : page);
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		int width = getWidth();
		if (pageListener != null && width > 0) {
			pageListener.onPageScrolled(Math.floorDiv(l, width), Math.floorMod(l, width));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(childWidthSpec, heightMeasureSpec);
			height = Math.max(height, child.getMeasuredHeight());
		}
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(i * width, 0, (i + 1) * width, child.getMeasuredHeight());
		}
		if (!dragging && (changed || scroller.isFinished())) {
			scroller.abortAnimation();
			scrollTo(currentPage * width, 0);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = ev.getX();
			downY = ev.getY();
			dragging = !scroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(ev.getX() - downX);
			float dy = Math.abs(ev.getY() - downY);
			if (!dragging && dx > touchSlop && dy <= dx * angleSlope) {
				startDrag(ev.getX());
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		}
		return dragging;
	}

	private void startDrag(float x) {
		dragging = true;
		lastX = x;
		if (forbidParentIntercept && getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			scroller.abortAnimation();
			downX = lastX = ev.getX();
			downY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && Math.abs(ev.getX() - downX) > touchSlop
					&& Math.abs(ev.getY() - downY) <= Math.abs(ev.getX() - downX) * angleSlope) {
				startDrag(ev.getX());
			}
			if (dragging) {
				scrollBy((int) (lastX - ev.getX()), 0);
				lastX = ev.getX();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			float velocity = velocityTracker.getXVelocity();
			velocityTracker.recycle();
			velocityTracker = null;
			if (dragging && velocity > minFlingVelocity) {
				snapToPage(currentPage - 1);
			} else if (dragging && velocity < -minFlingVelocity) {
				snapToPage(currentPage + 1);
			} else {
				snapToNearestPage();
			}
			dragging = false;
			break;
		}
		return true;
	}
}
