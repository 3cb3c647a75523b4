/*
 * Answers a placeholder authentication request with either success or failure. It declares no
 * fields of its own, so all of its state lives in whatever the impl factories return.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

/**
 * Response to a server-initiated request for placeholder authentication input, either successful or failed.
 */
public abstract class PlaceholderInputResponse extends InputResponseType {

    public static com.ts.mobile.sdk.PlaceholderInputResponse createFailedResponseWithServerProvidedStatus(@NonNull AuthenticationError status) {
        return com.ts.mobile.sdk.impl.PlaceholderInputResponseImpl.createFailedResponseWithServerProvidedStatusImpl(status);
    }

    /**
     * A success carries only a location information string.
     */
    public static com.ts.mobile.sdk.PlaceholderInputResponse createSuccessResponse(@NonNull String locationInformation) {
        return com.ts.mobile.sdk.impl.PlaceholderInputResponseImpl.createSuccessResponseImpl(locationInformation);
    }

    /**
     * Unlike the server-status factory above, this failure names the authenticator that failed
     * alongside the error.
     */
    public static com.ts.mobile.sdk.PlaceholderInputResponse createdFailedResponse(@NonNull AuthenticatorDescription failedAuthenticatorDescription, @NonNull AuthenticationError status) {
        return com.ts.mobile.sdk.impl.PlaceholderInputResponseImpl.createdFailedResponseImpl(failedAuthenticatorDescription, status);
    }

    public static String __tarsusInterfaceName = "PlaceholderInputResponse";
}
