/*
 * OTP format whose details come as a free-form JSON object.
 */
package com.ts.mobile.sdk;

import org.json.JSONObject;

public interface OtpFormatExternal extends OtpFormat {

    String __tarsusInterfaceName = "OtpFormatExternal";

    JSONObject getData();

}
