/*
 * Builds Step1ContinueClickActionProcessor objects for Dagger, passing each one a
 * TransfersComponent obtained from the injected provider. The factory keeps only that provider,
 * resolves it lazily inside get(), and delegates the actual construction to the static newInstance
 * so other code can build a processor from a component it already has.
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
public final class Step1ContinueClickActionProcessor_Factory implements Factory<Step1ContinueClickActionProcessor> {
  /**
   * Kept as a provider rather than a component, so no component is resolved until a processor is
   * requested.
   */
  public final Provider<TransfersComponent> componentProvider;

  public Step1ContinueClickActionProcessor_Factory(
      Provider<TransfersComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public Step1ContinueClickActionProcessor get() {
    // The provider is resolved before newInstance runs, so any failure to supply a component stops
    // construction of the processor.
    return newInstance(componentProvider.get());
  }

  /**
   * Allocates a new factory on each call, unlike the no-argument factories here that reuse a
   * single instance.
   */
  public static Step1ContinueClickActionProcessor_Factory create(
      Provider<TransfersComponent> componentProvider) {
    return new Step1ContinueClickActionProcessor_Factory(componentProvider);
  }

  /** Proxies {@link Step1ContinueClickActionProcessor#Step1ContinueClickActionProcessor} constructor. */
  public static Step1ContinueClickActionProcessor newInstance(TransfersComponent component) {
    return new Step1ContinueClickActionProcessor(component);
  }
}
