/*
 * Exposes the module's SharedLoginHelper to dependency injection. get() calls
 * provideSharedLoginHelper, which asks the module for a helper and throws if it gets null. No
 * scope is recorded, and each get() runs the module method again.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideSharedLoginHelperFactory implements Factory<SharedLoginHelper> {
  /**
   * Module whose provideSharedLoginHelper is invoked; it is set once at construction.
   */
  public final BaseAppModule module;

  public BaseAppModule_ProvideSharedLoginHelperFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public SharedLoginHelper get() {
    return provideSharedLoginHelper(module);
  }

  public static BaseAppModule_ProvideSharedLoginHelperFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideSharedLoginHelperFactory(module);
  }

  public static SharedLoginHelper provideSharedLoginHelper(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedLoginHelper());
  }
}
