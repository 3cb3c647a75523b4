/*
 * Builds EditTransferActionProcessor instances for a dependency-injection graph by taking a
 * TransfersComponent from the held provider and passing it to the processor's constructor. get
 * delegates to provideInstance, so each call asks the provider again and creates a new processor.
 * newEditTransferActionProcessor skips the provider when a component is already in hand, and
 * create is the static way to wrap a provider.
 */
package com.fenratia.mobile.module.transfers.domain.cash.processors;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTransferActionProcessor_Factory implements Factory<EditTransferActionProcessor> {
  public final Provider<TransfersComponent> componentProvider;

  public EditTransferActionProcessor_Factory(Provider<TransfersComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public EditTransferActionProcessor get() {
    return provideInstance(componentProvider);
  }

  public static EditTransferActionProcessor_Factory create(
      Provider<TransfersComponent> componentProvider) {
    return new EditTransferActionProcessor_Factory(componentProvider);
  }

  public static EditTransferActionProcessor newEditTransferActionProcessor(
      TransfersComponent component) {
    return new EditTransferActionProcessor(component);
  }

  public static EditTransferActionProcessor provideInstance(
      Provider<TransfersComponent> componentProvider) {
    return new EditTransferActionProcessor(componentProvider.get());
  }
}
