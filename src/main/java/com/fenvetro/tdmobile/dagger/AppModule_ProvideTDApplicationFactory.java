/*
 * Supplies the TDApplication object from AppModule.provideTDApplication and takes no arguments.
 * get() routes through provideInstance and proxyProvideTDApplication, and the factory keeps only
 * the module.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.TDApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTDApplicationFactory implements Factory<TDApplication> {
  public final AppModule module;

  public AppModule_ProvideTDApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TDApplication get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideTDApplicationFactory create(AppModule module) {
    return new AppModule_ProvideTDApplicationFactory(module);
  }

  public static TDApplication provideInstance(AppModule module) {
    return proxyProvideTDApplication(module);
  }

  public static TDApplication proxyProvideTDApplication(AppModule instance) {
    // checkNotNull throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideTDApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
