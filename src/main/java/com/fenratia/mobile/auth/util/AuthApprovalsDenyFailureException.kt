/*
 * Exception subtype without a message or cause, identified only by its class.
 */
package com.fenratia.mobile.auth.util

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class AuthApprovalsDenyFailureException : Exception()
