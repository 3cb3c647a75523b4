/*
 * Pairs an authenticator description with the action parameters suggested for it.
 */
package com.ts.mobile.sdk;

import java.util.List;

public interface AuthenticationOption {

    String __tarsusInterfaceName = "AuthenticationOption";

    AuthenticatorDescription getAuthenticator();

    List<AuthenticationActionParameter> getSuggestedParameters();

}
