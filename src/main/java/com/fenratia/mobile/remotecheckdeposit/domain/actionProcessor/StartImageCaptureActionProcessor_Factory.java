/*
 * Builds StartImageCaptureActionProcessor objects for dependency injection: it wraps a
 * RemoteCheckDepositComponent provider, and every get() asks that provider for a component and
 * passes it through newInstance to the processor constructor.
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
public final class StartImageCaptureActionProcessor_Factory implements Factory<StartImageCaptureActionProcessor> {
  public final Provider<RemoteCheckDepositComponent> componentProvider;

  public StartImageCaptureActionProcessor_Factory(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public StartImageCaptureActionProcessor get() {
    return newInstance(componentProvider.get());
  }

  /**
   * Stores the provider without requesting a component, so the component is first needed when
   * get() runs.
   */
  public static StartImageCaptureActionProcessor_Factory create(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    return new StartImageCaptureActionProcessor_Factory(componentProvider);
  }

  /**
   * Constructs the processor from a component the caller already holds, without any provider.
   */
  public static StartImageCaptureActionProcessor newInstance(RemoteCheckDepositComponent component) {
    return new StartImageCaptureActionProcessor(component);
  }
}
