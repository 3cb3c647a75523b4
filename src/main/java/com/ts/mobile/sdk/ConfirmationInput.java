package com.ts.mobile.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.impl.ConfirmationInputImpl;

import org.json.JSONObject;

/**
 * A confirmation is either a user choice or an escape request; the factories set one of them.
 */
public abstract class ConfirmationInput {

    public static String __tarsusInterfaceName = "ConfirmationInput";

    /**
     * Null when the instance represents an escape instead of a choice.
     */
    private Integer mUserChoice;
    private ActionEscapeRequest mActionEscapeRequest;


    /**
     * Creates an entity that represent a confirmed user choice.
     * @param userChoice user choice
     */
    public static ConfirmationInput create(@NonNull Integer userChoice) {
        // The choice is an Integer whose meaning is set by the caller's list of options.
        return ConfirmationInputImpl.createImpl(userChoice);
    }

    /**
     * Create an entity that represents an escape action.
     * @param escapeOption escape option initializer
     * @param escapeParameters Additional optional escape parameters
     */
    public static ConfirmationInput createEscapeRequest(@NonNull ActionEscapeOption escapeOption, @Nullable JSONObject escapeParameters) {
        // Escape parameters may be null; the option itself must not be.
        return ConfirmationInputImpl.createEscapeRequestImpl( escapeOption, escapeParameters);
    }

    public Integer getUserChoice() {
        return mUserChoice;
    }

    public ActionEscapeRequest getActionEscapeRequest() {
        return mActionEscapeRequest;
    }

    public void setUserChoice(Integer userChoice) {
        this.mUserChoice = userChoice;
    }

    public void setActionEscapeRequest(ActionEscapeRequest actionEscapeRequest) {
        this.mActionEscapeRequest = actionEscapeRequest;
    }

}
