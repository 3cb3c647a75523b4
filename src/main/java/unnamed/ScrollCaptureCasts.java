package unnamed;

import android.view.ScrollCaptureCallback;

/**
 * This is a static utility class used for by-pass casting
 */

public abstract class ScrollCaptureCasts {
    /**
     * Throws ClassCastException if the object is not a ScrollCaptureCallback.
     */
    public static ScrollCaptureCallback toScrollCaptureCallback(Object object) {
        return (ScrollCaptureCallback) object;
    }
}
