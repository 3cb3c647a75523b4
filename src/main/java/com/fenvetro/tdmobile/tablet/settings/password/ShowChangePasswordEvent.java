/*
 * Builds the event that opens the password change screen and stores the password-expired flag in
 * the arguments Bundle that both screen variants read back. newEvent picks the variant by device
 * type. On tablets it is a dialog fragment, and otherwise EditorActivity hosting
 * ChangePasswordFragment.
 */
package com.fenvetro.tdmobile.tablet.settings.password;

import android.content.Context;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowChangePasswordEvent {
    private static final String PASSWORD_EXPIRED_KEY = "PASSWORD_EXPIRED_KEY";

    public static Bundle createArguments(boolean isPasswordExpired) {
        Bundle args = new Bundle();
        args.putBoolean(PASSWORD_EXPIRED_KEY, isPasswordExpired);
        return args;
    }

    public static UiEvent newEvent(Context context, boolean isPasswordExpired) {
        Bundle args = createArguments(isPasswordExpired);
        // UiUtils.isTablet decides between the dialog event and the activity event.
        return UiUtils.isTablet(context)
                ? new ShowChangePasswordFragmentEvent(args)
                : new ShowChangePasswordActivityEvent(args);
    }

    public static boolean getPasswordExpired(Bundle args) {
        // A null Bundle or a missing key both give false.
        return args != null && args.getBoolean(PASSWORD_EXPIRED_KEY, false);
    }

    public static class ShowChangePasswordFragmentEvent extends ShowFragmentEvent {
        public ShowChangePasswordFragmentEvent(Bundle args) {
            super(TabletChangePasswordFragment.class, args);
            // The tablet variant is shown as a dialog.
            setShowAsDialog(true);
        }
    }

    public static class ShowChangePasswordActivityEvent extends ShowActivityEvent {
        public ShowChangePasswordActivityEvent(Bundle args) {
            super(EditorActivity.class, ChangePasswordFragment.class, args);
            // This event is allowed to open the screen when no user is logged in.
            setAllowCallWhenNotLoggedIn(true);
        }
    }
}
