/*
 * Signals an event that cannot be fired, naming the event's class in its message.
 */
package com.fenratia.mobile.analytics.exceptions

import com.fenratia.mobile.commoninterface.AnalyticEvent

class UnsupportedEventException(event: AnalyticEvent) : UnsupportedOperationException() {
    override val message = "couldn't fire \"${event::class.java.name}\" event"
}
