/*
 * Carries one authenticator target as an action parameter. Instances are obtained through the
 * static factory, and the target field is read and replaced through plain accessors.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.impl.AuthenticationActionParameterTargetSelectionImpl;

public abstract class AuthenticationActionParameterTargetSelection extends AuthenticationActionParameter {

    public static String __tarsusInterfaceName = "AuthenticationActionParameterTargetSelection";

    private AuthenticatorTarget mTarget;


    /**
     * Hands the target to the implementation class. The target is marked non-null here, but this
     * method does not check it.
     */
    public static AuthenticationActionParameterTargetSelection create(@NonNull AuthenticatorTarget target) {
        return AuthenticationActionParameterTargetSelectionImpl.createImpl( target);
    }

    public AuthenticatorTarget getTarget() {
        return mTarget;
    }

    public void setTarget(AuthenticatorTarget target) {
        this.mTarget = target;
    }

}
