/*
 * UI side of one authenticator step, parameterized by the input type it hands back. startSession
 * gives it the authenticator description, session mode, policy action and extra policy info.
 * promiseInput returns a PromiseFuture for the user's input or control request.
 * promiseRecoveryForError returns one for the recovery chosen after an error, out of the supported
 * recoveries and with a default given, and endSession closes the session.
 */
package com.ts.mobile.sdk;

import com.ts.mobile.sdk.util.PromiseFuture;
import java.util.List;
import java.util.Map;

public interface UIAuthenticatorSession<ResponseType extends InputResponseType> {

    String __tarsusInterfaceName = "UIAuthenticatorSession";

    void changeSessionModeToRegistrationAfterExpiration();

    void endSession();

    PromiseFuture<InputOrControlResponse<ResponseType>, Void> promiseInput();

    PromiseFuture<AuthenticationErrorRecovery, Void> promiseRecoveryForError(AuthenticationError error, List<AuthenticationErrorRecovery> supportedRecoveries, AuthenticationErrorRecovery defaultRecovery);

    void startSession(AuthenticatorDescription description, AuthenticatorSessionMode mode, PolicyAction policyAction, Map<String, Object> additionalPolicyInfo);

}
