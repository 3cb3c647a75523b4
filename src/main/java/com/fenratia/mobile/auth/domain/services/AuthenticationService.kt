package com.fenratia.mobile.auth.domain.services

import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository
import com.fenratia.mobile.commoninterface.domain.Service
import org.json.JSONObject

interface AuthenticationService : Service<AuthenticationService.Action, AuthenticationService.Result> {
    val repository: AuthenticationRepository

    /**
     * Commands this service accepts; being sealed, a when over Action can be exhaustive without an
     * else branch.
     */
    sealed class Action
    {
        data class AccessRecoveryConfirmIdentity(val channel: String,
                                                 val value: String) : Action()

        // Data class equality covers additionalData, so it depends on how JSONObject implements
        // equals.
        data class AnonymousPolicy(val userId: String?,
                                   val rememberMe: Boolean,
                                   val policy: String,
                                   val additionalData: JSONObject) : Action()

        data class AnonymousPolicyExternalAccessToken(val policy: String,
                                                      val additionalData: JSONObject) : Action()

        // username defaults to an empty string, so callers may omit it, unlike userId in
        // AnonymousPolicy, which is nullable instead.
        data class AnonymousPolicyExtraVariable(val username: String = "",
                                                val rememberMe: Boolean,
                                                val policy: String,
                                                val additionalData: JSONObject) : Action()

    }

}
