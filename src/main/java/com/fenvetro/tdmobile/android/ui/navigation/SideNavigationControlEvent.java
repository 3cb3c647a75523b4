/*
 * UI event of type SIDE_NAV_CONTROL whose only payload is an immutable show flag, set at
 * construction and read through isShow.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class SideNavigationControlEvent implements UiEvent {

    public final boolean show;

    public SideNavigationControlEvent(boolean show) {
        this.show = show;
    }

    @NonNull
    @Override
    public UiEventType getType() {
        return UiEventType.SIDE_NAV_CONTROL;
    }

    public boolean isShow() {
        return show;
    }

}
