package com.fenvetro.tdmobile.android.ui.generic.events;

/**
 * Provides ability to notify subscribers about changes.
 *
 */
public interface UiEventListener<T extends UiEvent> {
    /**
     * Process incoming event
     * @param event - an instance of {@link UiEvent}
     * @return true - in case if need to swallow the event, false - otherwise
     */
    boolean onEvent(T event);
}
