/*
 * Supplies the ExternalServicesManager binding by calling
 * BaseAppModule.provideExternalServicesManager() and rejecting a null result. It needs no other
 * dependencies. The AppScope annotation is declared, but the factory keeps no instance, so each
 * get() calls the module again unless whatever holds the factory caches the result.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.auth.ExternalServicesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseAppModule_ProvideExternalServicesManagerFactory implements Factory<ExternalServicesManager> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideExternalServicesManagerFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public ExternalServicesManager get() {
    return provideExternalServicesManager(module);
  }

  public static BaseAppModule_ProvideExternalServicesManagerFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideExternalServicesManagerFactory(module);
  }

  // Static path that skips the factory instance; a null module argument fails with
  // NullPointerException, and so does a null result from the module.
  public static ExternalServicesManager provideExternalServicesManager(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalServicesManager());
  }
}
