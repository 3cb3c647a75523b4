package com.ts.mobile.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.impl.InputOrControlResponseImpl;

import org.json.JSONObject;

/**
 * Generic over the input response subtype; an instance carries either a response, a control
 * request or an escape.
 */
public abstract class InputOrControlResponse<ResponseType extends InputResponseType> {

    public static String __tarsusInterfaceName = "InputOrControlResponse";

    /**
     * Null when the instance was created as a control or escape response.
     */
    private ResponseType mResponse;
    private ControlRequest mControlRequest;
    private ActionEscapeRequest mActionEscapeRequest;


    /**
     * Creates a response carrying authentication input. Responses to input requests are
     * packaged in one of the subclasses of InputResponseType class.
     * @param response input response
     */
    public static <ResponseType extends InputResponseType> InputOrControlResponse<ResponseType> createInputResponse(@NonNull ResponseType response) {
        // The factories are generic, so the type parameter is inferred at the call site.
        return InputOrControlResponseImpl.createInputResponseImpl( response);
    }

    /**
     * When some other (atypical) interaction response is needed by the SDK, a control request of requested type
     * can be passed to the SDK for reply.
     * @param controlRequest control request information
     */
    public static <ResponseType extends InputResponseType> InputOrControlResponse<ResponseType> createControlResponse(@NonNull ControlRequest controlRequest) {
        // Holds no input; the SDK reads the control request instead.
        return InputOrControlResponseImpl.createControlResponseImpl(controlRequest);
    }

    /**
     * response when mid-operation escape is encountered during SDK interaction.
     * @param escapeOption escape option information
     * @param escapeParameters JSON data with additional escape parameters
     */
    public static <ResponseType extends InputResponseType> InputOrControlResponse<ResponseType> createEscapeResponse(@NonNull ActionEscapeOption escapeOption, @Nullable JSONObject escapeParameters) {
        return InputOrControlResponseImpl.createEscapeResponseImpl( escapeOption, escapeParameters);
    }

    public ResponseType getResponse() {
        return mResponse;
    }

    public ControlRequest getControlRequest() {
        return mControlRequest;
    }

    public ActionEscapeRequest getActionEscapeRequest() {
        return mActionEscapeRequest;
    }

    public void setResponse(ResponseType response) {
        this.mResponse = response;
    }

    public void setControlRequest(ControlRequest controlRequest) {
        this.mControlRequest = controlRequest;
    }

    public void setActionEscapeRequest(ActionEscapeRequest actionEscapeRequest) {
        this.mActionEscapeRequest = actionEscapeRequest;
    }

    /**
     * Subclasses report whether this instance is a control request; the check is theirs, not the
     * fields'.
     */
    public abstract Boolean isControlRequest();

}
