/*
 * Sealed marker for payloads; implementations must sit in this package and module.
 */
package com.fenvetro.tdmobile.android.compat

sealed interface SecurityActionPayload
