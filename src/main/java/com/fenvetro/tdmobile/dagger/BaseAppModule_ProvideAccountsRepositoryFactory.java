/*
 * Dagger factory that returns AccountsRepository from BaseAppModule.provideAccountsRepository. The
 * scope metadata marks the binding as AppScope, so the component caches what this factory
 * produces.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
public final class BaseAppModule_ProvideAccountsRepositoryFactory implements Factory<AccountsRepository> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideAccountsRepositoryFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public AccountsRepository get() {
    // Goes through the static helper, which applies the null check.
    return provideAccountsRepository(module);
  }

  public static BaseAppModule_ProvideAccountsRepositoryFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideAccountsRepositoryFactory(module);
  }

  public static AccountsRepository provideAccountsRepository(BaseAppModule instance) {
    // Throws a NullPointerException if the Kotlin companion singleton returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsRepository());
  }
}
