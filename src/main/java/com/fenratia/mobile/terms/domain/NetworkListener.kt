/*
 * Receives connectivity changes as a single flag, true when connected.
 */
package com.fenratia.mobile.terms.domain

open interface NetworkListener {
    fun onChange(isConnected: Boolean)
}
