/*
 * Builds PromotionInput values for three outcomes: choosing an authenticator, a promotion control
 * request, or an escape request. Each factory sets only its own field. isControlRequest is true
 * only for inputs made by createControlResponseImpl, since the other two factories leave the
 * control request unset.
 */
package com.ts.mobile.sdk.impl;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.ActionEscapeOption;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.PromotionControlRequest;
import com.ts.mobile.sdk.PromotionInput;

import org.json.JSONObject;

public class PromotionInputImpl extends PromotionInput {

    public static PromotionInput createAuthenticatorDescriptionImpl(@NonNull AuthenticatorDescription authenticatorDescription) {
        PromotionInput promotionInput = new PromotionInputImpl();
        promotionInput.setSelectedAuthenticator(authenticatorDescription);
        return promotionInput;
    }

    public static PromotionInput createControlResponseImpl(@NonNull PromotionControlRequest promotionControlRequest) {
        PromotionInput promotionInput = new PromotionInputImpl();
        promotionInput.setControlRequest(promotionControlRequest);
        return promotionInput;
    }

    /**
     * No control request is set, so isControlRequest reports false for an escape input.
     */
    public static PromotionInput createEscapeRequestImpl(ActionEscapeOption actionEscapeOption, JSONObject data) {
        PromotionInput promotionInput = new PromotionInputImpl();
        promotionInput.setActionEscapeRequest(new ActionEscapeRequestImpl(actionEscapeOption, data));
        return promotionInput;
    }

    @Override
    public Boolean isControlRequest() {
        return getControlRequest() != null;
    }
}
