/*
 * Multi-input step description that adds camera acquisition challenges as JSON objects.
 */
package com.ts.mobile.sdk;

import java.util.List;
import org.json.JSONObject;

public interface CameraAcquisitionStepDescription extends MultiInputStepDescription {

    String __tarsusInterfaceName = "CameraAcquisitionStepDescription";

    List<JSONObject> getAcquisitionChallenges();

}
