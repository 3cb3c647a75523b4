/*
 * Supplies UpdateAccountSelectorStateActionProcessor instances to Dagger. The only dependency is a
 * Scheduler, held as a Provider and resolved on each get call.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.commoninterface.Scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateAccountSelectorStateActionProcessor_Factory
    implements Factory<UpdateAccountSelectorStateActionProcessor> {
  public final Provider<Scheduler> schedulerProvider;

  public UpdateAccountSelectorStateActionProcessor_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateAccountSelectorStateActionProcessor get() {
    // Returns a new processor on each call, built around whatever Scheduler the provider returns
    // at that moment.
    return newInstance(schedulerProvider.get());
  }

  public static UpdateAccountSelectorStateActionProcessor_Factory create(
      Provider<Scheduler> schedulerProvider) {
    return new UpdateAccountSelectorStateActionProcessor_Factory(schedulerProvider);
  }

  /**
   * Builds the processor from a Scheduler already in hand, without going through a provider.
   */
  public static UpdateAccountSelectorStateActionProcessor newInstance(Scheduler scheduler) {
    return new UpdateAccountSelectorStateActionProcessor(scheduler);
  }
}
