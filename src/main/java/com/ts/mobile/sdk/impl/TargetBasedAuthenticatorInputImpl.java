/*
 * Three static factories build the concrete target-based input: the first sets only the
 * authenticator input, the other two set only the selected targets, so each returned instance
 * fills one of the two values. The type parameters are open at every call and get fixed by the
 * caller's arguments or by the type of the variable the result is assigned to.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.AuthenticatorTarget;
import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput;

import java.util.Collections;
import java.util.List;

/**
 * Carries either the authenticator input itself or the target(s) the user picked; a single
 * selected target is stored as a one-element list.
 */
public class TargetBasedAuthenticatorInputImpl<ConcreteAuthenticatorInputType extends InputResponseType, TargetType extends AuthenticatorTarget>
        extends TargetBasedAuthenticatorInput<ConcreteAuthenticatorInputType, TargetType> {

    /**
     * Used when the input itself is submitted; no selected targets are set on this instance.
     */
    public static <ConcreteAuthenticatorInputType extends InputResponseType, TargetType extends AuthenticatorTarget> TargetBasedAuthenticatorInput<ConcreteAuthenticatorInputType, TargetType> createAuthenticatorInputImpl(ConcreteAuthenticatorInputType authenticatorInput) {
        TargetBasedAuthenticatorInputImpl<ConcreteAuthenticatorInputType, TargetType> impl = new TargetBasedAuthenticatorInputImpl<>();
        impl.setAuthenticatorInput(authenticatorInput);
        return impl;
    }

    public static <ConcreteAuthenticatorInputType extends InputResponseType, TargetType extends AuthenticatorTarget> TargetBasedAuthenticatorInput<ConcreteAuthenticatorInputType, TargetType> createTargetSelectionRequestImpl(TargetType selectedTarget) {
        TargetBasedAuthenticatorInputImpl<ConcreteAuthenticatorInputType, TargetType> impl = new TargetBasedAuthenticatorInputImpl<>();
        // The list handed over is immutable, so add or remove on it throws
        // UnsupportedOperationException; a null target yields a list holding one null element.
        impl.setSelectedTargets(Collections.singletonList(selectedTarget));
        return impl;
    }

    public static <ConcreteAuthenticatorInputType extends InputResponseType, TargetType extends AuthenticatorTarget> TargetBasedAuthenticatorInput<ConcreteAuthenticatorInputType, TargetType> createTargetsSelectionRequestImpl(List<TargetType> selectedTargets) {
        TargetBasedAuthenticatorInputImpl<ConcreteAuthenticatorInputType, TargetType> impl = new TargetBasedAuthenticatorInputImpl<>();
        impl.setSelectedTargets(selectedTargets);
        return impl;
    }

}
