/*
 * Hands Dagger an AccountsModel by calling AppModule.accountsModel() on each get(), passing
 * through provideInstance and then the proxy method, and never returns null.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.model.AccountsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAccountsModelFactory implements Factory<AccountsModel> {
  public final AppModule module;

  public AppModule_ProvideAccountsModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccountsModel get() {
    return provideInstance(module);
  }

  public static AccountsModel provideInstance(AppModule module) {
    return proxyProvideAccountsModel(module);
  }

  public static AppModule_ProvideAccountsModelFactory create(AppModule module) {
    return new AppModule_ProvideAccountsModelFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message when the module
   * returns null, so the failure shows up at the point of injection.
   */
  public static AccountsModel proxyProvideAccountsModel(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.accountsModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
