/*
 * Supplies an ExternalServicesManager from AppModule.externalServicesManager(); each get() passes
 * through provideInstance to the proxy method, which makes the module call and checks it.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.auth.ExternalServicesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideExternalServicesManagerFactory
    implements Factory<ExternalServicesManager> {
  public final AppModule module;

  public AppModule_ProvideExternalServicesManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ExternalServicesManager get() {
    return provideInstance(module);
  }

  public static ExternalServicesManager provideInstance(AppModule module) {
    return proxyProvideExternalServicesManager(module);
  }

  public static AppModule_ProvideExternalServicesManagerFactory create(AppModule module) {
    return new AppModule_ProvideExternalServicesManagerFactory(module);
  }

  /**
   * A null return is turned into a NullPointerException with the fixed message, and a null module
   * also fails here with a NullPointerException when the method is called on it.
   */
  public static ExternalServicesManager proxyProvideExternalServicesManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.externalServicesManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
