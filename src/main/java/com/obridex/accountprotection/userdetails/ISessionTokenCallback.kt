package com.obridex.accountprotection.userdetails

import androidx.annotation.Keep

/**
 * Kept so the callback name survives code shrinking, since apps implement it.
 */
@Keep
interface ISessionTokenCallback {
    /**
     * This callback will be invoked with the session token, or an empty string when it could not be renewed
     */
    fun onSessionToken(sessionToken: String)
}
