/*
 * Analytics success event named Authenticate_Success, exposing the caller's params as a read-only
 * map.
 */
package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.commoninterface.Success

class AuthenticateSuccess(params: HashMap<String, String>) : Success {
    override val params: Map<String, String> = params

    override val name: String get() = "Authenticate_Success"
}
