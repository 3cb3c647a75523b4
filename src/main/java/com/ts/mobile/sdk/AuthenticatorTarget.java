/*
 * Authenticator target that exposes only a description string.
 */
package com.ts.mobile.sdk;

public interface AuthenticatorTarget {

    String __tarsusInterfaceName = "AuthenticatorTarget";

    String getDescription();

}
