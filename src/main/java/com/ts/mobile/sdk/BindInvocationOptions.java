/*
 * Abstract PolicyInvocationOptions subtype for bind invocations, adding only its interface name.
 */
package com.ts.mobile.sdk;

public abstract class BindInvocationOptions extends PolicyInvocationOptions {

    public static String __tarsusInterfaceName = "BindInvocationOptions";

}
