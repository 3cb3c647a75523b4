/*
 * Dagger factory for the Scheduler binding. get() calls the module's no-argument
 * providesMarsCommonScheduler and throws if the module returns null.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import com.fenratia.mobile.commoninterface.Scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding sits in MarsHostScope, so the component can give every consumer in that scope the
 * same scheduler.
 */
@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.MarsHostScope")
@QualifierMetadata
@DaggerGenerated
public final class MarsHostModule_ProvidesMarsCommonSchedulerFactory implements Factory<Scheduler> {
    public final MarsHostModule module;

    public MarsHostModule_ProvidesMarsCommonSchedulerFactory(MarsHostModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        return providesMarsCommonScheduler(this.module);
    }

    public static MarsHostModule_ProvidesMarsCommonSchedulerFactory create(MarsHostModule module) {
        return new MarsHostModule_ProvidesMarsCommonSchedulerFactory(module);
    }

    public static Scheduler providesMarsCommonScheduler(MarsHostModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesMarsCommonScheduler());
    }
}
