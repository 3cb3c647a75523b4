/*
 * Lets an authenticator input carry either the concrete input, of type
 * ConcreteAuthenticatorInputType, or a choice of one or more targets, of type TargetType. The
 * three generic factories delegate to the impl package: createAuthenticatorInput for the concrete
 * input, createTargetSelectionRequest for one target and createTargetsSelectionRequest for a list.
 * Both fields are private and change only through their setters.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Input that carries either the concrete authenticator input or a selection of targets.
 */
public abstract class TargetBasedAuthenticatorInput< ConcreteAuthenticatorInputType extends InputResponseType, TargetType extends AuthenticatorTarget > extends InputResponseType {

    private ConcreteAuthenticatorInputType mAuthenticatorInput;
    private java.util.List<TargetType> mSelectedTargets;

    public static <ConcreteAuthenticatorInputType extends InputResponseType, TargetType extends AuthenticatorTarget> com.ts.mobile.sdk.TargetBasedAuthenticatorInput<ConcreteAuthenticatorInputType, TargetType> createAuthenticatorInput(@NonNull ConcreteAuthenticatorInputType authenticatorInput) {
        return com.ts.mobile.sdk.impl.TargetBasedAuthenticatorInputImpl.createAuthenticatorInputImpl(authenticatorInput);
    }

    /**
     * ConcreteAuthenticatorInputType appears in no parameter, so Java infers it from the
     * assignment target; without such a target, the caller must give explicit type arguments.
     */
    public static <ConcreteAuthenticatorInputType extends InputResponseType, TargetType extends AuthenticatorTarget> com.ts.mobile.sdk.TargetBasedAuthenticatorInput<ConcreteAuthenticatorInputType, TargetType> createTargetSelectionRequest(@NonNull TargetType selectedTarget) {
        return com.ts.mobile.sdk.impl.TargetBasedAuthenticatorInputImpl.createTargetSelectionRequestImpl(selectedTarget);
    }

    /**
     * Works like the single-target factory but takes a list, and its input type is likewise fixed
     * only by the assignment target or explicit type arguments.
     */
    public static <ConcreteAuthenticatorInputType extends InputResponseType, TargetType extends AuthenticatorTarget> com.ts.mobile.sdk.TargetBasedAuthenticatorInput<ConcreteAuthenticatorInputType, TargetType> createTargetsSelectionRequest(@NonNull List<TargetType> selectedTargets) {
        return com.ts.mobile.sdk.impl.TargetBasedAuthenticatorInputImpl.createTargetsSelectionRequestImpl(selectedTargets);
    }

    public ConcreteAuthenticatorInputType getAuthenticatorInput() {
        return mAuthenticatorInput;
    }

    public List<TargetType> getSelectedTargets() {
        return mSelectedTargets;
    }

    public void setAuthenticatorInput(ConcreteAuthenticatorInputType authenticatorInput) {
        mAuthenticatorInput = authenticatorInput;
    }

    public void setSelectedTargets(List<TargetType> selectedTargets) {
        mSelectedTargets = selectedTargets;
    }

    public static String __tarsusInterfaceName = "TargetBasedAuthenticatorInput";
}
