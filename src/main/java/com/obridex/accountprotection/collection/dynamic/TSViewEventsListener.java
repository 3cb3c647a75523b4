/*
 * Sits in a view's touch and click listener slots, remembers the last ACTION_UP and, when a click
 * follows, passes a copy of it to InteractionTracker.recordClick before calling the app's own
 * click listener. onTouch leaves the return value to the original touch listener, or returns false
 * when there is none. The originals arrive through the setters; this class never installs itself
 * on a view.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

public class TSViewEventsListener implements View.OnTouchListener, View.OnClickListener {
    protected Context mContext;
    protected Collector.CollectorCallback mCollectorCallback;
    public View.OnTouchListener originalOnTouchListener;
    public View.OnClickListener originalClickListener;
    /**
     * A copy owned by this listener. Each ACTION_UP in onTouch replaces it, and onClick recycles
     * and clears it.
     */
    public MotionEvent lastTouchEvent;
    public InteractionTracker tracker;

    public TSViewEventsListener(Context context, InteractionTracker interactionTracker, Collector.CollectorCallback callback) {
        mContext = context;
        mCollectorCallback = callback;
        this.tracker = interactionTracker;
    }

    public View.OnClickListener getOriginalClickListener() {
        return originalClickListener;
    }

    public View.OnTouchListener getOriginalOnTouchListener() {
        return originalOnTouchListener;
    }

    /**
     * The tracker recycles the copy it receives, and this method recycles its stored copy, so each
     * obtain is matched by one recycle. A click with no ACTION_UP recorded beforehand is not
     * reported but still reaches the original listener.
     */
    @Override
    public void onClick(View view) {
        try {
            long eventTimestamp = System.currentTimeMillis();

            String label = view.getAccessibilityClassName().toString();
            TSLog.d(mContext, TSModuleInfoRiskIDImp.INSTANCE, "Received view click for: " + label + " id: " + view.getId());

            if (lastTouchEvent != null) {
                // getX and getY are relative to the view, unlike the raw coordinates the tracker
                // logs.
                TSLog.d(mContext, TSModuleInfoRiskIDImp.INSTANCE, "touch x: " + lastTouchEvent.getX() + " y: " + lastTouchEvent.getY());
                tracker.recordClick(view, MotionEvent.obtain(lastTouchEvent), eventTimestamp);

                lastTouchEvent.recycle();
            }
            // Cleared even when no event was stored, so a later click with no new touch cannot
            // reuse an old event.
            lastTouchEvent = null;
        } catch (Throwable throwable) {
            TSLog.e(mContext, TSModuleInfoRiskIDImp.INSTANCE, "Failed to process click event", throwable);
        }

        // The original listener runs after the click is recorded, outside the try so its own
        // exceptions reach the app as they would without this wrapper.
        if (originalClickListener != null) {
            originalClickListener.onClick(view);
        }
    }

    public void setOriginalClickListener(View.OnClickListener originalClickListener) {
        this.originalClickListener = originalClickListener;
    }

    public void setOriginalOnTouchListener(View.OnTouchListener onTouchListener) {
        this.originalOnTouchListener = onTouchListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            // Only the up event is kept, because a click fires after it.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                lastTouchEvent = MotionEvent.obtain(motionEvent);

                // The numeric id is the fallback name when the id has no resource entry.
                String viewName = "" + view.getId();
                try {
                    viewName = view.getResources().getResourceEntryName(view.getId());
                } catch (Exception e) {
                    TSLog.w(mContext, TSModuleInfoRiskIDImp.INSTANCE, "could not get resourc entry name for view: " + viewName);
                }
                TSLog.d(mContext, TSModuleInfoRiskIDImp.INSTANCE, "Received view touch up for: " + viewName + " time: " + motionEvent.getEventTime() + " x: " + motionEvent.getX() + " y: " + motionEvent.getY());
            }

            // Returning false leaves the event unconsumed, so the view's own handling, including
            // firing onClick, still runs.
            if (originalOnTouchListener == null) {
                return false;
            }

            return originalOnTouchListener.onTouch(view, motionEvent);
        } catch (Throwable th) {
            // An exception from the original touch listener is logged here and false is returned
            // instead.
            TSLog.e(mContext, TSModuleInfoRiskIDImp.INSTANCE, "Failed to process touch event", th);
        }

        return false;
    }

}
