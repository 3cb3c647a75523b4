/*
 * Defines a "refresh_trigger" event whose collectable payload records the sessionToken flag, true
 * by default.
 */
package com.obridex.accountprotection.userdetails

import com.obridex.accountprotection.collection.impl.CollectorBase

class RefreshTokenEvent(timestamp: Long, sessionToken: Boolean = true) : CollectorBase.Event(
    "refresh_trigger",
    timestamp,
    CollectorBase.Collectable().apply {
        put("sessionToken", sessionToken)
    }
)
