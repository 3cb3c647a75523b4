/*
 * Supplies AccessTokenProvider through BaseAppModule.provideAccessTokenProvider. Unlike the
 * BaseAppModule factories for brand data, assets, crypto and feature flags, its scope metadata is
 * empty, so the binding is unscoped and the component asks the module again each time it needs
 * one.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAppModule_ProvidesAccessTokenProviderFactory implements Factory<AccessTokenProvider> {
  public final BaseAppModule module;

  public BaseAppModule_ProvidesAccessTokenProviderFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public AccessTokenProvider get() {
    return providesAccessTokenProvider(module);
  }

  public static BaseAppModule_ProvidesAccessTokenProviderFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvidesAccessTokenProviderFactory(module);
  }

  // Null results are rejected with a NullPointerException from checkNotNullFromProvides.
  public static AccessTokenProvider providesAccessTokenProvider(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccessTokenProvider());
  }
}
