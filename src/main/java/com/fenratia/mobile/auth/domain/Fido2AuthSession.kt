/*
 * Implements the SDK's FIDO2 authenticator session with empty lifecycle methods. promiseInput and
 * promiseRecoveryForError each return a new PromiseFuture that nothing in this class completes or
 * rejects. Any caller waiting on them therefore gets no input or recovery choice from here.
 */
package com.fenratia.mobile.auth.domain

import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.AuthenticatorDescription
import com.ts.mobile.sdk.AuthenticatorSessionMode
import com.ts.mobile.sdk.Fido2InputResponse
import com.ts.mobile.sdk.InputOrControlResponse
import com.ts.mobile.sdk.PolicyAction
import com.ts.mobile.sdk.UIAuthenticatorSession
import com.ts.mobile.sdk.util.PromiseFuture

// Stub session: does nothing and returns promises that are never resolved
internal class Fido2AuthSession : UIAuthenticatorSession<Fido2InputResponse> {
    override fun startSession(description: AuthenticatorDescription, mode: AuthenticatorSessionMode, actionContext: PolicyAction?, clientContext: MutableMap<String, Any>?) {
    }

    override fun changeSessionModeToRegistrationAfterExpiration() { }
    override fun endSession() { }

    /**
     * Each call makes a separate promise, and this class keeps no reference to it.
     */
    override fun promiseInput(): PromiseFuture<InputOrControlResponse<Fido2InputResponse>, Void> {
        return PromiseFuture()
    }

    override fun promiseRecoveryForError(error: AuthenticationError, validRecoveries: MutableList<AuthenticationErrorRecovery>, defaultRecovery: AuthenticationErrorRecovery): PromiseFuture<AuthenticationErrorRecovery, Void> {
        return PromiseFuture()
    }
}
