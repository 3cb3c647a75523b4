/*
 * Creates AccountPairsActionProcessor objects in the cash processors package from a single
 * TransfersComponent provider. get() resolves the component and forwards it to newInstance.
 */
package com.fenratia.mobile.module.transfers.domain.cash.processors;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountPairsActionProcessor_Factory implements Factory<AccountPairsActionProcessor> {
  public final Provider<TransfersComponent> componentProvider;

  public AccountPairsActionProcessor_Factory(Provider<TransfersComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public AccountPairsActionProcessor get() {
    return newInstance(componentProvider.get());
  }

  public static AccountPairsActionProcessor_Factory create(
      Provider<TransfersComponent> componentProvider) {
    return new AccountPairsActionProcessor_Factory(componentProvider);
  }

  /**
   * Calls the constructor directly with an already resolved component. Code that holds a
   * TransfersComponent can build the processor this way without going through a Provider.
   */
  public static AccountPairsActionProcessor newInstance(TransfersComponent component) {
    return new AccountPairsActionProcessor(component);
  }
}
