/*
 * Builds placeholder authentication responses as anonymous subclasses of the success and failure
 * response types, so the returned object is never an instance of this class. The success response
 * carries only a token. One failure response carries only the error; the other also copies the
 * expired, locked, registered and registration-status values from an authenticator description.
 */
package com.ts.mobile.sdk.impl;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.PlaceholderAuthFailureResponse;
import com.ts.mobile.sdk.PlaceholderAuthSuccessResponse;
import com.ts.mobile.sdk.PlaceholderInputResponse;

public class PlaceholderInputResponseImpl extends PlaceholderInputResponse {

    public static PlaceholderInputResponse createFailedResponseWithServerProvidedStatusImpl(@NonNull AuthenticationError error) {
        // The empty braces define an anonymous subclass that adds no members.
        PlaceholderAuthFailureResponse placeholderAuthFailureResponse = new PlaceholderAuthFailureResponse() {
        };
        placeholderAuthFailureResponse.setFailureError(error);
        return placeholderAuthFailureResponse;
    }

    public static PlaceholderInputResponse createSuccessResponseImpl(String placeholderToken) {
        PlaceholderAuthSuccessResponse placeholderAuthSuccessResponse = new PlaceholderAuthSuccessResponse() {
        };
        placeholderAuthSuccessResponse.setPlaceholderToken(placeholderToken);
        return placeholderAuthSuccessResponse;
    }

    public static PlaceholderInputResponse createdFailedResponseImpl(AuthenticatorDescription authenticatorDescription, AuthenticationError error) {
        PlaceholderAuthFailureResponse placeholderAuthFailureResponse = new PlaceholderAuthFailureResponse() {
        };
        placeholderAuthFailureResponse.setFailureError(error);
        // authenticatorDescription is read here, so it must not be null.
        placeholderAuthFailureResponse.setExpired(authenticatorDescription.getExpired());
        placeholderAuthFailureResponse.setLocked(authenticatorDescription.getLocked());
        placeholderAuthFailureResponse.setRegistered(authenticatorDescription.getRegistered());
        placeholderAuthFailureResponse.setRegistrationStatus(authenticatorDescription.getRegistrationStatus());
        return placeholderAuthFailureResponse;
    }
}
