/*
 * Supplies the Cache2 binding by calling BaseAppModule.provideCache2(), with a null check on the
 * result. The annotation names AppScope, yet no instance is kept here, so each get() calls the
 * module again unless the holder caches it.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenratia.mobile.commoninterface.data.Cache2;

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
public final class BaseAppModule_ProvideCache2Factory implements Factory<Cache2> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideCache2Factory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public Cache2 get() {
    return provideCache2(module);
  }

  public static BaseAppModule_ProvideCache2Factory create(BaseAppModule module) {
    return new BaseAppModule_ProvideCache2Factory(module);
  }

  // Throws NullPointerException if provideCache2() returns null; the module reference itself is
  // not null-checked before use.
  public static Cache2 provideCache2(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache2());
  }
}
