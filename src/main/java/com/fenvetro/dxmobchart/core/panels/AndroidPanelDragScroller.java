/*
 * Drives edge auto-scrolling while a finger drags across a panel. Each move event stores the touch
 * position. While x lies in the outer tenth of the panel width, a runnable posted on the handler
 * reports the step and position to the listener every 16 ms. Leaving the zone, lifting the finger
 * or a cancel stops it. The scrolling flag keeps at most one runnable queued, and onTouchEvent
 * returns false on every path, so the touch is never consumed here.
 */
package com.fenvetro.dxmobchart.core.panels;

import android.os.Handler;
import android.view.MotionEvent;

import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;

import javax.annotation.Nonnull;

public class AndroidPanelDragScroller {
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds this
     * object, and the listener runs on that thread.
     */
    public final Handler handler = new Handler();
    public final Viewport viewport;

    public interface DragScrollListener {
        void onDragScroll(float scrollStep, float x, float y);
    }

    public DragScrollListener dragScrollListener;
    public float scrollStep;
    public float dragX;
    public float dragY;
    public boolean scrolling;

    public AndroidPanelDragScroller(@Nonnull Viewport viewport) {
        this.viewport = viewport;
    }

    public final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            notifyDragScroll();
            // Re-posts itself after each notification, so callbacks repeat until stopScroll
            // removes it.
            handler.postDelayed(this, 16); // ~60 fps
        }
    };

    public final void notifyDragScroll() {
        if (dragScrollListener != null)
            dragScrollListener.onDragScroll(scrollStep, dragX, dragY);
    }

    public final void startScroll(float step) {
        // The call is ignored while already scrolling, so the step stays at the value passed when
        // scrolling began; stopScroll has to run before a different step takes effect.
        if (!scrolling) {
            scrollStep = step;
            handler.postDelayed(scrollRunnable, 16);
            scrolling = true;
        }
    }

    public final void stopScroll() {
        if (scrolling) {
            handler.removeCallbacks(scrollRunnable);
            scrolling = false;
        }
    }

    /**
     * @return true if event was processed
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return false;
            case MotionEvent.ACTION_MOVE:
                // This is integer division: a 1080 px panel gives 108, so x below 108 scrolls left
                // and x above 972 scrolls right.
                int scrollZone = viewport.getPanelWidth() / 10; // 10%
                dragX = event.getX();
                dragY = event.getY();
                if (dragX < scrollZone) {
                    startScroll((float) -viewport.getIndexSpace()); // scroll To N indexes left
                    return false;
                } else if (dragX > viewport.getPanelWidth() - scrollZone) {
                    startScroll((float) viewport.getIndexSpace()); // scroll To N indexes right
                    return false;
                }
                stopScroll();
                return false;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                stopScroll();
                return false;
            default:
                return false;
        }
    }

    public void setDragScrollListener(DragScrollListener dragScrollListener) {
        this.dragScrollListener = dragScrollListener;
    }
}
