/*
 * Dagger factory for AccountsModel. get and the static helper both call
 * BaseAppModule.provideAccountsModel, and the result is checked for null before it is returned.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.model.AccountsModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BaseAppModule_ProvideAccountsModelFactory implements Factory<AccountsModel> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideAccountsModelFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public AccountsModel get() {
    // Delegates to the static helper, so generated components that skip the factory object get the
    // same null check.
    return provideAccountsModel(module);
  }

  public static BaseAppModule_ProvideAccountsModelFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideAccountsModelFactory(module);
  }

  public static AccountsModel provideAccountsModel(BaseAppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if AccountsModel.getInstance returns
    // null, which stops injection at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsModel());
  }
}
