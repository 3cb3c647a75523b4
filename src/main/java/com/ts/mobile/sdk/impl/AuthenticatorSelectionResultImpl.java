/*
 * Builds the result of an authenticator-selection step in one of three forms: a chosen
 * authenticator with optional action parameters, an abort, or an escape request carrying an escape
 * option and data. The no-argument constructor sets the Abort type, and the escape factory starts
 * from it and then overrides the type to Escape.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.ActionEscapeOption;
import com.ts.mobile.sdk.AuthenticationActionParameter;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorSelectionResult;
import com.ts.mobile.sdk.AuthenticatorSelectionResultType;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class AuthenticatorSelectionResultImpl extends AuthenticatorSelectionResult {

    public AuthenticatorSelectionResultImpl(AuthenticatorDescription selectedAuthenticator) {
        // Supplies a new empty list, so a selection made without parameters still carries a
        // non-null parameter list.
        this(selectedAuthenticator, new LinkedList<AuthenticationActionParameter>());
    }

    public AuthenticatorSelectionResultImpl(AuthenticatorDescription selectedAuthenticator, List<AuthenticationActionParameter> authenticationActionParameters) {
        setSelectedAuthenticator(selectedAuthenticator);
        setResultType(AuthenticatorSelectionResultType.SelectAuthenticator);
        setSelectedAuthenticationParameters(authenticationActionParameters);
    }

    /**
     * Only the result type is set; the selected authenticator and parameters are not touched.
     */
    public AuthenticatorSelectionResultImpl() {
        setResultType(AuthenticatorSelectionResultType.Abort);
    }

    public static AuthenticatorSelectionResult createAbortRequestImpl() {
        return new AuthenticatorSelectionResultImpl();
    }

    public static AuthenticatorSelectionResult createEscapeRequestImpl(ActionEscapeOption option, JSONObject data) {
        AuthenticatorSelectionResult authenticatorSelectionResult = new AuthenticatorSelectionResultImpl();
        // Replaces the Abort type set by the constructor; without this the escape request would be
        // reported as an abort.
        authenticatorSelectionResult.setResultType(AuthenticatorSelectionResultType.Escape);
        authenticatorSelectionResult.setActionEscapeRequest(new ActionEscapeRequestImpl(option, data));
        return authenticatorSelectionResult;
    }

    public static AuthenticatorSelectionResult createParameterizedSelectionRequestImpl(AuthenticatorDescription selectedAuthenticator, List<AuthenticationActionParameter> authenticationActionParameters) {
        return new AuthenticatorSelectionResultImpl(selectedAuthenticator, authenticationActionParameters);
    }

    public static AuthenticatorSelectionResult createSelectionRequestImpl(AuthenticatorDescription selectedAuthenticator) {
        return new AuthenticatorSelectionResultImpl(selectedAuthenticator);
    }
}
