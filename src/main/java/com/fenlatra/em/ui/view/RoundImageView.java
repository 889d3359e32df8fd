package com.fenlatra.em.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.fenlatra.em.R;

/**
 * ImageView drawn inside a circle (type circle) or a rectangle with rounded corners of
 * borderRadius (type round), as set by the RoundImageView attributes.
 */
public class RoundImageView extends ImageView {
	public static final int TYPE_CIRCLE = 0;
	public static final int TYPE_ROUND = 1;
	private final int type;
	private final float borderRadius;
	private final Path clip = new Path();
	private final RectF bounds = new RectF();

	public RoundImageView(Context context) {
		this(context, null);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
		type = a.getInt(R.styleable.RoundImageView_type, TYPE_CIRCLE);
		borderRadius = a.getDimension(R.styleable.RoundImageView_borderRadius,
				10 * context.getResources().getDisplayMetrics().density);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		clip.reset();
		bounds.set(0, 0, getWidth(), getHeight());
		if (type == TYPE_ROUND) {
			clip.addRoundRect(bounds, borderRadius, borderRadius, Path.Direction.CW);
		} else {
			clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
		}
		canvas.save();
		canvas.clipPath(clip);
		super.onDraw(canvas);
		canvas.restore();
	}
}
