/*
 * Push request payload for an OTP, adding a body text and a user id to the inherited title.
 */
package com.ts.mobile.sdk;

public abstract class OtpPushRequestPayload extends PushRequestPayload {

    public static String __tarsusInterfaceName = "OtpPushRequestPayload";

    public abstract String body();

    public abstract String userId();

}
