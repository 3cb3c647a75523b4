/*
 * Supplies AddSummaryCardActionProcessor instances to Dagger, each built around a
 * TransfersComponent drawn from the stored provider. Both create() and the public constructor only
 * capture that provider; no component is fetched until get() runs.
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
public final class AddSummaryCardActionProcessor_Factory implements Factory<AddSummaryCardActionProcessor> {
  public final Provider<TransfersComponent> componentProvider;

  public AddSummaryCardActionProcessor_Factory(Provider<TransfersComponent> componentProvider) {
    // A null provider is not rejected here, so the failure would only appear as a
    // NullPointerException when get() dereferences it.
    this.componentProvider = componentProvider;
  }

  @Override
  public AddSummaryCardActionProcessor get() {
    // Two calls yield two separate processors because newInstance always invokes the constructor;
    // whether they share a component depends on the provider.
    return newInstance(componentProvider.get());
  }

  public static AddSummaryCardActionProcessor_Factory create(
      Provider<TransfersComponent> componentProvider) {
    return new AddSummaryCardActionProcessor_Factory(componentProvider);
  }

  /** Proxies {@link AddSummaryCardActionProcessor#AddSummaryCardActionProcessor} constructor. */
  public static AddSummaryCardActionProcessor newInstance(TransfersComponent component) {
    return new AddSummaryCardActionProcessor(component);
  }
}
