package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.AudioInputResponse;

import org.json.JSONObject;

/**
 * Wraps the JSON the audio acquisition produced as the session's input.
 */
public class AudioInputResponseImpl extends AudioInputResponse {

    public AudioInputResponseImpl(JSONObject acquisitionResponse) {
        setAcquisitionResponse(acquisitionResponse);
    }

}
