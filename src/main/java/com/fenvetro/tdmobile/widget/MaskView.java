/*
 * Covers its area with a solid color except over the views in maskedViews, whose on-screen
 * rectangles are clipped out in onDraw so they stay visible. setActive drives the cycle:
 * activating adds layout listeners to the masked views and shows the mask, and deactivating
 * removes them, hides it and informs the close listener. While active, a touch inside a masked
 * view is left unconsumed, and any other touch deactivates the mask.
 */
package com.fenvetro.tdmobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.utils.FunctionalUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * A view that obscures everything underneath them and uses ClipRects to punch holes in it
 */
public class MaskView extends View {

	public static final String LOG_TAG = "MaskView";
	public final Paint paint = new Paint();
	/**
	 * Views left uncovered; setEditView and setNumpad each replace their previous entry.
	 */
	public final Set<View> maskedViews = new HashSet<>();
	/**
	 * A single listener instance, so detachListeners can remove the same reference it added.
	 */
	public final OnLayoutChangeListener layoutListener = this::onMaskedViewLayout;
	public View editView;
	public View numpad;
	// rect to hold the abs coords for the MaskView, also used for punching holes
	public Rect globalRect = new Rect();
	/**
	 * Scratch rect reused for each masked view in onDraw, so drawing does not allocate.
	 */
	public Rect viewRect = new Rect();
	public FunctionalUtils.Informed closeListener;
	public boolean active;
	/**
	 * Stays 0, fully transparent, until setColor is called.
	 */
	public int color;


	public MaskView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public MaskView(Context context) {
		super(context);
	}

	/**
	 * Bounds are exclusive on every side, so a touch exactly on an edge counts as outside; the
	 * point must be in screen coordinates, like getRawX.
	 */
	public static boolean isTouchInside(float aX, float aY, View aBoundingView) {
		int[] location = new int[2];
		aBoundingView.getLocationOnScreen(location);
		int left = location[0];
		int top = location[1];
		return aX > left && aX < left + aBoundingView.getWidth() && aY > top && aY < top + aBoundingView.getHeight();
	}

	public final void attachListeners() {
		for (View maskedView : maskedViews) {
			maskedView.addOnLayoutChangeListener(layoutListener);
		}
		setVisibility(VISIBLE);
	}

	public final void detachListeners() {
		for (View maskedView : maskedViews) {
			maskedView.removeOnLayoutChangeListener(layoutListener);
		}
		setVisibility(GONE);
		closeListener.inform();
	}

	public final void onMaskedViewLayout(
			View view, int left, int top, int right, int bottom,
			int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// Moving masked views changes where the holes are, so the mask redraws, but only while
		// active.
		if (active) {
			new StringBuilder()
					.append("view: ")
					.append(view.toString())
					.append("top=")
					.append(top);
			invalidate();
		}
	}

	public boolean isActive() {
		return active;
	}

	@Override
	public void onDraw(Canvas canvas) {
		paint.setAntiAlias(true);
		paint.setColor(color);
		// Subtracting this view's global origin turns each masked rect into local coordinates.
		// Example: mask at global (0,100) and a view at global (20,300) gives a local hole at
		// (20,200).
		getGlobalVisibleRect(globalRect);
		for (View maskedView : maskedViews) {
			maskedView.getGlobalVisibleRect(viewRect);
			viewRect.offset(-globalRect.left, -globalRect.top);
			// DIFFERENCE removes each rect from the clip, so drawPaint fills everything except the
			// holes.
			canvas.clipRect(viewRect, Region.Op.DIFFERENCE);
		}
		canvas.drawPaint(paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (active) {
			for (View maskedView : maskedViews) {
				if (isTouchInside(event.getRawX(), event.getRawY(), maskedView)) {
					// An unconsumed touch lets views beneath the hole receive the event.
					return false;
				}
			}
		}

		// Touches outside the holes are consumed and close the mask; when the mask is already
		// inactive, setActive(false) does nothing.
		super.onTouchEvent(event);
		setActive(false);
		return true;
	}

	public void refresh() {
		invalidate();
	}

	public void setActive(boolean active) {
		// Acting only on a real change avoids adding listeners twice and informs the close
		// listener once per deactivation.
		if (this.active != active) {
			this.active = active;
			if (active) {
				attachListeners();
			} else {
				detachListeners();
			}
		}
	}

	/**
	 * Listener informed when the mask is deactivated
	 */
	public void setCloseListener(@NonNull FunctionalUtils.Informed closeListener) {
		this.closeListener = closeListener;
	}

	/**
	 * Sets mask view color.
	 *
	 * @param color the RGB color (use #RRGGBB or #AARRGGBB)
	 */
	public void setColor(@ColorInt int color) {
		this.color = color;
	}

	/**
	 * The View that should not get MaskViewed
	 */
	public void setEditView(@NonNull View editView) {
		// Removing the previous view first keeps only one edit view in the set.
		this.maskedViews.remove(this.editView);
		this.maskedViews.add(editView);
		this.editView = editView;
	}

	public void setNumpad(@NonNull View numpad) {
		this.maskedViews.remove(this.numpad);
		this.maskedViews.add(numpad);
		this.numpad = numpad;
	}
}
