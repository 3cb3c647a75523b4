/*
 * Supplies a DisclosuresManager from AppModule.disclosuresManager(), repeating the module call on
 * every get() and refusing a null result. The same type is one of the inputs that the
 * AuthenticationManager factory requests through a Provider.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDisclosuresManagerFactory
    implements Factory<DisclosuresManager> {
  public final AppModule module;

  public AppModule_ProvideDisclosuresManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DisclosuresManager get() {
    return provideInstance(module);
  }

  public static DisclosuresManager provideInstance(AppModule module) {
    return proxyProvideDisclosuresManager(module);
  }

  public static AppModule_ProvideDisclosuresManagerFactory create(AppModule module) {
    return new AppModule_ProvideDisclosuresManagerFactory(module);
  }

  /**
   * Throws a NullPointerException with the fixed message when the module returns null.
   */
  public static DisclosuresManager proxyProvideDisclosuresManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.disclosuresManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
