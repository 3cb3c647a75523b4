/*
 * Supplies TimeUtils from AppModule.provideTimeUtils with no inputs. TimeUtils is also the type
 * that the order confirmation quotes model factory takes through its provider. Each get() reaches
 * the module through provideInstance and proxyProvideTimeUtils.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.utils.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTimeUtilsFactory implements Factory<TimeUtils> {
  public final AppModule module;

  public AppModule_ProvideTimeUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimeUtils get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideTimeUtilsFactory create(AppModule module) {
    return new AppModule_ProvideTimeUtilsFactory(module);
  }

  public static TimeUtils provideInstance(AppModule module) {
    return proxyProvideTimeUtils(module);
  }

  public static TimeUtils proxyProvideTimeUtils(AppModule instance) {
    // A null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTimeUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
