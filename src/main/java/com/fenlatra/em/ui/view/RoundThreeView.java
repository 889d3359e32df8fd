/*
 * Draws a square widget: a filled disc inside a ring track, with three coloured arcs over the ring
 * whose shares come from three percentages. setData replaces every colour, the stroke width and
 * the percentages, then asks for a redraw. onDraw centres everything on half the width, which
 * works because onMeasure makes the height follow the width.
 */
package com.fenlatra.em.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundThreeView extends View {
	public final static String simpleName = RoundThreeView.class.getSimpleName();

	private Paint paint = new Paint();
	private int bgColor = Color.GRAY;
	private int trackColor = Color.LTGRAY;
	private int progressColor1 =  Color.GREEN;
	private int progressColor2 =  Color.BLUE;
	private int progressColor3 =  Color.RED;
	private float strokeWidth = this.getWidth() / 4;

	private int percent1 = 0;
	private int percent2 = 0;
	private int percent3 = 0;

	public RoundThreeView(Context context) {
		this(context, null);
	}

	public RoundThreeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundThreeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The redraw is posted rather than run at once, so this can be called from a thread other than
	 * the UI thread.
	 */
	public synchronized void setData(int bgColor,int trackColor  ,int progressColor1,int progressColor2,int progressColor3,
			float strokeWidth, int percent1,int percent2,int percent3) {
		this.bgColor = bgColor;
		this.trackColor = trackColor;
		this.progressColor1 = progressColor1;
		this.progressColor2 = progressColor2;
		this.progressColor3 = progressColor3;
		this.strokeWidth = strokeWidth;
		this.percent1 = percent1;
		this.percent2 = percent2;
		this.percent3 = percent3;
		this.postInvalidate();
	}

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Example: width 200 and stroke 20 give a fill radius of 80 and a ring radius of 90, so
		// the ring's stroke covers 80 to 100 and stays inside the view. The fill is drawn one
		// pixel wider so it meets the ring with no gap.
		int fillRadius = (int) (this.getWidth() / 2 - this.strokeWidth);
		paint.setColor(bgColor);
		paint.setStyle(Style.FILL);
		paint.setAntiAlias(true);
		canvas.drawCircle(this.getWidth() / 2, this.getWidth() / 2,
				fillRadius + 1, paint);
		int roundRadius = (int) (this.getWidth() / 2 - this.strokeWidth / 2);
		paint.setColor(trackColor);
		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		paint.setAntiAlias(true);
		canvas.drawCircle(this.getWidth() / 2, this.getWidth() / 2,
				roundRadius, paint);
		
		// Arcs are drawn only when the three percentages add up to exactly 100; any other total
		// leaves just the track.
		if(100 == (percent1+percent2+percent3)){
			paint.setStrokeWidth(this.strokeWidth);
			RectF oval = new RectF(this.getWidth() / 2 - roundRadius, this.getWidth()/ 2 - roundRadius, this.getWidth()
					/ 2 + roundRadius, this.getWidth() / 2 + roundRadius);
			paint.setStyle(Style.STROKE);
			paint.setColor(progressColor1);
			// Angle -90 is twelve o'clock and sweeps run clockwise; 25, 50 and 25 give arcs
			// starting at -90, 0 and 180 with sweeps of 90, 180 and 90.
			canvas.drawArc(oval,-90, 360 * percent1 / 100, false, paint); // 根据进度画圆弧
			paint.setColor(progressColor2);
			canvas.drawArc(oval,-90 + 360 * percent1 / 100, 360 * percent2 / 100, false, paint); // 根据进度画圆弧
			paint.setColor(progressColor3);
			// The third sweep is whatever is left of 360, so integer rounding leaves no gap: 33,
			// 33 and 34 give sweeps of 118, 118 and 124.
			canvas.drawArc(oval,-90 + 360 * percent1 / 100 + 360 * percent2 / 100, 360 - 360 * percent1 / 100 - 360 * percent2 / 100, false, paint); // 根据进度画圆弧
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
