/*
 * Supplies the CookieJarWrapper bound under the Transfers qualifier by calling
 * AchModule.provideCookieJar, which takes no inputs. The scope metadata names AchScope, but this
 * factory caches nothing: each get() calls the module method again. Whether the network factories
 * that take a cookie jar end up with one shared jar depends on the scoping applied where this
 * factory is used.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach;

import com.fenratia.mobile.network.CookieJarWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.ach.AchScope")
@QualifierMetadata("com.fenvetro.tdmobile.dagger.transfers.ach.AchModule.Transfers")
@DaggerGenerated
public final class AchModule_ProvideCookieJarFactory implements Factory<CookieJarWrapper> {
  public final AchModule module;

  public AchModule_ProvideCookieJarFactory(AchModule module) {
    this.module = module;
  }

  @Override
  public CookieJarWrapper get() {
    return provideCookieJar(module);
  }

  public static AchModule_ProvideCookieJarFactory create(AchModule module) {
    return new AchModule_ProvideCookieJarFactory(module);
  }

  /** Proxies {@link AchModule#provideCookieJar()}. */
  public static CookieJarWrapper provideCookieJar(AchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieJar());
  }
}
