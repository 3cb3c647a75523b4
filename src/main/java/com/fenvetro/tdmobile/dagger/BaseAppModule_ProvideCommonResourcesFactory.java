/*
 * Supplies a Resources binding by calling BaseAppModule.provideCommonResources(), with a null
 * check on the result. This Resources is the commoninterface.data type, not the
 * android.content.res.Resources returned by the application-resources factory, so the two bindings
 * do not collide. The AppScope annotation is declared, but nothing is cached here.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenratia.mobile.commoninterface.data.Resources;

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
public final class BaseAppModule_ProvideCommonResourcesFactory implements Factory<Resources> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideCommonResourcesFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideCommonResources(module);
  }

  public static BaseAppModule_ProvideCommonResourcesFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideCommonResourcesFactory(module);
  }

  // Throws NullPointerException if provideCommonResources() returns null.
  public static Resources provideCommonResources(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonResources());
  }
}
