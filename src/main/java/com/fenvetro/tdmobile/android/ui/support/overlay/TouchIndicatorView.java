/*
 * Draws short-lived circle markers at touch coordinates posted to a view. postTouch creates a
 * TouchPoint and, in a runnable posted to the UI thread, adds it to touchPoints and starts its 300
 * ms fade timer. Each timer run lowers the point's ticks and invalidates the view. onDraw draws
 * each live point with the shared paint and drops points whose ticks have reached zero, so a point
 * goes away on the first redraw after about 600 ms.
 */
package com.fenvetro.tdmobile.android.ui.support.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class TouchIndicatorView extends View {
    /**
     * Points are added from a runnable posted to the UI thread and pruned during onDraw.
     */
    public final List<TouchPoint> touchPoints = new LinkedList<>();
    public final Paint paint;

    public TouchIndicatorView(Context context) {
        this(context, null);
    }

    public TouchIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Reads touchColor from the XML attributes and defaults to red. The TypedArray is recycled
        // right after, so it must not be used past that point.
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.TouchIndicatorView, defStyle, 0);
        int color = a.getColor(R.styleable.TouchIndicatorView_touchColor, Color.RED);
        a.recycle();

        paint = new Paint();
        paint.setStrokeWidth(UiUtils.dpToPx(getResources(), 2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Removing through the iterator lets expired points be dropped during the loop without a
        // ConcurrentModificationException.
        Iterator<TouchPoint> iterator = touchPoints.iterator();
        while (iterator.hasNext()) {
            TouchPoint point = iterator.next();
            if (point.isExpired()) {
                iterator.remove();
            } else {
                point.draw(canvas);
            }
        }
    }

    // A touch drawn as two circles, then one, then removed, stepping on each delayed tick.
    @SuppressLint("ParcelCreator")
    public class TouchPoint extends Point {
        /**
         * At 2 only the inner circle is drawn, at 1 the outer ring is added, and at 0 the point
         * counts as expired.
         */
        public int ticks = 2;
        public final Runnable fadeTask = new Runnable() {
            @Override
            public void run() {
                ticks--;
                invalidate();
                if (ticks > 0) {
                    scheduleFade();
                }
            }
        };
        public final int innerRadius = UiUtils.dpToPx(getResources(), 20);
        public final int outerRadius = UiUtils.dpToPx(getResources(), 30);

        public TouchPoint(int x, int y) {
            super(x, y);
        }

        public void scheduleFade() {
            // The delay is 150 shifted left once, that is 300 ms per tick.
            postDelayed(fadeTask, 150L << 1);
        }

        public boolean isExpired() {
            return ticks == 0;
        }

        public void draw(Canvas canvas) {
            if (ticks > 0) {
                if (ticks == 1) {
                    canvas.drawCircle(x, y, outerRadius, paint);
                }
                canvas.drawCircle(x, y, innerRadius, paint);
            }
        }
    }

    public void postTouch(final int x, final int y) {
        // The point may be built on the caller's thread, but it is added to the list inside the
        // posted runnable, so the list changes on the UI thread. postInvalidate can likewise be
        // called from any thread.
        final TouchPoint point = new TouchPoint(x, y);
        post(new Runnable() {
            @Override
            public void run() {
                touchPoints.add(point);
                point.scheduleFade();
            }
        });
        postInvalidate();
    }
}
