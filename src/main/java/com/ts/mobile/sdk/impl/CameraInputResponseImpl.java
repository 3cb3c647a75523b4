package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.CameraInputResponse;

import org.json.JSONObject;

/**
 * Wraps the JSON the camera acquisition produced as the session's input.
 */
public class CameraInputResponseImpl extends CameraInputResponse {

    public CameraInputResponseImpl(JSONObject acquisitionResponse) {
        setAcquisitionResponse(acquisitionResponse);
    }

}
