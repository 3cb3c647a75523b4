/*
 * Abstract PolicyInvocationOptions subtype for anonymous invocations, adding only its interface
 * name.
 */
package com.ts.mobile.sdk;

public abstract class AnonymousPolicyInvocationOptions extends PolicyInvocationOptions {

    public static String __tarsusInterfaceName = "AnonymousPolicyInvocationOptions";

}
