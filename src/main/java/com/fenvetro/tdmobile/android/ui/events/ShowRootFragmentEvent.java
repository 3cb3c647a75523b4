/*
 * Stateless UI event tagged SHOW_ROOT_FRAGMENT. The private constructor leaves INSTANCE as the
 * only object, so publishers share that singleton.
 */
package com.fenvetro.tdmobile.android.ui.events;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class ShowRootFragmentEvent implements UiEvent {

    public static final ShowRootFragmentEvent INSTANCE = new ShowRootFragmentEvent();

    private ShowRootFragmentEvent() {}

    @Override
    public UiEventType getType() {
        return UiEventType.SHOW_ROOT_FRAGMENT;
    }

}
