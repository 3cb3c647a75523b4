/*
 * Supplies the PlatformDependentModel from AppModule.providePlatformDependentModel with no inputs.
 * This is the same model type that the security action manager factory takes through its provider.
 * get() goes through provideInstance to the static proxy, and the factory holds only the module
 * reference.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.model.PlatformDependentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePlatformDependentModelFactory implements Factory<PlatformDependentModel> {
  public final AppModule module;

  public AppModule_ProvidePlatformDependentModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PlatformDependentModel get() {
    return provideInstance(module);
  }

  public static AppModule_ProvidePlatformDependentModelFactory create(AppModule module) {
    return new AppModule_ProvidePlatformDependentModelFactory(module);
  }

  public static PlatformDependentModel provideInstance(AppModule module) {
    return proxyProvidePlatformDependentModel(module);
  }

  public static PlatformDependentModel proxyProvidePlatformDependentModel(AppModule instance) {
    // checkNotNull throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.providePlatformDependentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
