/*
 * Supplies a Retrofit.Builder from AppModule.provideRetrofitBuilder and takes no inputs. get()
 * reaches the module through provideInstance and proxyProvideRetrofitBuilder, calling it again
 * each time.
 */
package com.fenvetro.tdmobile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final AppModule module;

  public AppModule_ProvideRetrofitBuilderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideRetrofitBuilderFactory create(AppModule module) {
    return new AppModule_ProvideRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideInstance(AppModule module) {
    return proxyProvideRetrofitBuilder(module);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(AppModule instance) {
    // checkNotNull rejects a null builder with NullPointerException and this message before any
    // caller can configure it.
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
