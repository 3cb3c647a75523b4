/*
 * Supplies a DynamicPropertiesModel by delegating to AppModule.dynamicPropertiesModel(); get(),
 * provideInstance and the proxy method form a straight chain with no dependencies of their own to
 * resolve.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDynamicPropertiesModelFactory
    implements Factory<DynamicPropertiesModel> {
  public final AppModule module;

  public AppModule_ProvideDynamicPropertiesModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DynamicPropertiesModel get() {
    return provideInstance(module);
  }

  public static DynamicPropertiesModel provideInstance(AppModule module) {
    return proxyProvideDynamicPropertiesModel(module);
  }

  public static AppModule_ProvideDynamicPropertiesModelFactory create(AppModule module) {
    return new AppModule_ProvideDynamicPropertiesModelFactory(module);
  }

  /**
   * Public and static, so the module call and its null check can run with nothing but an
   * AppModule; a null return throws a NullPointerException with the fixed message.
   */
  public static DynamicPropertiesModel proxyProvideDynamicPropertiesModel(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.dynamicPropertiesModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
