/*
 * Supplies Step2LoadScreenActionProcessor objects, each created with a TransfersComponent fetched
 * from the stored provider at the moment get() is called. Construction goes through the static
 * newInstance, which callers holding a component can also use directly without going through the
 * provider.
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
public final class Step2LoadScreenActionProcessor_Factory implements Factory<Step2LoadScreenActionProcessor> {
  /**
   * Stored as given; the constructor does not check it for null or fetch anything from it.
   */
  public final Provider<TransfersComponent> componentProvider;

  public Step2LoadScreenActionProcessor_Factory(
      Provider<TransfersComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public Step2LoadScreenActionProcessor get() {
    // Each call queries the provider and builds a separate processor, so repeated calls never
    // return the same processor object.
    return newInstance(componentProvider.get());
  }

  /**
   * Equivalent to calling the constructor; each call yields an independent factory bound to the
   * given provider.
   */
  public static Step2LoadScreenActionProcessor_Factory create(
      Provider<TransfersComponent> componentProvider) {
    return new Step2LoadScreenActionProcessor_Factory(componentProvider);
  }

  /** Proxies {@link Step2LoadScreenActionProcessor#Step2LoadScreenActionProcessor} constructor. */
  public static Step2LoadScreenActionProcessor newInstance(TransfersComponent component) {
    return new Step2LoadScreenActionProcessor(component);
  }
}
