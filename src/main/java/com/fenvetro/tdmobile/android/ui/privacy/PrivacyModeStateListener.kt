/*
 * Single-method callback for privacy mode changes, usable as a Kotlin lambda.
 */
package com.fenvetro.tdmobile.android.ui.privacy

fun interface PrivacyModeStateListener {

    fun onPrivacyModeChanged()
}
