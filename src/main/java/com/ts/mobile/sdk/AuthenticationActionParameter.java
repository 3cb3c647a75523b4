package com.ts.mobile.sdk;

/**
 * A parameter attached to an authenticator selection, such as a target selection.
 */
public abstract class AuthenticationActionParameter {

    public static String __tarsusInterfaceName = "AuthenticationActionParameter";

}
