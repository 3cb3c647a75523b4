/*
 * Supplies GetTransferDetailsActionProcessor objects through Dagger's Factory interface, each made
 * from the TransfersComponent returned by the stored provider. create() wraps a provider in a new
 * factory, get() resolves it on each call, and newInstance performs the construction for callers
 * that already hold a component.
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
public final class GetTransferDetailsActionProcessor_Factory implements Factory<GetTransferDetailsActionProcessor> {
  public final Provider<TransfersComponent> componentProvider;

  public GetTransferDetailsActionProcessor_Factory(Provider<TransfersComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public GetTransferDetailsActionProcessor get() {
    // The component is fetched when get() runs, not when the factory is built, so nothing is
    // resolved ahead of a request.
    return newInstance(componentProvider.get());
  }

  public static GetTransferDetailsActionProcessor_Factory create(
      Provider<TransfersComponent> componentProvider) {
    return new GetTransferDetailsActionProcessor_Factory(componentProvider);
  }

  public static GetTransferDetailsActionProcessor newInstance(TransfersComponent component) {
    return new GetTransferDetailsActionProcessor(component);
  }
}
