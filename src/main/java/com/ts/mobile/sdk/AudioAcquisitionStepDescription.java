/*
 * Multi-input step description that adds audio acquisition challenges as JSON objects and a
 * passphrase text.
 */
package com.ts.mobile.sdk;

import java.util.List;
import org.json.JSONObject;

public interface AudioAcquisitionStepDescription extends MultiInputStepDescription {

    String __tarsusInterfaceName = "AudioAcquisitionStepDescription";

    List<JSONObject> getAcquisitionChallenges();

    String getPassphraseText();

}
