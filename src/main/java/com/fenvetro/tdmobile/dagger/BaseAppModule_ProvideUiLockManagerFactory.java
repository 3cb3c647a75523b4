/*
 * Returns the UiLockManager from the module's provideUiLockManager on each get() call. The scope
 * metadata is empty, so the binding is unscoped and this class reuses nothing.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideUiLockManagerFactory implements Factory<UiLockManager> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideUiLockManagerFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public UiLockManager get() {
    return provideUiLockManager(module);
  }

  public static BaseAppModule_ProvideUiLockManagerFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideUiLockManagerFactory(module);
  }

  public static UiLockManager provideUiLockManager(BaseAppModule instance) {
    // Guards against a null UiLockManager by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUiLockManager());
  }
}
