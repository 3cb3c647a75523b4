/*
 * Wraps a step's reply as exactly one of three things: a control request, a typed input response,
 * or an escape request. Each constructor sets only its own field, and each static factory calls
 * one constructor. isControlRequest reports true only when the control-request field was set, so
 * escape and input responses both report false.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.ActionEscapeOption;
import com.ts.mobile.sdk.ActionEscapeRequest;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.InputResponseType;

import org.json.JSONObject;

public class InputOrControlResponseImpl<ResponseType extends InputResponseType> extends InputOrControlResponse<ResponseType> {
    /**
     * Which constructor runs is chosen by the static type of the argument at the call site.
     */
    public InputOrControlResponseImpl(ControlRequest controlRequest) {
        setControlRequest(controlRequest);
    }

    public InputOrControlResponseImpl(ResponseType response) {
        setResponse(response);
    }

    public InputOrControlResponseImpl(ActionEscapeRequest actionEscapeRequest) {
        setActionEscapeRequest(actionEscapeRequest);
    }

    public static <ResponseType extends InputResponseType> InputOrControlResponse<ResponseType> createControlResponseImpl(ControlRequest controlRequest) {
        return new InputOrControlResponseImpl<>(controlRequest);
    }

    public static <ResponseType extends InputResponseType> InputOrControlResponse<ResponseType> createEscapeResponseImpl(ActionEscapeOption option, JSONObject data) {
        return new InputOrControlResponseImpl<>(new ActionEscapeRequestImpl(option, data));
    }

    public static <ResponseType extends InputResponseType> InputOrControlResponse<ResponseType> createInputResponseImpl(ResponseType response) {
        return new InputOrControlResponseImpl<>(response);
    }

    @Override
    public Boolean isControlRequest() {
        return getControlRequest() != null;
    }
}
