/*
 * Supplies DepositEntryInteractionActionProcessor objects to dependency injection by pairing a
 * Cache2 provider with an Analytics provider. get() resolves both providers and passes the results
 * to newInstance, which calls the processor constructor, so every get() yields a new processor;
 * newInstance can also be called directly with ready-made dependencies.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.commoninterface.Analytics;
import com.fenratia.mobile.commoninterface.data.Cache2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositEntryInteractionActionProcessor_Factory implements Factory<DepositEntryInteractionActionProcessor> {
  public final Provider<Cache2> cacheProvider;

  public final Provider<Analytics> analyticsProvider;

  public DepositEntryInteractionActionProcessor_Factory(Provider<Cache2> cacheProvider,
      Provider<Analytics> analyticsProvider) {
    this.cacheProvider = cacheProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DepositEntryInteractionActionProcessor get() {
    // Java evaluates arguments left to right, so the cache is obtained before analytics; if either
    // provider throws, the exception reaches the caller and no processor is built.
    return newInstance(cacheProvider.get(), analyticsProvider.get());
  }

  public static DepositEntryInteractionActionProcessor_Factory create(
      Provider<Cache2> cacheProvider, Provider<Analytics> analyticsProvider) {
    return new DepositEntryInteractionActionProcessor_Factory(cacheProvider, analyticsProvider);
  }

  public static DepositEntryInteractionActionProcessor newInstance(Cache2 cache,
      Analytics analytics) {
    return new DepositEntryInteractionActionProcessor(cache, analytics);
  }
}
