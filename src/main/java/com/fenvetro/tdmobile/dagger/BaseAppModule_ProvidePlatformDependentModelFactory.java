/*
 * Supplies PlatformDependentModel from BaseAppModule.providePlatformDependentModel, with no inputs
 * of its own. Each get() calls the module and checks the result for null. The pinned-accounts
 * factory takes this same type through a Provider.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.model.PlatformDependentModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvidePlatformDependentModelFactory implements Factory<PlatformDependentModel> {
  public final BaseAppModule module;

  public BaseAppModule_ProvidePlatformDependentModelFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public PlatformDependentModel get() {
    return providePlatformDependentModel(module);
  }

  public static BaseAppModule_ProvidePlatformDependentModelFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvidePlatformDependentModelFactory(module);
  }

  public static PlatformDependentModel providePlatformDependentModel(BaseAppModule instance) {
    // Throws a NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformDependentModel());
  }
}
