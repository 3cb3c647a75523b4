/*
 * Abstract PolicyInvocationOptions subtype for approval invocations, adding only its interface
 * name.
 */
package com.ts.mobile.sdk;

public abstract class ApprovalPolicyInvocationOptions extends PolicyInvocationOptions {

    public static String __tarsusInterfaceName = "ApprovalPolicyInvocationOptions";

}
