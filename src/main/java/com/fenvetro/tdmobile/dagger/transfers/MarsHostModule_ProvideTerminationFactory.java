/*
 * Dagger factory for the Termination binding. get() calls the module's no-argument
 * provideTermination and throws if the module returns null.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding belongs to MarsHostScope, so the component can share one Termination across its
 * consumers, such as the transfers authenticator factory.
 */
@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.MarsHostScope")
@QualifierMetadata
@DaggerGenerated
public final class MarsHostModule_ProvideTerminationFactory implements Factory<Termination> {
    public final MarsHostModule module;

    public MarsHostModule_ProvideTerminationFactory(MarsHostModule module) {
        this.module = module;
    }

    @Override
    public Termination get() {
        return provideTermination(this.module);
    }

    public static MarsHostModule_ProvideTerminationFactory create(MarsHostModule module) {
        return new MarsHostModule_ProvideTerminationFactory(module);
    }

    public static Termination provideTermination(MarsHostModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideTermination());
    }
}
