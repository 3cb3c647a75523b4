/*
 * Event asking for SettingsActivity to be shown; the shared INSTANCE spares callers from creating
 * a new one.
 */
package com.fenvetro.tdmobile.tablet.settings;

import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowTabletSettingsEvent extends ShowActivityEvent {

    public static final ShowTabletSettingsEvent INSTANCE = new ShowTabletSettingsEvent();

    public ShowTabletSettingsEvent() {
        super(SettingsActivity.class);
    }

}
