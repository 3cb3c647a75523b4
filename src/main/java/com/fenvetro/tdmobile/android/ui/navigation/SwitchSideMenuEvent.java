package com.fenvetro.tdmobile.android.ui.navigation;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

/**
 * Event occurred when account's view on navigation panel has been clicked
 */
public class SwitchSideMenuEvent implements UiEvent {

    /**
     * Instance of this object.
     */
    public static final SwitchSideMenuEvent INSTANCE = new SwitchSideMenuEvent();

    @NonNull
    @Override
    public UiEventType getType() {
        return UiEventType.SWITCH_SIDE_MENU_VIEW;
    }

}
