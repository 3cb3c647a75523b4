/*
 * Wraps the module's provideRxUtils as a Dagger Factory. get() and the static provideRxUtils both
 * reach the same module call, and the static form serves callers that hold a module but no
 * factory. The AppScope metadata marks the binding as app-wide.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.utils.RxUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideRxUtilsFactory implements Factory<RxUtils> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideRxUtilsFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public RxUtils get() {
    return provideRxUtils(module);
  }

  public static BaseAppModule_ProvideRxUtilsFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideRxUtilsFactory(module);
  }

  public static RxUtils provideRxUtils(BaseAppModule instance) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxUtils());
  }
}
