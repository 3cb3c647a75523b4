/*
 * Event that opens HelpActivity with HelpFragment; instance builds a new event on each call
 * instead of sharing one.
 */
package com.fenvetro.tdmobile.android.ui.help;

import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowHelpEvent extends ShowActivityEvent {
    public ShowHelpEvent(Class activityClass, Class fragmentClass) {
        super(activityClass, fragmentClass);
    }

    public static ShowActivityEvent instance() {
        return new ShowHelpEvent(HelpActivity.class, HelpFragment.class);
    }
}
