/*
 * Supplies RxUtils from AppModule.provideRxUtils with no inputs. get() passes through
 * provideInstance to proxyProvideRxUtils, and the factory keeps only the module reference.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.utils.RxUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRxUtilsFactory implements Factory<RxUtils> {
  public final AppModule module;

  public AppModule_ProvideRxUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxUtils get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideRxUtilsFactory create(AppModule module) {
    return new AppModule_ProvideRxUtilsFactory(module);
  }

  public static RxUtils provideInstance(AppModule module) {
    return proxyProvideRxUtils(module);
  }

  public static RxUtils proxyProvideRxUtils(AppModule instance) {
    // checkNotNull stops a null RxUtils from reaching callers by throwing NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideRxUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
