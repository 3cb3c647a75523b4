/*
 * Exposes events of one type from a UiEventBus as LiveData, subscribing only while it has active
 * observers. On each activation it first publishes immediateEvent if immediateEventSend returns
 * true. It then forwards each bus event as the new value.
 */
package com.fenvetro.tdmobile.android.ui.generic.events

import androidx.lifecycle.LiveData

class UiEventBusLiveData(
        private val eventBus: UiEventBus,
        private val eventType: UiEventType,
        private val immediateEvent: UiEvent,
        private val immediateEventSend: () -> Boolean
) : LiveData<UiEvent>() {

    private val forwarder: EventForwarder = EventForwarder()

    override fun onActive() {
        if (immediateEventSend()) {
            value = immediateEvent
        }
        eventBus.subscribe(eventType, forwarder)
    }

    override fun onInactive() {
        eventBus.unsubscribe(eventType, forwarder)
    }

    private inner class EventForwarder : UiEventListener<UiEvent> {
        override fun onEvent(event: UiEvent): Boolean {
            value = event
            return false
        }
    }

}
