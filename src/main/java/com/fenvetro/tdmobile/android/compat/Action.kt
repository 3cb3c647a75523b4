/*
 * Defines five fixed action constants, so a Kotlin `when` over them can be exhaustive.
 */
package com.fenvetro.tdmobile.android.compat

enum class Action {
    AUTO_LOCK_PREF,
    BIOMETRICS_PREF,
    TIMEOUT_PREF,
    PRIVACY_PREF,
    PRIVACY_SWITCH
}
