/*
 * Dagger factory for the shared Cache binding. get() calls the module's no-argument
 * providesMarsCommonCache and throws if the module returns null.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import com.fenratia.mobile.commoninterface.data.Cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding sits in MarsHostScope, so the component can hand out one cache instance within that
 * scope.
 */
@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.MarsHostScope")
@QualifierMetadata
@DaggerGenerated
public final class MarsHostModule_ProvidesMarsCommonCacheFactory implements Factory<Cache> {
    public final MarsHostModule module;

    public MarsHostModule_ProvidesMarsCommonCacheFactory(MarsHostModule module) {
        this.module = module;
    }

    @Override
    public Cache get() {
        return providesMarsCommonCache(this.module);
    }

    public static MarsHostModule_ProvidesMarsCommonCacheFactory create(MarsHostModule module) {
        return new MarsHostModule_ProvidesMarsCommonCacheFactory(module);
    }

    public static Cache providesMarsCommonCache(MarsHostModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesMarsCommonCache());
    }
}
