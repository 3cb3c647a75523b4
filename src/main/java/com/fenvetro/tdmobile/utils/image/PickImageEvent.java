/*
 * Event that opens a chooser for picking an image, plus static helpers that recognise the matching
 * activity result. newInstance records the caller's request code in a static field shared by all
 * instances. isPickImageRequest matches a result only when it came back with code 1025 and the
 * passed code equals the last recorded one.
 */
package com.fenvetro.tdmobile.utils.image;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tdmobile.ui.ShowCustomActivityEvent;

public class PickImageEvent extends ShowCustomActivityEvent {

    /**
     * Only newInstance writes this; constructing the event directly leaves the previous value in
     * place, and it starts at 0.
     */
    public static int callerRequestCode;

    public static PickImageEvent newInstance(final int requestCode, @Nullable final String imagePickerTitle,
                                             boolean callWhenUserNotLoggedIn) {
        callerRequestCode = requestCode;
        return new PickImageEvent(imagePickerTitle, callWhenUserNotLoggedIn);
    }

    public static PickImageEvent newInstance(final int requestCode, @Nullable final String imagePickerTitle) {
        return newInstance(requestCode, imagePickerTitle, false);
    }

    public PickImageEvent(@Nullable String title, boolean callWhenUserNotLoggedIn) {
        // The activity request code is always 1025; the caller's request code is kept only in
        // callerRequestCode.
        super(ImageHelper.createPickImageIntent(title), 1025, null, callWhenUserNotLoggedIn);
    }

    public static boolean isImageSelected(ScreenResultEvent resultEvent, int requestCode) {
        // A result counts as a picked image only when it matches, returned RESULT_OK and carries a
        // data Intent, which holds the chosen image's URI.
        return isPickImageRequest(resultEvent, requestCode)
                && resultEvent.getResultCode() == Activity.RESULT_OK
                && resultEvent.getData() != null;
    }

    public static boolean isPickImageRequest(ScreenResultEvent resultEvent, int requestCode) {
        return resultEvent.getRequestCode() == 1025 && requestCode == callerRequestCode;
    }
}
