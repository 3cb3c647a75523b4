/*
 * Result of an authentication: its JSON data, device id and token.
 */
package com.ts.mobile.sdk;

import org.json.JSONObject;

public interface AuthenticationResult {

    String __tarsusInterfaceName = "AuthenticationResult";

    JSONObject getData();

    String getDeviceId();

    String getToken();

}
