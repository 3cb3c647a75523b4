/*
 * Defines a closed set of three outcomes: approved, rejected and cancelled.
 */
package com.fenvetro.tdmobile.android.compat

enum class SecurityActionResult {
    APPROVED,
    REJECTED,
    CANCELLED
}
