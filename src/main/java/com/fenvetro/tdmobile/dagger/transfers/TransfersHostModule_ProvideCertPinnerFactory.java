/*
 * Supplies an okhttp3 CertificatePinner from TransfersHostModule.provideCertPinner, so other code
 * can receive the pinner as a dependency; get, provideInstance and the proxy run in that order.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

public final class TransfersHostModule_ProvideCertPinnerFactory implements Factory<CertificatePinner> {
  public final TransfersHostModule module;

  public TransfersHostModule_ProvideCertPinnerFactory(TransfersHostModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    return provideInstance(module);
  }

  public static TransfersHostModule_ProvideCertPinnerFactory create(TransfersHostModule module) {
    return new TransfersHostModule_ProvideCertPinnerFactory(module);
  }

  public static CertificatePinner proxyProvideCertPinner(TransfersHostModule instance) {
    // A null pinner from the module raises NullPointerException here instead of reaching whatever
    // consumes this binding.
    return Preconditions.checkNotNull(instance.provideCertPinner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CertificatePinner provideInstance(TransfersHostModule module) {
    return proxyProvideCertPinner(module);
  }
}
