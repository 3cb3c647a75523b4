/*
 * Returns the TimeUtils built by the module's provideTimeUtils on each get() call. The AppScope
 * metadata tags the binding as app-wide, while the factory itself holds only the module.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.utils.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideTimeUtilsFactory implements Factory<TimeUtils> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideTimeUtilsFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public TimeUtils get() {
    return provideTimeUtils(module);
  }

  public static BaseAppModule_ProvideTimeUtilsFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideTimeUtilsFactory(module);
  }

  public static TimeUtils provideTimeUtils(BaseAppModule instance) {
    // A null TimeUtils from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeUtils());
  }
}
