/*
 * Singleton UI event whose type is SHOW_LANDING_PAGE; the private constructor limits it to the
 * shared INSTANCE.
 */
package com.fenvetro.tdmobile.android.ui.home;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class ShowLandingPage implements UiEvent {

    public static final ShowLandingPage INSTANCE = new ShowLandingPage();

    private ShowLandingPage() {}

    @Override
    public UiEventType getType() {
        return UiEventType.SHOW_LANDING_PAGE;
    }
}
