/*
 * Supplies the UiLockManager from AppModule.provideUiLockManager, which takes no arguments. get()
 * goes through provideInstance to proxyProvideUiLockManager and calls the module on every request.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUiLockManagerFactory implements Factory<UiLockManager> {
  public final AppModule module;

  public AppModule_ProvideUiLockManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UiLockManager get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideUiLockManagerFactory create(AppModule module) {
    return new AppModule_ProvideUiLockManagerFactory(module);
  }

  public static UiLockManager provideInstance(AppModule module) {
    return proxyProvideUiLockManager(module);
  }

  public static UiLockManager proxyProvideUiLockManager(AppModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideUiLockManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
