package com.obridex.accountprotection.collection.utils;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * A util service class for views.
 * Provides useful methods that might be used by different services.
 *
 *
 */
public class ViewUtilsService {

    /**
     * Returns the content view that belongs to a weakReference{@link Activity}
     *
     * @return {@link View} of the current application activity.
     */
    @Nullable
    public static View findContentView(WeakReference<Activity> weakReferenceActivity) {
        if (weakReferenceActivity != null) {
            try {
                // The activity may already be collected; then, or on any exception, null is
                // returned.
                Activity currentActivity = weakReferenceActivity.get();
                if (currentActivity != null) {
                    // android.R.id.content is the frame that holds the layout set with
                    // setContentView, not the whole decor view.
                    return currentActivity.findViewById(android.R.id.content);
                }
            } catch (Throwable ignore) {
            }
        }

        return null;
    }
}
