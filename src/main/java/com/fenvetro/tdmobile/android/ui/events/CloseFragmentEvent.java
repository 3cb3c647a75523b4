/*
 * Stateless UI event tagged CLOSE_FRAGMENT. The private constructor leaves INSTANCE as the only
 * object, so every publisher reuses that shared singleton.
 */
package com.fenvetro.tdmobile.android.ui.events;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class CloseFragmentEvent implements UiEvent {

    public static final CloseFragmentEvent INSTANCE = new CloseFragmentEvent();

    private CloseFragmentEvent() {}

    @Override
    public UiEventType getType() {
        return UiEventType.CLOSE_FRAGMENT;
    }

}
