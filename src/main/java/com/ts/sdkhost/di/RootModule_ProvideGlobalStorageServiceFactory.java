/*
 * Dagger factory binding GlobalStorageService to whatever RootModule builds from a
 * PreferencesGlobalStorageService. The preferences-backed service is fetched from its provider on
 * each get(), passed through the module method, and the result is null-checked before return.
 */
package com.ts.sdkhost.di;

import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.internal.core.storage.PreferencesGlobalStorageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootModule_ProvideGlobalStorageServiceFactory
    implements Factory<GlobalStorageService> {
  private final RootModule module;

  private final Provider<PreferencesGlobalStorageService> preferencesGlobalStorageServiceProvider;

  public RootModule_ProvideGlobalStorageServiceFactory(
      RootModule module,
      Provider<PreferencesGlobalStorageService> preferencesGlobalStorageServiceProvider) {
    this.module = module;
    this.preferencesGlobalStorageServiceProvider = preferencesGlobalStorageServiceProvider;
  }

  @Override
  public GlobalStorageService get() {
    // Each call asks the provider again, so sharing of the returned service is decided by the
    // provider and the module.
    return provideGlobalStorageService(module, preferencesGlobalStorageServiceProvider.get());
  }

  public static RootModule_ProvideGlobalStorageServiceFactory create(
      RootModule module,
      Provider<PreferencesGlobalStorageService> preferencesGlobalStorageServiceProvider) {
    return new RootModule_ProvideGlobalStorageServiceFactory(
        module, preferencesGlobalStorageServiceProvider);
  }

  /**
   * Callable without a factory instance; throws NullPointerException with the fixed message when
   * the module returns null.
   */
  public static GlobalStorageService provideGlobalStorageService(
      RootModule instance, PreferencesGlobalStorageService preferencesGlobalStorageService) {
    return Preconditions.checkNotNull(
        instance.provideGlobalStorageService(preferencesGlobalStorageService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
