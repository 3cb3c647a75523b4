/*
 * Creates SubmitTransferActionProcessor objects for Dagger by fetching a TransfersComponent from
 * the held provider and passing it to the processor's constructor. The factory's only state is the
 * provider, which is set once and then read on every get() call.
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
public final class SubmitTransferActionProcessor_Factory implements Factory<SubmitTransferActionProcessor> {
  /**
   * Read on every call to get(); the factory never caches the component it returns.
   */
  public final Provider<TransfersComponent> componentProvider;

  public SubmitTransferActionProcessor_Factory(
      Provider<TransfersComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public SubmitTransferActionProcessor get() {
    // Asks for the component first, then constructs the processor with it. Calling get() twice
    // therefore queries the provider twice and yields two processors.
    return newInstance(componentProvider.get());
  }

  public static SubmitTransferActionProcessor_Factory create(
      Provider<TransfersComponent> componentProvider) {
    // Every call returns a new factory wrapping the given provider.
    return new SubmitTransferActionProcessor_Factory(componentProvider);
  }

  /** Proxies {@link SubmitTransferActionProcessor#SubmitTransferActionProcessor} constructor. */
  public static SubmitTransferActionProcessor newInstance(TransfersComponent component) {
    return new SubmitTransferActionProcessor(component);
  }
}
