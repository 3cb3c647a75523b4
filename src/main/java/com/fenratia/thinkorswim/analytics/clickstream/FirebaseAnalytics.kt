/*
 * Declares a single method reporting an error from a message string.
 */
package com.fenratia.thinkorswim.analytics.clickstream

interface FirebaseAnalytics {
    fun reportError(message: String)
}
