package com.fenratia.thinkorswim.performance

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * Service to capture performance data.
 */
interface PerformanceMonitor {
    /**
     * The size of the database
     */
    val databaseSize : Long

    /**
     * Deletes all logs from the Database
     * @return The async job handling the clear event
     */
    fun clearDatabase() : Job

    /**
     * Stores an [event] in the appropriate table
     * @return The async job handling the storage event
     */
    fun report(event: Event): Job

    /**
     * Loads the auth verify events from the database
     */
    fun loadAuthVerifyEvent() : Deferred<List<Event.AuthVerify>>

    /**
     * Loads the device events from the database
     */
    fun loadDeviceEvent() : Deferred<List<Event.Device>>

    /**
     * Loads the login event from the database
     */
    fun loadLoginEvent() : Deferred<List<Event.Login>>

    /**
     * Loads the logout event from the database
     */
    fun loadLogoutEvent() : Deferred<List<Event.Logout>>

    /**
     * Loads the ping events from the database
     */
    fun loadPingEvents(
        fromTime: Long,
        toTime: Long
    ) : Deferred<List<Event.Ping>>

    /**
     * Loads ping events in the given time range, ordered by duration
     */
    fun loadByDuration(
        fromTime: Long,
        toTime: Long,
        isAsc: Boolean,
        limit: Int
    ): Deferred<List<Event.Ping>>

    /**
     * Send the database file
     */
    @Suppress("UNUSED")
    fun sendDatabase() : Job
}
