/*
 * Invocation options for a journey; it adds no members to the flow id inherited from
 * PolicyInvocationOptions.
 */
package com.ts.mobile.sdk;

public abstract class JourneyInvocationOptions extends PolicyInvocationOptions {

    public static String __tarsusInterfaceName = "JourneyInvocationOptions";

}
