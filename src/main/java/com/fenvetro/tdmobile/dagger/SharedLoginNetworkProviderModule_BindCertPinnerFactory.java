/*
 * Dagger factory for the CertificatePinner binding. get() only forwards to the module's
 * bindCertPinner. It takes no inputs, and unlike the sibling factories it does not null-check the
 * result.
 */
package com.fenvetro.tdmobile.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.CertificatePinner;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedLoginNetworkProviderModule_BindCertPinnerFactory implements Factory<CertificatePinner> {
    public final SharedLoginNetworkProviderModule module;

    public SharedLoginNetworkProviderModule_BindCertPinnerFactory(SharedLoginNetworkProviderModule module) {
        this.module = module;
    }

    @Override
    @Nullable
    public CertificatePinner get() {
        return bindCertPinner(this.module);
    }

    public static SharedLoginNetworkProviderModule_BindCertPinnerFactory create(SharedLoginNetworkProviderModule module) {
        return new SharedLoginNetworkProviderModule_BindCertPinnerFactory(module);
    }

    @Nullable
    public static CertificatePinner bindCertPinner(SharedLoginNetworkProviderModule module) {
        return module.bindCertPinner();
    }
}
