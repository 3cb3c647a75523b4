package com.ts.mobile.sdk.util.defaults.authsessions;

import android.view.ViewGroup;

import com.ts.mobile.sdk.AuthenticatorType;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PinInput;
import com.ts.mobile.sdk.util.PromiseFuture;

import java.util.Locale;

/**
 * PIN code UI Authenticator Session class.
 *
 * This class extends the ATextualAuthenticatorSession<PinInput>, and implements the promiseInput method. This method
 * provides a way to get the PIN from the user through the textual authenticator input.
 *
 */
public class PinAuthenticatorSession extends ATextualAuthenticatorSession<PinInput> {

    private int pinLength;

    /**
     * This class constructor initialises the pin authenticator session.
     *
     * @param parentView the ViewGroup on which the UI is drawn.
     * @param pinLength length the pin code should be
     */
    public PinAuthenticatorSession(ViewGroup parentView, int pinLength) {
        super(parentView);
        // Only used for the hint text; the length of the submitted PIN is not checked here.
        this.pinLength = pinLength;
    }

    /**
     * Returns the input hint showing the expected number of digits.
     *
     */
    @Override
    public String getInputHint(AuthenticatorType authType) {
        // Locale.US keeps the digit count in ASCII digits whatever the device locale. For example,
        // a Pincode type with length 4 gives "Pincode (4 digits)".
        return String.format(Locale.US, "%s (%d digits)", authType.name(), pinLength);
    }

    /**
     * Method that gets the PIN code from the user.
     *
     * When the user submits the PIN, the promise returns it in an InputOrControlResponse object
     * with a PinInput created from the String typed by the user.
     *
     * If the user cancels, the promise completes with a Control response with the
     * ControlRequestType.CancelAuthenticator value.
     *
     */
    @Override
    public PromiseFuture<InputOrControlResponse<PinInput>, Void> promiseInput() {
        // A new promise per call, captured by the listener, so each request is completed by its
        // own submit or cancel.
        final PromiseFuture<InputOrControlResponse<PinInput>, Void> promise = new PromiseFuture<>();

        getInputForTextualAuthenticator(AuthenticatorType.Pincode, new ATextualAuthenticatorSession.OnInputTextListener() {
            @Override
            public void onSecretSubmitted(String secretValue) {
                promise.complete(InputOrControlResponse.createInputResponse(PinInput.create(secretValue)));
            }

            @Override
            public void onCancelSelected() {
                promise.complete(InputOrControlResponse.createControlResponse(ControlRequest.create(ControlRequestType.CancelAuthenticator)));
            }
        });

        return promise;
    }
}
