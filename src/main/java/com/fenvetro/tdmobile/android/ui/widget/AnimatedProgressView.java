/*
 * Draws a looping shimmer: a band half the view's width, filled with a horizontal gradient from
 * the start color to the end color, slides from just off the left edge to just off the right edge.
 * The constructor reads the duration and colors from XML attributes and sets up an endlessly
 * repeating animator. onMeasure sizes the band and animation range and starts the animation, each
 * frame stores the new offset and redraws, and window attach and detach start and stop it.
 */
package com.fenvetro.tdmobile.android.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.fenvetro.tdmobile.android.R;

public class AnimatedProgressView extends View implements ValueAnimator.AnimatorUpdateListener {
	public int endColor;
	/**
	 * Zero until the first measure, which is how onAttachedToWindow tells whether the animation
	 * range has been set yet.
	 */
	public int halfWidth;
	public int offset;
	public int startColor;
	public Paint paint = new Paint();
	public ValueAnimator animator = new ValueAnimator();

	public AnimatedProgressView(Context context) {
		this(context, null);
	}

	public AnimatedProgressView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AnimatedProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AnimatedProgressView, defStyleAttr, 0);
		int duration = ta.getInt(R.styleable.AnimatedProgressView_duration, 5000);
		startColor = ta.getColor(R.styleable.AnimatedProgressView_startColor, Color.BLACK);
		endColor = ta.getColor(R.styleable.AnimatedProgressView_endColor, Color.WHITE);
		ta.recycle();

		animator.setDuration(duration);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.addUpdateListener(this);
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The cast holds because onMeasure only ever gives the animator int values.
		offset = (Integer) animator.getAnimatedValue();
		postInvalidate();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (halfWidth > 0) {
			startProgress();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopProgress();
	}

	@Override
	public void onDraw(Canvas canvas) {
		canvas.save();
		// The shader was built in the band's own coordinates, so translating the canvas moves the
		// colors along with the band.
		canvas.translate(offset, 0);
		canvas.drawRect(0, 0, halfWidth, getMeasuredHeight(), paint);
		canvas.restore();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		int newHalfWidth = width / 2;
		// Widths below 2 give a half width of 0, equal to the initial value, so the animation is
		// never started for them.
		if (newHalfWidth != halfWidth) {
			stopProgress();
			halfWidth = newHalfWidth;
			offset = -halfWidth;
			// For a 400 px wide view the band is 200 px and the offset runs from -200, fully
			// hidden on the left, to 400, fully past the right edge.
			animator.setIntValues(-halfWidth, width);
			Shader gradient = new LinearGradient(0, 0, halfWidth, 0, startColor, endColor, Shader.TileMode.CLAMP);
			paint.setShader(gradient);
			startProgress();
		}
	}

	public void startProgress() {
		if (!animator.isRunning()) {
			animator.start();
		}
	}

	public void stopProgress() {
		if (animator.isRunning()) {
			animator.cancel();
		}
	}
}
