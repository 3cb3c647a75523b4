/*
 * Sets the single TransfersComponent field of a TransfersViewModelFactory from one provider, read
 * on each injectMembers call.
 */
package com.fenratia.transfers;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransfersViewModelFactory_MembersInjector
    implements MembersInjector<TransfersViewModelFactory> {
  public final Provider<TransfersComponent> transfersComponentProvider;

  public TransfersViewModelFactory_MembersInjector(
      Provider<TransfersComponent> transfersComponentProvider) {
    this.transfersComponentProvider = transfersComponentProvider;
  }

  @Override
  public void injectMembers(TransfersViewModelFactory instance) {
    // The component is fetched at injection time rather than at construction, so the provider is
    // asked once per injected factory.
    injectTransfersModuleComponent(instance, transfersComponentProvider.get());
  }

  public static MembersInjector<TransfersViewModelFactory> create(
      Provider<TransfersComponent> transfersComponentProvider) {
    return new TransfersViewModelFactory_MembersInjector(transfersComponentProvider);
  }

  /**
   * Writes the transfersModuleComponent field directly, with no null check, so it also works
   * without building an injector.
   */
  public static void injectTransfersModuleComponent(
      TransfersViewModelFactory instance, TransfersComponent transfersModuleComponent) {
    instance.transfersModuleComponent = transfersModuleComponent;
  }
}
