/*
 * Supplies a CookieJarWrapper under the RdcHostModule.Rdc qualifier by calling the module's
 * provideCookieJar on each get(). The empty scope metadata marks the binding unscoped, and the
 * static helper throws if the module returns null rather than passing null into the graph.
 */
package com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture;

import com.fenratia.mobile.network.CookieJarWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule.Rdc")
public final class RdcHostModule_ProvideCookieJarFactory implements Factory<CookieJarWrapper> {
  /**
   * Fixed at construction; every get() calls back into this same module instance.
   */
  public final RdcHostModule module;

  public RdcHostModule_ProvideCookieJarFactory(RdcHostModule module) {
    this.module = module;
  }

  @Override
  public CookieJarWrapper get() {
    return provideCookieJar(module);
  }

  public static RdcHostModule_ProvideCookieJarFactory create(RdcHostModule module) {
    return new RdcHostModule_ProvideCookieJarFactory(module);
  }

  public static CookieJarWrapper provideCookieJar(RdcHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieJar());
  }
}
