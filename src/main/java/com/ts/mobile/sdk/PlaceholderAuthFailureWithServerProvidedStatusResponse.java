/*
 * Placeholder failure response that carries only the error; unlike PlaceholderAuthFailureResponse
 * it holds no expired, locked or registration fields of its own.
 */
package com.ts.mobile.sdk;

public abstract class PlaceholderAuthFailureWithServerProvidedStatusResponse extends PlaceholderInputResponse {

    public static String __tarsusInterfaceName = "PlaceholderAuthFailureWithServerProvidedStatusResponse";

    private AuthenticationError mFailureError;

    public AuthenticationError getFailureError() {
        return mFailureError;
    }

    public void setFailureError(AuthenticationError pFailureError) {
        this.mFailureError = pFailureError;
    }

}
