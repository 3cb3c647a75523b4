/*
 * Builds the SecurityActionManager from a PlatformDependentModel, which is resolved through its
 * provider and handed to AppModule.provideSecurityActionManager. get() calls provideInstance,
 * which performs the lookup, and then proxyProvideSecurityActionManager calls the module and
 * checks for null. The model comes from a provider rather than a stored value, so each get() looks
 * it up again before calling the module again.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.model.PlatformDependentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSecurityActionManagerFactory implements Factory<SecurityActionManager> {
  public final AppModule module;

  /**
   * This provider is queried inside provideInstance, not in the constructor, so building the
   * factory does not yet resolve a PlatformDependentModel.
   */
  public final Provider<PlatformDependentModel> platformDependentModelProvider;

  public AppModule_ProvideSecurityActionManagerFactory(AppModule module,
      Provider<PlatformDependentModel> platformDependentModelProvider) {
    this.module = module;
    this.platformDependentModelProvider = platformDependentModelProvider;
  }

  @Override
  public SecurityActionManager get() {
    return provideInstance(module, platformDependentModelProvider);
  }

  public static AppModule_ProvideSecurityActionManagerFactory create(AppModule module,
      Provider<PlatformDependentModel> platformDependentModelProvider) {
    return new AppModule_ProvideSecurityActionManagerFactory(module, platformDependentModelProvider);
  }

  public static SecurityActionManager provideInstance(AppModule module,
      Provider<PlatformDependentModel> platformDependentModelProvider) {
    return proxyProvideSecurityActionManager(module, platformDependentModelProvider.get());
  }

  public static SecurityActionManager proxyProvideSecurityActionManager(AppModule instance,
      PlatformDependentModel platformDependentModel) {
    // A null manager makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSecurityActionManager(platformDependentModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
