/*
 * An authenticator description together with the configuration actions available for it.
 */
package com.ts.mobile.sdk;

import java.util.List;

public interface ConfigurableAuthenticator {

    String __tarsusInterfaceName = "ConfigurableAuthenticator";

    List<AuthenticatorConfigurationAction> getAvailableActions();

    AuthenticatorDescription getDescription();

}
