/*
 * Supplies the CoBrowseManager returned by CobrowseModule.providesCoBrowseManager, routing get
 * through provideInstance to a proxy that rejects null with a NullPointerException.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenratia.mobile.module.common_cobrowse.CoBrowseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CobrowseModule_ProvidesCoBrowseManagerFactory implements Factory<CoBrowseManager> {
  public final CobrowseModule module;

  public CobrowseModule_ProvidesCoBrowseManagerFactory(CobrowseModule module) {
    this.module = module;
  }

  @Override
  public CoBrowseManager get() {
    // Each call reaches the module again; whether callers see one shared manager depends on the
    // module or the graph, not on this factory.
    return provideInstance(module);
  }

  public static CobrowseModule_ProvidesCoBrowseManagerFactory create(CobrowseModule module) {
    return new CobrowseModule_ProvidesCoBrowseManagerFactory(module);
  }

  public static CoBrowseManager proxyProvidesCoBrowseManager(CobrowseModule instance) {
    return Preconditions.checkNotNull(instance.providesCoBrowseManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CoBrowseManager provideInstance(CobrowseModule module) {
    return proxyProvidesCoBrowseManager(module);
  }
}
