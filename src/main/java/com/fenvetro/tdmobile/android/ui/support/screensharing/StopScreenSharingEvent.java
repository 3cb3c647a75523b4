/*
 * A UI event that carries no data and is identified only by its STOP_SCREEN_SHARING type.
 */
package com.fenvetro.tdmobile.android.ui.support.screensharing;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class StopScreenSharingEvent implements UiEvent {
    @Override
    public UiEventType getType() {
        return UiEventType.STOP_SCREEN_SHARING;
    }
}
