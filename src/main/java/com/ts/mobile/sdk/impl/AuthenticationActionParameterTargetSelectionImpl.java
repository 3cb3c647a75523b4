/*
 * Builds the concrete target-selection parameter: createImpl makes a fresh instance, stores the
 * given AuthenticatorTarget through the inherited setter, and returns it typed as the base class.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.AuthenticationActionParameterTargetSelection;
import com.ts.mobile.sdk.AuthenticatorTarget;

public class AuthenticationActionParameterTargetSelectionImpl extends AuthenticationActionParameterTargetSelection {

    public static AuthenticationActionParameterTargetSelection createImpl(AuthenticatorTarget target) {
        AuthenticationActionParameterTargetSelectionImpl impl = new AuthenticationActionParameterTargetSelectionImpl();
        impl.setTarget(target);
        return impl;
    }

}
