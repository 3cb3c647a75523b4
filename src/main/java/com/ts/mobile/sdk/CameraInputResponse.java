/*
 * Input response carrying the JSON acquisition response of a camera step. The field is null until
 * setAcquisitionResponse runs, and the setter stores the given reference as is.
 */
package com.ts.mobile.sdk;

import org.json.JSONObject;

public abstract class CameraInputResponse extends InputResponseType {

    public static String __tarsusInterfaceName = "CameraInputResponse";

    private JSONObject mAcquisitionResponse;

    public JSONObject getAcquisitionResponse() {
        return mAcquisitionResponse;
    }

    public void setAcquisitionResponse(JSONObject acquisitionResponse) {
        this.mAcquisitionResponse = acquisitionResponse;
    }

}
