/*
 * Supplies TapImageCaptureButtonActionProcessor instances to Dagger from a Scheduler provider and
 * a Cache2 provider. create wraps the two providers in a factory, and get resolves both and
 * forwards them to newInstance, which calls the constructor with the scheduler first and the cache
 * second.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.data.Cache2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TapImageCaptureButtonActionProcessor_Factory
    implements Factory<TapImageCaptureButtonActionProcessor> {
  public final Provider<Scheduler> schedulerProvider;

  public final Provider<Cache2> cacheProvider;

  public TapImageCaptureButtonActionProcessor_Factory(
      Provider<Scheduler> schedulerProvider, Provider<Cache2> cacheProvider) {
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TapImageCaptureButtonActionProcessor get() {
    // Returns a new processor on each call; the scheduler provider is asked before the cache
    // provider.
    return newInstance(schedulerProvider.get(), cacheProvider.get());
  }

  public static TapImageCaptureButtonActionProcessor_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<Cache2> cacheProvider) {
    return new TapImageCaptureButtonActionProcessor_Factory(schedulerProvider, cacheProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static TapImageCaptureButtonActionProcessor newInstance(
      Scheduler scheduler, Cache2 cache) {
    return new TapImageCaptureButtonActionProcessor(scheduler, cache);
  }
}
