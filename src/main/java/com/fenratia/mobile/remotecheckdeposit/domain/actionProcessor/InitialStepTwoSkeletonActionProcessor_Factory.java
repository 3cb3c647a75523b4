/*
 * Supplies InitialStepTwoSkeletonActionProcessor objects from a RemoteCheckDepositComponent
 * provider. get delegates to provideInstance, which reads the provider once and constructs a new
 * processor, so repeated get calls return distinct processors. create and
 * newInitialStepTwoSkeletonActionProcessor offer the same construction with a provider or with a
 * ready component.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.RemoteCheckDepositComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialStepTwoSkeletonActionProcessor_Factory implements Factory<InitialStepTwoSkeletonActionProcessor> {
  public final Provider<RemoteCheckDepositComponent> componentProvider;

  public InitialStepTwoSkeletonActionProcessor_Factory(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public InitialStepTwoSkeletonActionProcessor get() {
    return provideInstance(componentProvider);
  }

  public static InitialStepTwoSkeletonActionProcessor provideInstance(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    // One provider read per processor; the component passed in is whatever the provider returns at
    // this moment.
    return new InitialStepTwoSkeletonActionProcessor(componentProvider.get());
  }

  public static InitialStepTwoSkeletonActionProcessor_Factory create(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    return new InitialStepTwoSkeletonActionProcessor_Factory(componentProvider);
  }

  public static InitialStepTwoSkeletonActionProcessor newInitialStepTwoSkeletonActionProcessor(
      RemoteCheckDepositComponent component) {
    return new InitialStepTwoSkeletonActionProcessor(component);
  }
}
