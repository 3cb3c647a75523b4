/*
 * Supplies the Configuration object by calling AppModule.configuration() each time get() is
 * invoked, with provideInstance and the proxy method as the two steps in between.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideConfigurationFactory implements Factory<Configuration> {
  public final AppModule module;

  public AppModule_ProvideConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Configuration get() {
    return provideInstance(module);
  }

  public static Configuration provideInstance(AppModule module) {
    return proxyProvideConfiguration(module);
  }

  public static AppModule_ProvideConfigurationFactory create(AppModule module) {
    return new AppModule_ProvideConfigurationFactory(module);
  }

  /**
   * A null Configuration is rejected here with a NullPointerException and the fixed message, so
   * dependents never receive null from this path.
   */
  public static Configuration proxyProvideConfiguration(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.configuration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
