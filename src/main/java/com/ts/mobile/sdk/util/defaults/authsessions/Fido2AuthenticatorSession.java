/*
 * Collects FIDO2 input through the shared textual prompt and returns it as a promise. promiseInput
 * returns a new pending future. Submitting text completes it with a Fido2InputResponse built from
 * that text, and cancelling completes it with a CancelAuthenticator control request.
 */
package com.ts.mobile.sdk.util.defaults.authsessions;

import android.view.ViewGroup;

import com.ts.mobile.sdk.AuthenticatorType;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.Fido2InputResponse;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.util.PromiseFuture;

/**
 * This is an example of the session for a FIDO2 authenticator.
 *
 */
public class Fido2AuthenticatorSession extends ATextualAuthenticatorSession<Fido2InputResponse> {

    public Fido2AuthenticatorSession(ViewGroup parent) {
        super(parent);
    }

    @Override
    public PromiseFuture<InputOrControlResponse<Fido2InputResponse>, Void> promiseInput() {
        final PromiseFuture<InputOrControlResponse<Fido2InputResponse>, Void> future = new PromiseFuture<>();

        // The future is returned at once, and one of the two callbacks below completes it later
        // when the user acts on the prompt.
        getInputForTextualAuthenticator(AuthenticatorType.Fido2, new OnInputTextListener() {
            @Override
            public void onCancelSelected() {
                future.complete(InputOrControlResponse.createControlResponse(ControlRequest.create(
                        ControlRequestType.CancelAuthenticator)));
            }

            @Override
            public void onSecretSubmitted(String secret) {
                future.complete(InputOrControlResponse.createInputResponse(Fido2InputResponse.create(secret)));
            }
        });

        return future;
    }
}
