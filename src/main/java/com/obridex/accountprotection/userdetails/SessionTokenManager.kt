/*
 * Holds the current session token and hands it to callers through ISessionTokenCallback. A caller
 * is queued when no token is held. With an expired token, the caller is queued and a static
 * collection starts, unless a refresh is already pending, in which case it gets an empty string at
 * once. handleSessionToken stores each incoming token, blanking expired ones, and then flushes the
 * queue.
 */
package com.obridex.accountprotection.userdetails

import android.content.Context
import com.obridex.accountprotection.collection.StaticCollectionManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.utills.TokenValidator
import com.ts.coresdk.TSLog
import java.lang.ref.SoftReference

internal object SessionTokenManager {
    /**
     * Pending callbacks, held through SoftReference; any whose callback was reclaimed are skipped
     * silently when the queue is flushed.
     */
    private val callbacks = arrayListOf<CallbackReference>()
    /**
     * Set by triggerRefresh and cleared by any delivery, so an expired-token request during a
     * refresh gets an empty string instead of another collection.
     */
    private var refreshInProgress = false

    private var sessionToken = ""

    class CallbackReference(sessionTokenCallback: ISessionTokenCallback) {
        val callbackRef = SoftReference(sessionTokenCallback)

        /**
         * Every instance hashes alike, so matching falls to equals, which succeeds only while both
         * referents are alive and equal.
         */
        override fun hashCode(): Int {
            return 1
        }

        override fun equals(other: Any?): Boolean {
            if (other is CallbackReference) {
                val stcb = callbackRef.get()
                if (stcb != null) {
                    val stcb2 = other.callbackRef.get()
                    if (stcb2 != null) {
                        return stcb == stcb2
                    }
                }
            }
            return false
        }
    }

    fun addSessionTokenCallback(
        context: Context,
        sessionTokenCallback: ISessionTokenCallback
    ) {
        // No token yet: queue without starting collection; the caller waits for handleSessionToken
        // to receive a non-empty token.
        if (sessionToken.isEmpty()) {
            callbacks.add(CallbackReference(sessionTokenCallback))
        } else if (TokenValidator.isExpired(sessionToken)) {
            if (!refreshInProgress) {
                TSLog.i(context, TSModuleInfoRiskIDImp, "Renew session token")
                callbacks.add(CallbackReference(sessionTokenCallback))
                triggerRefresh(context)
            } else {
                TSLog.i(context, TSModuleInfoRiskIDImp, "Already tried to refresh the token")
                deliverToken(sessionTokenCallback, "")
            }
        } else {
            deliverToken(sessionTokenCallback, sessionToken)
        }
    }

    private fun deliverToken(callback: ISessionTokenCallback, token: String) {
        refreshInProgress = false
        callback.onSessionToken(token)
    }

    fun notifyPendingCallbacks() {
        callbacks.forEach {
            it.callbackRef.get()?.let { stcb: ISessionTokenCallback ->
                deliverToken(stcb, sessionToken)
            }
        }
        callbacks.clear()
    }

    private fun triggerRefresh(context: Context) {
        refreshInProgress = true
        StaticCollectionManager.getInstance(context).triggerStaticCollecting()
    }

    fun handleSessionToken(newSessionToken: String) {
        if (newSessionToken.isNotEmpty()) {
            // An expired token is stored as an empty string, so queued callbacks then receive an
            // empty string.
            sessionToken = newSessionToken.takeUnless {
                TokenValidator.isExpired(newSessionToken)
            }.orEmpty()
            notifyPendingCallbacks()
        }
    }

    fun isSessionTokenEmpty(): Boolean = sessionToken.isEmpty()
}
