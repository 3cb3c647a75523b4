/*
 * UI session for configuring authenticators: started with its session services, the policy action
 * and additional policy info, fed the list of configurable authenticators, then ended.
 */
package com.ts.mobile.sdk;

import java.util.List;
import java.util.Map;

public interface UIAuthenticationConfigurationSession {

    String __tarsusInterfaceName = "UIAuthenticationConfigurationSession";

    void endSession();

    void setAuthenticatorsList(List<ConfigurableAuthenticator> authenticators);

    void startSession(AuthenticationConfigurationSessionServices sessionServices, PolicyAction policyAction, Map<String, Object> additionalPolicyInfo);

}
