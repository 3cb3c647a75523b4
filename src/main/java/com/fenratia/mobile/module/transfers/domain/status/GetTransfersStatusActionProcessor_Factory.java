/*
 * Supplies GetTransfersStatusActionProcessor objects through Dagger's Factory interface, each
 * constructed from the TransfersComponent the stored provider returns. create() wraps a provider
 * in a new factory, and get() resolves it per call before delegating to newInstance, which callers
 * holding a component can use directly.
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
public final class GetTransfersStatusActionProcessor_Factory implements Factory<GetTransfersStatusActionProcessor> {
  public final Provider<TransfersComponent> componentProvider;

  public GetTransfersStatusActionProcessor_Factory(Provider<TransfersComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public GetTransfersStatusActionProcessor get() {
    // Each call yields a fresh processor, since this factory caches neither the processor nor the
    // component.
    return newInstance(componentProvider.get());
  }

  public static GetTransfersStatusActionProcessor_Factory create(
      Provider<TransfersComponent> componentProvider) {
    return new GetTransfersStatusActionProcessor_Factory(componentProvider);
  }

  public static GetTransfersStatusActionProcessor newInstance(TransfersComponent component) {
    return new GetTransfersStatusActionProcessor(component);
  }
}
