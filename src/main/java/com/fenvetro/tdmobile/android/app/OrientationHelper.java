/*
 * Watches the device orientation sensor and tells listeners when the device has turned between
 * portrait and landscape and stayed there for about a second. Sensor callbacks classify each
 * angle. A change is confirmed by a delayed task on the handler, and that task is cancelled if the
 * angle swings back first. With no listeners the stored state just follows the sensor, and
 * initialize must be called once to start the sensor.
 */
package com.fenvetro.tdmobile.android.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

public class OrientationHelper {

    public interface OnOrientationChangedListener {
        void onOrientationChanged(boolean isLandscape);
    }

    public final OrientationEventListener orientationListener;

    public final List<OnOrientationChangedListener> listeners;

    public boolean initialized;

    public boolean landscape;

    public final Handler handler;

    public Runnable pendingOrientationTask;

    public void initialize() {
        if (initialized) return;
        initialized = true;
        orientationListener.enable();
    }

    public void addListener(OnOrientationChangedListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnOrientationChangedListener listener) {
        if (!listeners.remove(listener))
            throw new IllegalStateException("Attempt to remove listener that has not been registered");
    }

    public final boolean isLandscapeAngle(int angle) {
        // Bounds are exclusive: 90 and 270 count as landscape, while 0, 45, 135 and 180 do not.
        return (angle > 225 && angle < 315) || (angle > 45 && angle < 135);
    }

    public static boolean isInLandscape(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public final class OrientationDelayTask implements Runnable {
        @Override
        public void run() {
            pendingOrientationTask = null;
            // Toggles the stored state rather than reading the sensor, relying on the task being
            // cancelled whenever a reading matches the stored state again.
            landscape = !landscape;
            for (OnOrientationChangedListener listener : listeners) {
                listener.onOrientationChanged(landscape);
            }
        }
    }

    public final class OrientationSensorListener extends OrientationEventListener {
        public OrientationSensorListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            if (ORIENTATION_UNKNOWN == orientation) return;

            boolean isLandscape = isLandscapeAngle(orientation);

            if (listeners.isEmpty()) {
                landscape = isLandscape;
                return;
            }

            if (landscape != isLandscape) {
                if (pendingOrientationTask == null) {
                    // Only one task is pending at a time, so repeated differing readings within
                    // the second do not restart the delay.
                    handler.postDelayed(pendingOrientationTask = new OrientationDelayTask(), 1000);
                }
                return;
            }

            if (pendingOrientationTask != null) {
                handler.removeCallbacks(pendingOrientationTask);
                pendingOrientationTask = null;
            }
        }
    }

    public OrientationHelper(Context context) {
        orientationListener = new OrientationSensorListener(context);
        listeners = new ArrayList<>();
        // The no-argument Handler binds to the looper of the constructing thread, so the helper
        // must be created on a thread that has one, and its tasks run there.
        handler = new Handler();
    }
}
