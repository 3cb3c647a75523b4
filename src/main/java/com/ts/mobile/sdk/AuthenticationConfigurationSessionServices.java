/*
 * Services of an authenticator configuration session. They register, reregister or unregister a
 * ConfigurableAuthenticator with a configuration map, make one the default, request a refresh of
 * the authenticator list, read the UI context and finish the session. Register and reregister
 * resolve to an AuthenticationResult; the other async calls resolve to a Boolean, each or an
 * AuthenticationError.
 */
package com.ts.mobile.sdk;

import com.ts.mobile.sdk.util.PromiseFuture;
import java.util.Map;

public interface AuthenticationConfigurationSessionServices {

    String __tarsusInterfaceName = "AuthenticationConfigurationSessionServices";

    void finishSession();

    UIContext getUiContext();

    PromiseFuture<AuthenticationResult, AuthenticationError> registerAuthenticator(ConfigurableAuthenticator authenticator, Map<String, Object> configuration);

    PromiseFuture<Boolean, AuthenticationError> requestRefreshAuthenticators();

    PromiseFuture<AuthenticationResult, AuthenticationError> reregisterAuthenticator(ConfigurableAuthenticator authenticator, Map<String, Object> configuration);

    PromiseFuture<Boolean, AuthenticationError> setDefaultAuthenticator(ConfigurableAuthenticator authenticator);

    PromiseFuture<Boolean, AuthenticationError> unregisterAuthenticator(ConfigurableAuthenticator authenticator, Map<String, Object> configuration);

}
