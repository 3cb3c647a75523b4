/*
 * Builds DeclineImageRecaptureActionProcessor instances for dependency injection: create()
 * captures a provider of the RemoteCheckDepositComponent, and each get() call asks that provider
 * for a component and hands it to newInstance, which constructs a new processor.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.RemoteCheckDepositComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeclineImageRecaptureActionProcessor_Factory implements Factory<DeclineImageRecaptureActionProcessor> {
  /**
   * Queried again on every get(), so each new processor receives whatever component the provider
   * returns at that moment, not at factory creation.
   */
  public final Provider<RemoteCheckDepositComponent> componentProvider;

  public DeclineImageRecaptureActionProcessor_Factory(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public DeclineImageRecaptureActionProcessor get() {
    return newInstance(componentProvider.get());
  }

  public static DeclineImageRecaptureActionProcessor_Factory create(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    return new DeclineImageRecaptureActionProcessor_Factory(componentProvider);
  }

  public static DeclineImageRecaptureActionProcessor newInstance(
      RemoteCheckDepositComponent component) {
    return new DeclineImageRecaptureActionProcessor(component);
  }
}
