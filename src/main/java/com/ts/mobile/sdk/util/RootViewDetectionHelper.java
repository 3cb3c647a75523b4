package com.ts.mobile.sdk.util;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ts.common.internal.core.logger.Log;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * {@hide}
 * <p/>
 * This class provides the functionality to find the content root view.
 */

public class RootViewDetectionHelper {

    public static final String TAG = RootViewDetectionHelper.class.getName();

    /**
     * Find the current running Activity using reflection.
     *
     * @return Visible Activity instance.
     */
    public static Activity findRunningActivity() {
        try {
            // Reads private framework fields, so a platform change shows up as an
            // ActivityNotFoundException wrapping the reflection error.
            Class ativityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = ativityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = ativityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
            // The map iteration order decides which one is returned when several records are not
            // paused.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(activityRecord);
                }
            }

        } catch (Exception e) {
            // wrap reflection related errors
            throw new ActivityNotFoundException(e);
        }
        // Reached when every tracked activity is paused or none exists.
        throw new ActivityNotFoundException("Didn't find the running activity");
    }

    public static ViewGroup getContentView(final Activity activity) {
        // Returns null when the activity has no content view yet.
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }


    /**
     * Returns the parent view that is used to attach all the screens.
     *
     * @param clientContext The client context used to get the parent view; if no clientContext or no parent view is
     *                      present in the parameters, then reflection is used
     * @return the parent view
     * @throws ActivityNotFoundException if reflection is used and no running activity is found
     */
    @Nullable
    public static ViewGroup getRootView(@Nullable Map<String, Object> clientContext) {
        ViewGroup rootParentView = null;
        if (clientContext != null) {
            // An activity entry takes precedence over a parent view entry when both keys are
            // present.
            if (clientContext.containsKey("transmit_activity")) {
                Activity a = (Activity) clientContext.get("transmit_activity");
                rootParentView = getContentView(a);

            } else if (clientContext.containsKey("transmit_parent_view")) {
                rootParentView = (ViewGroup) clientContext.get("transmit_parent_view");
            }
        }

        // A null activity view or a missing entry falls through to reflection instead of returning
        // null.
        if (rootParentView != null) {
            return rootParentView;
        }

        Log.e(TAG, "No client context with views was found. Resorting to reflection!");
        // Throws ActivityNotFoundException rather than returning null when reflection finds
        // nothing.
        final Activity runningActivity = findRunningActivity();

        rootParentView = getContentView(runningActivity);
        return rootParentView;
    }

    /**
     * Will be thrown if the Activity couldn't be found.
     */
    public static class ActivityNotFoundException extends RuntimeException {
        public ActivityNotFoundException(String detailMessage) {
            super(detailMessage);
        }

        public ActivityNotFoundException(Throwable e) {
            super(e);
        }
    }
}
