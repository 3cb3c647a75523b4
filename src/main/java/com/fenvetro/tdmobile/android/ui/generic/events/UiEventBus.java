package com.fenvetro.tdmobile.android.ui.generic.events;

public interface UiEventBus {
    /**
     * A listener returns this from onEvent to let the next listener receive the event.
     */
    public static final boolean ON_EVENT_RES_PROPAGATE_EVENT = false;
    /**
     * A listener returns this from onEvent to stop delivery to the listeners after it.
     */
    public static final boolean ON_EVENT_RES_SWALLOW_EVENT = true;

    /**
     * Publish event and notify listeners.
     * NOTE: Method is blocking, until the listeners have handled the event or one of them swallowed it.
     *
     * @param event - an event to publish
     * @return this instance
     */
    UiEventBus publishEvent(UiEvent event);

    /**
     * Subscribe to a concrete type of events
     *
     * @param type - instance of {@link UiEventType}
     * @param listener - instance of {@link UiEventListener} to subscribe.
     * @return this instance
     */
    UiEventBus subscribe(UiEventType type, UiEventListener listener);

    /**
     * Unsubscribe from receiving any of updates of specific type by a provided listener.
     *
     * @param type - instance of {@link UiEventType}
     * @param listener - instance of {@link UiEventListener} to unsubscribe.
     * @return this instance
     */
    UiEventBus unsubscribe(UiEventType type, UiEventListener listener);

    /**
     * Postpone incoming event
     * @param activityId - an identity of an activity that owns postponed event
     * @param event - an event to postpone
     * @return this instance
     */
    UiEventBus postponeEvent(int activityId, UiEvent event);

    /**
     * Republish all postponed events for the provided activity.
     * Note: It will republish events one-by-one.
     * By the end of invocation the list of postponed event will be freed.
     * @param activityId - an identity of an activity that owns postponed event.
     */
    void publishPostponedEvents(int activityId);

    /**
     * Remove all postponed events for a given activity.
     *
     * @param activityId - an identity of an activity that owns postponed event.
     * @return always true
     */
    boolean removePostponedEvents(int activityId);

    /**
     * @param activityId - an identity of an activity that owns postponed event
     * @return return true - in case if the activity has postponed events
     */
    boolean hasPostponedEvents(int activityId);
}
