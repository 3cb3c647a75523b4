/*
 * Builds the request that opens FullScreenImageActivity. The arguments bundle carries the URL
 * string and force flag under the activity's keys, and the options bundle sets up a shared-element
 * transition from the source view under the name the fragment gives its image view.
 */
package com.fenvetro.tdmobile.android.ui.fullscreen.image;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowFullScreenImageEvent extends ShowActivityEvent {
    public static final String SHARED_IMAGE_EXTRA = "SHARED_IMAGE_EXTRA";

    public ShowFullScreenImageEvent(Activity sourceActivity, View sourceView, String imageUrl, boolean forceReload) {
        super(FullScreenImageActivity.class, createArguments(imageUrl, forceReload), createOptions(sourceActivity, sourceView));
    }

    public static Bundle createArguments(String imageUrl, boolean forceReload) {
        Bundle arguments = new Bundle(2);
        arguments.putString(FullScreenImageActivity.IMAGE_URL_PARAM, imageUrl);
        arguments.putBoolean(FullScreenImageActivity.FORCE_PARAM, forceReload);
        return arguments;
    }

    public static Bundle createOptions(Activity sourceActivity, View sourceView) {
        // With no source activity the options are null, so no shared-element transition is set up.
        return sourceActivity != null ? ActivityOptionsCompat.makeSceneTransitionAnimation(sourceActivity, sourceView, SHARED_IMAGE_EXTRA).toBundle() : null;
    }
}
