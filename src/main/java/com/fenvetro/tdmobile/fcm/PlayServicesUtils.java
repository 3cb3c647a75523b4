package com.fenvetro.tdmobile.fcm;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Stateless helper used to gate every Play Services call in the controller.
 */
public class PlayServicesUtils {

    /**
     * Checks if the device has properly installed Google Play Services
     * apk.
     *
     * @param context may not be null.
     * @return {@code true} if Google Play Services are available and work fine.
     * {@code false} otherwise.
     */
    public static boolean isAvailable(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int code = googleApiAvailability.isGooglePlayServicesAvailable(context);

        // Any status other than SUCCESS counts as unavailable, including states the user could
        // resolve by updating.
        if (code != ConnectionResult.SUCCESS) {
            return false;
        }
        return true;
    }

}
