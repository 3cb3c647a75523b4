package com.ts.mobile.sdk;

/**
 * Input of a mobile-approve authenticator session, such as a polling request.
 */
public abstract class MobileApproveInput extends InputResponseType {

    public static String __tarsusInterfaceName = "MobileApproveInput";

}
