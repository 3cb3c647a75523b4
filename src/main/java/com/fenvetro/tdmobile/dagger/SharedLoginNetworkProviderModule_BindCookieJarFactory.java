/*
 * Dagger factory for the CookieJarWrapper binding. get() calls the module's no-argument
 * bindCookieJar and throws if the module returns null.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenratia.mobile.network.CookieJarWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope name is recorded, so each request for this binding can reach the module again and may
 * yield a fresh cookie jar, unless the module itself caches one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedLoginNetworkProviderModule_BindCookieJarFactory implements Factory<CookieJarWrapper> {
    public final SharedLoginNetworkProviderModule module;

    public SharedLoginNetworkProviderModule_BindCookieJarFactory(SharedLoginNetworkProviderModule module) {
        this.module = module;
    }

    @Override
    public CookieJarWrapper get() {
        return bindCookieJar(this.module);
    }

    public static SharedLoginNetworkProviderModule_BindCookieJarFactory create(SharedLoginNetworkProviderModule module) {
        return new SharedLoginNetworkProviderModule_BindCookieJarFactory(module);
    }

    public static CookieJarWrapper bindCookieJar(SharedLoginNetworkProviderModule module) {
        return Preconditions.checkNotNullFromProvides(module.bindCookieJar());
    }
}
