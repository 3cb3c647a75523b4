/*
 * Builds AccountPairsActionProcessor objects for Dagger by giving each new processor a
 * TransfersComponent taken from a provider. The provider is stored once, and every get() call asks
 * it for a component and then builds the processor through newInstance.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors;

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
    // The provider is asked again on each call, so each processor gets whatever component the
    // provider returns at that moment.
    return newInstance(componentProvider.get());
  }

  public static AccountPairsActionProcessor_Factory create(
      Provider<TransfersComponent> componentProvider) {
    return new AccountPairsActionProcessor_Factory(componentProvider);
  }

  /** Proxies {@link AccountPairsActionProcessor#AccountPairsActionProcessor} constructor. */
  public static AccountPairsActionProcessor newInstance(TransfersComponent component) {
    return new AccountPairsActionProcessor(component);
  }
}
