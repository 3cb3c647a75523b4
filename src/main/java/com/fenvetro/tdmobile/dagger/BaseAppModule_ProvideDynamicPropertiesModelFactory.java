/*
 * Supplies the DynamicPropertiesModel binding by calling
 * BaseAppModule.provideDynamicPropertiesModel() and rejecting a null result. The empty scope
 * annotation declares no scope, and the factory stores no instance, so each get() calls the module
 * method again and may return a new model each time.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseAppModule_ProvideDynamicPropertiesModelFactory implements Factory<DynamicPropertiesModel> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideDynamicPropertiesModelFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public DynamicPropertiesModel get() {
    return provideDynamicPropertiesModel(module);
  }

  public static BaseAppModule_ProvideDynamicPropertiesModelFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideDynamicPropertiesModelFactory(module);
  }

  // A null from the module raises NullPointerException here instead of reaching consumers of the
  // model.
  public static DynamicPropertiesModel provideDynamicPropertiesModel(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicPropertiesModel());
  }
}
