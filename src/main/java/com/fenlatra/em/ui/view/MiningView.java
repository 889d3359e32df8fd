/*
 * Draws a stretched background on a surface from its own thread, plus either a ripple frame that
 * follows the finger or a button image in the top-right corner. Touch handling and setRunning run
 * on the UI thread and hand work to the draw thread through lock and the pending flag. Each
 * wake-up draws one frame, and setRunning(false) makes the thread exit. The thread starts once the
 * surface exists, and a lifted finger reports to the DismissCallback.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.fenlatra.em.R;

import java.util.ArrayList;

/**
 * 挖矿视图 
 */
public class MiningView extends SurfaceView implements SurfaceHolder.Callback, Runnable{
	boolean pending = false;
	int touchX = 0, touchY = 0, indicatorWidth = 0, indicatorHeight = 0;
	SurfaceHolder holder;
	Thread drawThread;
	Canvas canvas;
	Paint paint;
	Bitmap backgroundBitmap, indicatorBitmap;
	int viewWidth, viewHeight;
	Object lock = new Object();
	boolean running = true, skipWait = true;
	Context context;
	boolean ready = false;
	Rect srcRect = null;
	RectF destRect = null;
	int frameIndex = 0;
	ArrayList frames = new ArrayList();
	/**
	 * Holds the ripple images cycled by nextFrame; frames keeps their decoded bitmaps in the same
	 * order, so frameIndex goes 0, 1, 0 and so on.
	 */
	int[] frameResIds = {R.drawable.radar_ripple_1, R.drawable.radar_ripple_2};
	boolean pressed = false;
	private DismissCallback listener = null;
	
	public MiningView(Context context) {
		this(context, null);
	}
	
	public MiningView(Context context, AttributeSet attrs){
		super(context, attrs);
		this.context = context;
		init();
	}
	
	private void init(){
		holder = getHolder();
		holder.addCallback(this);
		drawThread = new Thread(this);
		
		paint = new Paint();
		paint.setAntiAlias(true);
		setKeepScreenOn(true);
		backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mining_bg_img);
		
		for(int i = 0; i < frameResIds.length; i++){
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), frameResIds[i]);
			frames.add(bitmap);
		}
		indicatorBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mining_refresh_btn);
		indicatorWidth = indicatorBitmap.getWidth();
		indicatorHeight = indicatorBitmap.getHeight();
		srcRect = new Rect(0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
	}
	
	private void drawFrame(){
		try{
			canvas = holder.lockCanvas();
			canvas.drawColor(Color.WHITE);
			canvas.drawBitmap(backgroundBitmap, srcRect, destRect, paint);
			if(pressed){
				// The ripple is shifted up and left by two thirds of the button image's size; a
				// 90-pixel-wide image, for example, moves it 60 pixels left of the touch point.
				canvas.drawBitmap((Bitmap)frames.get(frameIndex), touchX - indicatorWidth * 2 / 3, touchY - indicatorHeight * 2 / 3, paint);
			}else{
				canvas.drawBitmap(indicatorBitmap, viewWidth - indicatorWidth - 10, 10, paint);
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			try{
				if(holder != null && canvas != null){
					holder.unlockCanvasAndPost(canvas);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	public void nextFrame(){
		frameIndex++;
		frameIndex %= frames.size();
		setRunning(true);
	}
	public void setListener(DismissCallback listener){
		this.listener = listener;
	}
	
	/**
	 * running is written before the lock is taken, and the draw loop rereads it after waking, so
	 * passing false ends the thread without drawing another frame.
	 */
	public void setRunning(boolean run){
		running = run;
		synchronized(lock){
			pending = true;
			lock.notify();
		}
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		viewWidth = getWidth();
		viewHeight = getHeight();
		// The starting touch point is half the button size in from the bottom-right corner, and
		// destRect makes the background fill the whole view.
		touchX = viewWidth - indicatorWidth / 2 - 1;
		touchY = viewHeight - indicatorHeight / 2 - 1;
		destRect = new RectF(0, 0, viewWidth, viewHeight);
		// A Java thread can be started only once, so a fresh one is made here. skipWait lets its
		// first pass draw at once without waiting for a signal.
		if(drawThread != null && ! drawThread.isAlive()){
			drawThread = new Thread(this);
			running = true;
			skipWait = true;
			drawThread.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

	public void onRelease(){
		setRunning(false);
		pressed = false;
	}
	
	public void onPress(){
		setRunning(true);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event){
		int action = event.getAction();
		float x = event.getX(), y = event.getY();
		touchX = (int)x;
		touchY = (int)y;
		pressed = true;
		switch(action){
		case MotionEvent.ACTION_MOVE:
			setRunning(true);
			break;
		case MotionEvent.ACTION_DOWN:
			nextFrame();
			break;
		case MotionEvent.ACTION_UP:
			nextFrame();
			if(listener != null){
				listener.onDismiss();
			}
			break;
		}
		
		return true;
	}
	@Override
	public void run() {
		while (running) {
			if (!skipWait) {
				synchronized (lock) {
					try {
						while (!pending)
							lock.wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					pending = false;
				}
			} else
				skipWait = false;
			if (!running)
				break;
			drawFrame();
		}
	}

}
