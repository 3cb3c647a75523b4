/*
 * Supplies the application's Resources object from AppModule.applicationResources(); get() routes
 * through provideInstance to the proxy method, which makes the single module call.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationResourcesFactory implements Factory<Resources> {
  public final AppModule module;

  public AppModule_ProvideApplicationResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideInstance(module);
  }

  public static Resources provideInstance(AppModule module) {
    return proxyProvideApplicationResources(module);
  }

  public static AppModule_ProvideApplicationResourcesFactory create(AppModule module) {
    return new AppModule_ProvideApplicationResourcesFactory(module);
  }

  /**
   * If the module yields null, checkNotNull throws a NullPointerException with this message, so
   * this path never hands null to code that asks for Resources.
   */
  public static Resources proxyProvideApplicationResources(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.applicationResources(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
