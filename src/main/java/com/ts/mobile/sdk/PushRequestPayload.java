/*
 * Base of push request payloads; every concrete subtype must supply a title.
 */
package com.ts.mobile.sdk;

public abstract class PushRequestPayload {

    public static String __tarsusInterfaceName = "PushRequestPayload";

    public abstract String title();

}
