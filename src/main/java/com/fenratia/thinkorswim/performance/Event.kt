/*
 * Defines the sealed set of performance records that PerformanceMonitor stores via report and
 * reads back through its load calls; each kind is a Room entity data class with a uid and an
 * eventStartTime plus its own measurements. Because Event is sealed, an exhaustive when over it
 * must handle all five kinds.
 */
package com.fenratia.thinkorswim.performance

import androidx.room.Entity

/**
 * The base class for all database entities (tables)
 */
sealed class Event {

    @Entity
    data class AuthVerify(
        val uid: Int,
        val eventStartTime: Long,
        val timeToConnectWithMgw: Long,
        val timeToGetAuthVerifyToken: Long,
        val timeToDisplayPrompt: Long,
        val timeToUnlockApp: Long,
        val transmitSessionId: String,
        val userId: Int,
        val authTypeGuestPass: Boolean,
        val authTypeMoveMoney: Boolean,
        val autoLogin: Boolean,
        val connectionHttp: Boolean
    ) : Event()

    @Entity
    data class Device(
        val uid: Int,
        val eventStartTime: Long,
        val cpu: String,
        val memory: String,
    ) : Event()

    @Entity
    data class Login(
        val uid: Int,
        val eventStartTime: Long,
        val responseTime: Long,
        val isFullLogin: Boolean,
        val isAutoLogin: Boolean,
        val authTimerExpired: Boolean
    ) : Event()

    @Entity
    data class Logout(
        val uid: Int,
        val eventStartTime: Long,
        val reason: Int,
        val reasonDescription: String
    ) : Event()

    @Entity
    data class Ping(
        val uid: Int,
        val eventStartTime: Long,
        val responseTime: Long
    ) : Event() {

        /**
         * Measures the elapsed time from start to response, in the unit both fields share; for
         * example, start 1000 and response 1250 give 250, and a response earlier than the start
         * gives a negative result.
         */
        fun duration() = responseTime - eventStartTime
    }
}
