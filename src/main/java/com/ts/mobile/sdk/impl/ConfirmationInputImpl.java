/*
 * Wraps a user's confirmation choice, or an escape request, into a ConfirmationInput for the SDK.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.ActionEscapeOption;
import com.ts.mobile.sdk.ConfirmationInput;

import org.json.JSONObject;

public class ConfirmationInputImpl extends ConfirmationInput {

    public ConfirmationInputImpl(Integer userChoice) {
        setUserChoice(userChoice);
    }

    public static ConfirmationInput createEscapeRequestImpl(ActionEscapeOption escapeOption, JSONObject data) {
        // The escape request still goes through the choice constructor, so it carries a user
        // choice of 0 next to the escape request.
        ConfirmationInput confirmationInput = new ConfirmationInputImpl(0);
        confirmationInput.setActionEscapeRequest(new ActionEscapeRequestImpl(escapeOption, data));
        return confirmationInput;
    }

    public static ConfirmationInput createImpl(Integer userChoice) {
        return new ConfirmationInputImpl(userChoice);
    }
}
