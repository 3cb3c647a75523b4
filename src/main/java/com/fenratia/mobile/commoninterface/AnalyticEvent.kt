package com.fenratia.mobile.commoninterface

/**
 * Base of every analytics event. Dispatchers pick the events they understand by subtype.
 */
interface AnalyticEvent {
    /**
     * Whether this event goes to the given kit. Every kit receives the event unless an event
     * narrows it down.
     */
    fun isConsideredIncluded(kit: AnalyticsKit): Boolean = true
}

/**
 * The name shown for an event in logs: its own name where the event type has one, otherwise the
 * class name.
 */
val AnalyticEvent.displayName: String
    get() = when (this) {
        is UserAction -> name
        is UserSelection -> itemName
        is ScreenDisplayed -> name
        is Count -> name
        is CountWithExtras -> name
        is Time -> name
        is Error -> name
        is Success -> name
        is UserState -> state
        is SetUserProperty -> property
        is SetUser -> "SetUser"
        is NonFatalException -> exception.javaClass.simpleName
        else -> javaClass.simpleName
    }

/**
 * The parameters shown for an event in logs; types without parameters give an empty map.
 */
val AnalyticEvent.displayParams: Map<String, String>
    get() = when (this) {
        is UserAction -> params
        is UserSelection -> params + mapOf("itemId" to itemId)
        is CountWithExtras -> params
        is Time -> params + mapOf("time" to time.toString())
        is Error -> params + mapOf("error" to error)
        is Success -> params
        is UserState -> params
        is SetUserProperty -> mapOf(property to value)
        is SetUser -> mapOf("userId" to userId)
        is NonFatalException -> params
        else -> emptyMap()
    }
