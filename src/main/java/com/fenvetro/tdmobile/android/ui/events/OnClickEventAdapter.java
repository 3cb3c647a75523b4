/*
 * Click listener that publishes one fixed UiEvent to the given UiEventBus whenever the view it is
 * attached to is clicked. The same event object is sent every time.
 */
package com.fenvetro.tdmobile.android.ui.events;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;

public class OnClickEventAdapter implements View.OnClickListener {

    public final UiEvent event;
    public final UiEventBus eventBus;

    public OnClickEventAdapter(UiEvent event, UiEventBus eventBus) {
        this.event = event;
        this.eventBus = eventBus;
    }

    @Override
    public void onClick (View v) {
        eventBus.publishEvent(event);
    }

}
