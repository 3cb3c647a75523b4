/*
 * Analytics error event for a failed authentication, carrying caller params and the failure
 * message, with Unknown_Error when none.
 */
package com.fenratia.mobile.auth.domain.repos

import com.ts.mobile.sdk.AuthenticationError
import com.fenratia.mobile.commoninterface.Error

class AuthenticateFailure(params: HashMap<String, String>, e: AuthenticationError?) : Error {
    override val params: Map<String, String> = params

    override val name: String get() = "Authenticate_Failure"

    /**
     * Falls back to Unknown_Error when the error itself or its message is null.
     */
    override val error = e?.message ?: "Unknown_Error"

}
