/*
 * Dagger factory for the CookieJarWrapper binding. get() calls the module's no-argument
 * providesMarsCookieJar and throws if the module returns null.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import com.fenratia.mobile.network.CookieJarWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is in MarsHostScope, so the component can keep one cookie jar per scope instance.
 */
@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.MarsHostScope")
@QualifierMetadata
@DaggerGenerated
public final class MarsHostModule_ProvidesMarsCookieJarFactory implements Factory<CookieJarWrapper> {
    public final MarsHostModule module;

    public MarsHostModule_ProvidesMarsCookieJarFactory(MarsHostModule module) {
        this.module = module;
    }

    @Override
    public CookieJarWrapper get() {
        return providesMarsCookieJar(this.module);
    }

    public static MarsHostModule_ProvidesMarsCookieJarFactory create(MarsHostModule module) {
        return new MarsHostModule_ProvidesMarsCookieJarFactory(module);
    }

    public static CookieJarWrapper providesMarsCookieJar(MarsHostModule module) {
        return Preconditions.checkNotNullFromProvides(module.providesMarsCookieJar());
    }
}
