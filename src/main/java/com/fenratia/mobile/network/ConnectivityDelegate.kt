package com.fenratia.mobile.network

import io.reactivex.subjects.BehaviorSubject

/**
 * The [ConnectivityDelegate] interface is responsible for keeping network
 * connectivity state as well as notifying observers of any changes to the
 * connectivity state.
 */
@Deprecated("Refer MOBILE-75877 for details")
interface ConnectivityDelegate {
    /**
     * Replays the latest connectivity value to every new subscriber.
     */
    val connected: BehaviorSubject<Boolean>
}
