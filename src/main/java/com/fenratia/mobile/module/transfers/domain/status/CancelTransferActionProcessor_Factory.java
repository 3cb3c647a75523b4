/*
 * Supplies CancelTransferActionProcessor objects through Dagger's Factory interface, each built
 * from the TransfersComponent its stored provider yields. get() resolves that provider on every
 * call and hands the result to newInstance, which holds the only constructor call.
 */
package com.fenratia.mobile.module.transfers.domain.status;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelTransferActionProcessor_Factory implements Factory<CancelTransferActionProcessor> {
  public final Provider<TransfersComponent> componentProvider;

  public CancelTransferActionProcessor_Factory(Provider<TransfersComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public CancelTransferActionProcessor get() {
    // Builds a new processor on each call, so whether two processors share a component depends
    // only on what the provider returns.
    return newInstance(componentProvider.get());
  }

  public static CancelTransferActionProcessor_Factory create(
      Provider<TransfersComponent> componentProvider) {
    return new CancelTransferActionProcessor_Factory(componentProvider);
  }

  public static CancelTransferActionProcessor newInstance(TransfersComponent component) {
    return new CancelTransferActionProcessor(component);
  }
}
