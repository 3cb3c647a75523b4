/*
 * Hands out the Retrofit.Builder made by the module's provideRetrofitBuilder on every get() call.
 * The empty scope metadata records an unscoped binding, so nothing in this class shares one
 * builder between callers.
 */
package com.fenvetro.tdmobile.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideRetrofitBuilderFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static BaseAppModule_ProvideRetrofitBuilderFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(BaseAppModule instance) {
    // A null builder from the module is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder());
  }
}
