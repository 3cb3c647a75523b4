/*
 * Supplies DeclineStepTwoRecommendationActionProcessor objects, each built around a
 * RemoteCheckDepositComponent. get delegates to provideInstance, which reads the component
 * provider and calls the constructor, so every get yields a fresh processor. create wraps a
 * provider in a new factory, while newDeclineStepTwoRecommendationActionProcessor bypasses
 * providers when a component is already in hand.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.RemoteCheckDepositComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeclineStepTwoRecommendationActionProcessor_Factory implements Factory<DeclineStepTwoRecommendationActionProcessor> {
  public final Provider<RemoteCheckDepositComponent> componentProvider;

  public DeclineStepTwoRecommendationActionProcessor_Factory(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public DeclineStepTwoRecommendationActionProcessor get() {
    return provideInstance(componentProvider);
  }

  public static DeclineStepTwoRecommendationActionProcessor provideInstance(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    // The provider is read only here, at build time; the constructor just stores it, so creating
    // the factory does not call get on the component provider.
    return new DeclineStepTwoRecommendationActionProcessor(componentProvider.get());
  }

  public static DeclineStepTwoRecommendationActionProcessor_Factory create(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    return new DeclineStepTwoRecommendationActionProcessor_Factory(componentProvider);
  }

  public static DeclineStepTwoRecommendationActionProcessor newDeclineStepTwoRecommendationActionProcessor(
      RemoteCheckDepositComponent component) {
    return new DeclineStepTwoRecommendationActionProcessor(component);
  }
}
