/*
 * Supplies ExternalServicesProvider by delegating to
 * BaseAppModule.provideExternalServicesProvider, with AppScope recorded in the metadata. get() and
 * the static helper share one path, so behaviour is the same whether the component holds this
 * factory or calls the helper directly. The factory itself holds no instance.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.auth.ExternalServicesProvider;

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
    "rawtypes"
})
public final class BaseAppModule_ProvidesExternalServicesProviderFactory implements Factory<ExternalServicesProvider> {
  public final BaseAppModule module;

  public BaseAppModule_ProvidesExternalServicesProviderFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public ExternalServicesProvider get() {
    return providesExternalServicesProvider(module);
  }

  public static BaseAppModule_ProvidesExternalServicesProviderFactory create(
      BaseAppModule module) {
    return new BaseAppModule_ProvidesExternalServicesProviderFactory(module);
  }

  // A null from the module is not passed through; checkNotNullFromProvides throws
  // NullPointerException.
  public static ExternalServicesProvider providesExternalServicesProvider(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalServicesProvider());
  }
}
