/*
 * Builds ValidateSharesActionProcessor objects for Dagger, supplying each one a TransfersComponent
 * taken from the provider stored in the factory. Nothing is resolved during construction; the
 * component is fetched inside get() and passed through newInstance to the processor's constructor.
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
public final class ValidateSharesActionProcessor_Factory implements Factory<ValidateSharesActionProcessor> {
  /**
   * Held for the factory's whole lifetime and never replaced after construction.
   */
  public final Provider<TransfersComponent> componentProvider;

  public ValidateSharesActionProcessor_Factory(Provider<TransfersComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public ValidateSharesActionProcessor get() {
    // The provider is resolved first and its result passed on unchanged, so each processor
    // receives whatever component the provider supplies for that call.
    return newInstance(componentProvider.get());
  }

  public static ValidateSharesActionProcessor_Factory create(
      Provider<TransfersComponent> componentProvider) {
    // Returns a new factory each time, bound to the provider passed in.
    return new ValidateSharesActionProcessor_Factory(componentProvider);
  }

  /** Proxies {@link ValidateSharesActionProcessor#ValidateSharesActionProcessor} constructor. */
  public static ValidateSharesActionProcessor newInstance(TransfersComponent component) {
    return new ValidateSharesActionProcessor(component);
  }
}
