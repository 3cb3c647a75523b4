/*
 * Supplies the okhttp CertificatePinner bound under the Transfers qualifier by calling
 * AchModule.provideCertPinner, which takes no other dependencies. No scope is recorded, so each
 * get() returns whatever a fresh module call produces.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.CertificatePinner;

@ScopeMetadata
@QualifierMetadata("com.fenvetro.tdmobile.dagger.transfers.ach.AchModule.Transfers")
@DaggerGenerated
public final class AchModule_ProvideCertPinnerFactory implements Factory<CertificatePinner> {
  public final AchModule module;

  public AchModule_ProvideCertPinnerFactory(AchModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    return provideCertPinner(module);
  }

  public static AchModule_ProvideCertPinnerFactory create(AchModule module) {
    return new AchModule_ProvideCertPinnerFactory(module);
  }

  /** Proxies {@link AchModule#provideCertPinner()}. */
  public static CertificatePinner provideCertPinner(AchModule instance) {
    // checkNotNullFromProvides throws a NullPointerException here, so a null pinner never reaches
    // its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCertPinner());
  }
}
