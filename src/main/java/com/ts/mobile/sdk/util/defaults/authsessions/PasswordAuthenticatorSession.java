/*
 * Collects a password through the shared textual prompt, optionally after a prompt for the current
 * password. promiseInput picks the path from oldPasswordRequired. On the two-step path, the first
 * answer is carried into promptNewPassword, which completes the future with both values.
 * Cancelling either prompt completes the future with CancelAuthenticator. inputHint is rewritten
 * before each prompt so that getInputHint reports the hint for the prompt being built.
 */
package com.ts.mobile.sdk.util.defaults.authsessions;

import android.view.ViewGroup;

import com.ts.mobile.sdk.AuthenticatorType;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PasswordInput;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.sdk.R;

/**
 * This is an example of the session for a password authenticator.
 *
 */
public class PasswordAuthenticatorSession extends ATextualAuthenticatorSession<PasswordInput> {

    public String inputHint;
    public boolean oldPasswordRequired = false;

    /**
     * The Boolean argument is unboxed, so passing null throws a NullPointerException.
     */
    public PasswordAuthenticatorSession(ViewGroup parent, Boolean oldPasswordRequired) {
        super(parent);
        this.oldPasswordRequired = oldPasswordRequired;
    }

    @Override
    public PromiseFuture<InputOrControlResponse<PasswordInput>, Void> promiseInput() {
        final PromiseFuture<InputOrControlResponse<PasswordInput>, Void> future = new PromiseFuture<>();

        if (oldPasswordRequired) {
            promptOldPassword(future);
        } else {
            promptNewPassword(future, null);
        }

        return future;
    }

    /**
     * Prompts user for old password.
     *
     * @param future Promised future
     */
    public final void promptOldPassword(final PromiseFuture<InputOrControlResponse<PasswordInput>, Void> future) {

        // Reads the old-password hint from string resources through mView, a field inherited from
        // the base session.
        inputHint = mView.getContext().getResources().getString(R.string.ts_authenticator_password_old_password);

        getInputForTextualAuthenticator(AuthenticatorType.Password, new OnInputTextListener() {
            @Override
            public void onCancelSelected() {
                future.complete(InputOrControlResponse.createControlResponse(ControlRequest.create(
                    ControlRequestType.CancelAuthenticator)));
            }

            @Override
            public void onSecretSubmitted(final String oldSecret) {
                // The old secret is not submitted yet. It is captured by the next prompt's
                // listener.
                promptNewPassword(future, oldSecret);
            }
        });
    }

    /**
     * Prompts user for new password.
     *
     * @param future Promised future
     */
    public final void promptNewPassword(final PromiseFuture<InputOrControlResponse<PasswordInput>, Void> future,
        final String oldSecret) {

        // The new-password prompt's hint is the enum constant name of the Password authenticator
        // type.
        inputHint = AuthenticatorType.Password.name();

        getInputForTextualAuthenticator(AuthenticatorType.Password, new OnInputTextListener() {
            @Override
            public void onSecretSubmitted(final String newSecret) {
                // A null oldSecret marks the single-step path. Otherwise the new secret is passed
                // first and the old one second.
                if (oldSecret == null) {
                    final InputOrControlResponse<PasswordInput> inputResponse =
                        InputOrControlResponse.createInputResponse(PasswordInput.create(newSecret));

                    future.complete(inputResponse);
                } else {
                    final InputOrControlResponse<PasswordInput> inputResponse =
                        InputOrControlResponse.createInputResponse(
                            PasswordInput.createWithOldPassword(newSecret, oldSecret));

                    future.complete(inputResponse);
                }
            }

            @Override
            public void onCancelSelected() {
                future.complete(InputOrControlResponse.createControlResponse(ControlRequest.create(
                    ControlRequestType.CancelAuthenticator)));
            }
        });
    }

    @Override
    public String getInputHint(AuthenticatorType authenticatorType) {
        // Ignores the requested type and returns the hint stored by the most recent prompt, which
        // is null before any prompt has run.
        return inputHint;
    }
}
