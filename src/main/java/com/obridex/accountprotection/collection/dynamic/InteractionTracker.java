/*
 * Builds gestures from a window's touch stream and reports each one, or the click it turned into,
 * through the CollectorCallback. handleTouch starts a gesture on ACTION_DOWN and appends copies of
 * move and cancel events. On ACTION_UP it stores the gesture in pendingGestures under a copy of
 * the up event and schedules a report 100 ms later on the main looper. If recordClick runs for the
 * same touch within that delay, it reports a click and deletes the pending entry, so the delayed
 * task skips the gesture. pendingGestures also serves as the lock shared by these two paths.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager;
import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.collection.utils.KeyboardService;
import com.obridex.accountprotection.collection.utils.OverlayDetectionService;
import com.obridex.accountprotection.collection.utils.ViewUtilsService;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import unnamed.InteractionGesture;

public class InteractionTracker {
    public Context context;
    public WeakReference activityRef;
    /**
     * A move or cancel that pushes the current gesture's event count above this value makes
     * handleTouch call reset on the gesture.
     */
    public static int maxGestureLength = 1000;
    public InteractionGesture currentGesture;
    /**
     * Maps the copied ACTION_UP event of each finished gesture to that gesture until the delayed
     * report or a matching click removes it. The delayed task looks entries up with the very key
     * object it stored.
     */
    public HashMap pendingGestures = new HashMap();
    public Collector.CollectorCallback collectorCallback;
    /**
     * Bound to the main looper, so the delayed gesture reports run on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public TSRiskIDConfigurationManager configManager;
    /**
     * Cleared at each ACTION_DOWN and set by markScrolled, so it describes the gesture in
     * progress; the up handler copies it before the next touch can clear it.
     */
    public boolean scrolled;

    public InteractionTracker(Context context, Collector.CollectorCallback collectorCallback, WeakReference<Activity> activityRef) {
        this.context = context;
        this.collectorCallback = collectorCallback;
        this.activityRef = activityRef;
        configManager = TSRiskIDConfigurationManager.getInstance(context);
    }

    /**
     * Runs under the pendingGestures lock, so it cannot interleave with a delayed gesture report.
     * It takes ownership of tsClickEvent and recycles it, so callers must pass a copy they no
     * longer need. The resource entry name stays null when the view's id has none.
     */
    public void recordClick(View view, MotionEvent tsClickEvent, long eventTimestamp) {
        try {
            synchronized (pendingGestures) {
                String targetViewType = view.getAccessibilityClassName().toString();

                String fullIdLabel = null;
                try {
                    fullIdLabel = view.getResources().getResourceEntryName(view.getId());
                } catch (Exception e) {
                    TSLog.w(context, TSModuleInfoRiskIDImp.INSTANCE, "Couldn't get view entry name of " + targetViewType + " id: " +  view.getId());
                }

                if (tsClickEvent != null) {
                    TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "touch x: " + tsClickEvent.getRawX() + " y: " + tsClickEvent.getRawY());

                    boolean isOverlayDetected = isOverlayDetected(tsClickEvent);
                    int keyboardHeight = resolveKeyboardHeight(view);

                    // Built before the recycle below, because TouchCollectable reads the
                    // coordinates during construction.
                    InteractionCollector.UserInteractionEvent interactionEvent = new InteractionCollector.UserInteractionEvent("interaction", InteractionType.CLICK, eventTimestamp, fullIdLabel, targetViewType, tsClickEvent, isOverlayDetected, keyboardHeight);

                    collectorCallback.addToCollectionResult(interactionEvent);

                    // Deleting the matching entry is what makes the delayed task skip this touch's
                    // gesture, so the same tap is not reported both as a click and as a gesture.
                    removePendingGesture(tsClickEvent);

                    tsClickEvent.recycle();
                }
            }
        } catch (Throwable e) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to process click event", e);
        }
    }

    /**
     * The flag stays set until the next ACTION_DOWN clears it.
     */
    public void markScrolled() {
        scrolled = true;
    }

    public void handleTouch(MotionEvent event) {
        try {
            // getAction is not masked, so secondary-pointer down and up actions, which carry
            // pointer index bits, fall to default and are ignored.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new ACTION_DOWN replaces any unfinished gesture and clears scrolled.
                    // Events are copied with obtain because the dispatched instance may be reused
                    // after dispatch.
                    startNewGesture();

                    currentGesture.addEvent(MotionEvent.obtain(event));
                    break;
                case MotionEvent.ACTION_UP:
                    MotionEvent tsUpEvent = MotionEvent.obtain(event);
                    if (currentGesture != null) {
                        currentGesture.addEvent(tsUpEvent);
                    }
                    pendingGestures.put(tsUpEvent, currentGesture);

                    int id = event.getPointerId(0);

                    // The Runnable captures these local copies because currentGesture and scrolled
                    // change with the next touch before it runs.
                    final InteractionGesture gesture = currentGesture;
                    final boolean gestureScrolled = scrolled;
                    TSLog.d(this.context, TSModuleInfoRiskIDImp.INSTANCE, "@# scrolled: " + scrolled);

                    boolean isOverlayDetected = isOverlayDetected(tsUpEvent);
                    // No target view is known here, so the activity's content view is measured.
                    // When the keyboardHeight key is disabled, findContentView returns null and
                    // resolveKeyboardHeight returns -1 without using it.
                    int keyboardHeight = resolveKeyboardHeight(findContentView());

                    currentGesture = null; // make sure no more move events are added

                    // The Runnable takes the same lock as recordClick, so a click in progress
                    // finishes its removal before this check runs.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (pendingGestures) {
                                try {
                                    // skip gestures whose up event was already reported as a click
                                    if (pendingGestures.get(tsUpEvent) != null) {
                                        gesture.finish();
                                        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "@## scrolled: " + gestureScrolled);
                                        InteractionCollector.UserGestureEvent gestureEvent = new InteractionCollector.UserGestureEvent("interaction", gesture.getStartTime(), gesture, gestureScrolled, isOverlayDetected, keyboardHeight);
                                        collectorCallback.addToCollectionResult(gestureEvent);

                                        // Removing the entry after reporting it keeps the map from
                                        // holding finished gestures.
                                        pendingGestures.remove(tsUpEvent);
                                    }
                                } catch (Exception e) {
                                    TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to process gesture", e);
                                }
                            }
                        }
                    }, 100);

                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_CANCEL:
                    if (currentGesture != null) {
                        currentGesture.addEvent(MotionEvent.obtain(event));

                        // Example: with the cap at 1000, the 1001st event appended gives a count
                        // of 1001, which is greater than 1000, so reset is called.
                        if (currentGesture.getEventCount() > maxGestureLength) {
                            currentGesture.reset();
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable throwable) {
            TSLog.e(this.context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to process touch event", throwable);
        }
    }

    /**
     * Returns -1 when the key is disabled, so a disabled value is distinct from any measured
     * height.
     */
    public final int resolveKeyboardHeight(final View view) {
        boolean keyboardHeightDisabled = configManager.isDeviceEventCollectableKeyDisabled("keyboardHeight");
        if (keyboardHeightDisabled) return -1;

        return KeyboardService.calculateKeyboardHeight(view);
    }

    /**
     * When the key is disabled, the result is false, the same as when no overlay is found.
     */
    public final boolean isOverlayDetected(MotionEvent motionEvent) {
        boolean overlayIsDisabled = configManager.isDeviceEventCollectableKeyDisabled("isOverlayDetected");
        if (overlayIsDisabled) return false;

        return OverlayDetectionService.isOverlayDetected(motionEvent);
    }

    /**
     * Checks the same flag as resolveKeyboardHeight, so the content view lookup is skipped
     * whenever its result would be ignored.
     */
    public final View findContentView() {
        boolean keyboardHeightDisabled = configManager.isDeviceEventCollectableKeyDisabled("keyboardHeight");
        if (keyboardHeightDisabled) return null;

        return ViewUtilsService.findContentView(activityRef);
    }

    /**
     * The gesture's start time is wall-clock milliseconds at ACTION_DOWN.
     */
    public final void startNewGesture() {
        currentGesture = new InteractionGesture(context, System.currentTimeMillis());
        scrolled = false;
    }

    /**
     * The click event is a different copy from the stored key, so entries are matched by raw X,
     * raw Y and event time rather than by object. For example, two copies of one up at (540.0,
     * 1200.0) with time 83421 match. Iterator.remove lets entries be dropped while the map is
     * being iterated.
     */
    public final void removePendingGesture(MotionEvent clickEvent) {
        Set pending = pendingGestures.keySet();
        Iterator iter = pending.iterator();

        while (iter.hasNext()) {
            MotionEvent cachedEvent = (MotionEvent) iter.next();
            if ((cachedEvent.getRawX() == clickEvent.getRawX()) && (cachedEvent.getRawY() == clickEvent.getRawY()) && (cachedEvent.getEventTime() == clickEvent.getEventTime())) {
                iter.remove();
            }
        }
    }
}
