package com.fenratia.mobile.network.events

import javax.inject.Inject
import okhttp3.Call
import okhttp3.EventListener

/**
 * Provides a factory for the EventListener to accommodate dependency injection
 */
@Suppress("unused", "RedundantModalityModifier")
class NetworkEventListenerFactory(private val factory: (Call) -> EventListener) : EventListener.Factory {
    // Defaults to a listener that ignores every event
    @Inject constructor() : this({ EventListener.NONE })

    /**
     * Each call gets its own listener from the supplied function, so per-call state is never
     * shared.
     */
    override fun create(call: Call): EventListener = factory(call)
}
