/*
 * Singleton UI event reporting the CLOSE_SIDE_MENU type; the private constructor means every user
 * shares INSTANCE, and the event carries no data.
 */
package com.fenvetro.tdmobile.android.ui.widget.sidemenu;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class CloseSideMenuEvent implements UiEvent {
    public static final CloseSideMenuEvent INSTANCE = new CloseSideMenuEvent();

    private CloseSideMenuEvent() {
    }

    @Override
    public UiEventType getType() {
        return UiEventType.CLOSE_SIDE_MENU;
    }
}
