/*
 * Abstract PolicyInvocationOptions subtype for authenticate invocations, adding only its interface
 * name.
 */
package com.ts.mobile.sdk;

public abstract class AuthenticateInvocationOptions extends PolicyInvocationOptions {

    public static String __tarsusInterfaceName = "AuthenticateInvocationOptions";

}
