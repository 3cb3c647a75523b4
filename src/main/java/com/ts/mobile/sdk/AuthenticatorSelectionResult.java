package com.ts.mobile.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.impl.AuthenticatorSelectionResultImpl;

import java.util.List;

import org.json.JSONObject;

/**
 * This structure is used to communicate an authenticator selection result to the SDK.
 */
public abstract class AuthenticatorSelectionResult {
    
    public static String __tarsusInterfaceName = "AuthenticatorSelectionResult";
    /**
     * Which of the other fields carries meaning depends on this type; the factories below set the
     * fields matching their request kind.
     */
    private AuthenticatorSelectionResultType mResultType;
    private AuthenticatorDescription mSelectedAuthenticator;
    /**
     * Held as given; the list is not copied here, so later changes by the caller show through this
     * getter.
     */
    private List<AuthenticationActionParameter> mSelectedAuthenticationParameters;
    /**
     * Used by the escape factory; stays null for abort and selection results unless set.
     */
    private ActionEscapeRequest mActionEscapeRequest;

    /**
     * Creates an authenticator selection result instance which indicates
     * that the authenticator selection is aborted.
     */
    public static AuthenticatorSelectionResult createAbortRequest() {
        return AuthenticatorSelectionResultImpl.createAbortRequestImpl();
    }

    /**
     * Creates an authenticator selection result instance which indicates
     * a selection of the specified authenticator
     * with additional authentication input parameters.
     * @param selectedAuthenticator selected authenticator information
     * @param selectedAuthenticationParameters authentication input parameters
     */
    public static AuthenticatorSelectionResult createParameterizedSelectionRequest(@NonNull AuthenticatorDescription selectedAuthenticator, @NonNull List<AuthenticationActionParameter> selectedAuthenticationParameters) {
        // The parameter list must be non-null; pass an empty list rather than null when there are
        // no parameters.
        return AuthenticatorSelectionResultImpl.createParameterizedSelectionRequestImpl( selectedAuthenticator,  selectedAuthenticationParameters);
    }

    /**
     * Creates an authenticator selection result instance which indicates
     * a selection of the specified authenticator.
     * @param selectedAuthenticator selected authenticator information
     */
    public static AuthenticatorSelectionResult createSelectionRequest(@NonNull AuthenticatorDescription selectedAuthenticator) {
        return AuthenticatorSelectionResultImpl.createSelectionRequestImpl(selectedAuthenticator);
    }

    /**
     * Creates an authenticator selection result instance which indicates
     * a request to escape from the authenticator selection flow.
     * @param escapeOption escape option information
     * @param escapeParameters JSONObject with additional escape parameters
     */
    public static AuthenticatorSelectionResult createEscapeRequest(@NonNull ActionEscapeOption escapeOption, @Nullable JSONObject escapeParameters) {
        // Escape parameters may be null, matching the nullable field in ActionEscapeRequest.
        return AuthenticatorSelectionResultImpl.createEscapeRequestImpl( escapeOption, escapeParameters);
    }
    
    /**
     * Authenticator selection result type.
     */
    public AuthenticatorSelectionResultType getResultType() {
        return mResultType;
    }
    
    /**
     * Selected authenticator information.
     */
    public AuthenticatorDescription getSelectedAuthenticator() {
        return mSelectedAuthenticator;
    }
    
    /**
     * Collected authentication parameters.
     */
    public List<AuthenticationActionParameter> getSelectedAuthenticationParameters() {
        // May be null when the result was not created as a parameterized selection.
        return mSelectedAuthenticationParameters;
    }

    public ActionEscapeRequest getActionEscapeRequest() {
        return mActionEscapeRequest;
    }

    public void setActionEscapeRequest(ActionEscapeRequest actionEscapeRequest) {
        this.mActionEscapeRequest = actionEscapeRequest;
    }

    public void setResultType(AuthenticatorSelectionResultType resultType) {
        this.mResultType = resultType;
    }

    public void setSelectedAuthenticationParameters(List<AuthenticationActionParameter> selectedAuthenticationParameters) {
        this.mSelectedAuthenticationParameters = selectedAuthenticationParameters;
    }

    public void setSelectedAuthenticator(AuthenticatorDescription selectedAuthenticator) {
        this.mSelectedAuthenticator = selectedAuthenticator;
    }

}
