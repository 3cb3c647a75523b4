/*
 * Supplies the CookieJarWrapper from TransfersHostModule.provideCookieJar; it takes no other
 * inputs, and get reaches the module through provideInstance and the null-checking proxy.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import com.fenratia.mobile.network.CookieJarWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransfersHostModule_ProvideCookieJarFactory implements Factory<CookieJarWrapper> {
  public final TransfersHostModule module;

  public TransfersHostModule_ProvideCookieJarFactory(TransfersHostModule module) {
    this.module = module;
  }

  @Override
  public CookieJarWrapper get() {
    return provideInstance(module);
  }

  public static TransfersHostModule_ProvideCookieJarFactory create(TransfersHostModule module) {
    return new TransfersHostModule_ProvideCookieJarFactory(module);
  }

  public static CookieJarWrapper proxyProvideCookieJar(TransfersHostModule instance) {
    // If the module returns null this throws NullPointerException, so consumers of this binding
    // never receive a null cookie jar from it.
    return Preconditions.checkNotNull(instance.provideCookieJar(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CookieJarWrapper provideInstance(TransfersHostModule module) {
    return proxyProvideCookieJar(module);
  }
}
