/*
 * Produces ValidatePairActionProcessor objects, each handed a TransfersComponent supplied by the
 * provider kept in the factory. get() resolves that provider and forwards the result to
 * newInstance, which is also available on its own for building a processor from an existing
 * component.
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
public final class ValidatePairActionProcessor_Factory implements Factory<ValidatePairActionProcessor> {
  /**
   * Fixed at construction; get() reads it each time a processor is needed.
   */
  public final Provider<TransfersComponent> componentProvider;

  public ValidatePairActionProcessor_Factory(Provider<TransfersComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public ValidatePairActionProcessor get() {
    // A fresh component lookup and a fresh processor happen on every call, with nothing cached
    // between calls.
    return newInstance(componentProvider.get());
  }

  public static ValidatePairActionProcessor_Factory create(
      Provider<TransfersComponent> componentProvider) {
    // No validation happens here, so a null provider only fails later, when get() calls it.
    return new ValidatePairActionProcessor_Factory(componentProvider);
  }

  /** Proxies {@link ValidatePairActionProcessor#ValidatePairActionProcessor} constructor. */
  public static ValidatePairActionProcessor newInstance(TransfersComponent component) {
    return new ValidatePairActionProcessor(component);
  }
}
