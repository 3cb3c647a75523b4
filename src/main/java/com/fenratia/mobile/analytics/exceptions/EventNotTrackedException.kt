/*
 * Wraps a dispatcher's failure in a message naming the dispatcher and the event class, and keeps
 * the original throwable as the cause.
 */
package com.fenratia.mobile.analytics.exceptions

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.AnalyticsDispatcher

class EventNotTrackedException(message: String?, cause: Throwable?) :
    RuntimeException(message, cause) {

    constructor(dispatcher: AnalyticsDispatcher, event: AnalyticEvent, t: Throwable) : this(
        "${dispatcher.dispatcherName} dispatcher couldn't fire \"${event::class.java.name}\" event",
        t
    )
}
