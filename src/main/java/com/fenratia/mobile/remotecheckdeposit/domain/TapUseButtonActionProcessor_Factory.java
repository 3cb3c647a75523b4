/*
 * Supplies TapUseButtonActionProcessor instances: a Provider of Cache2 is stored at construction,
 * and each get() call resolves a Cache2 and passes it through newInstance to the processor
 * constructor.
 */
package com.fenratia.mobile.remotecheckdeposit.domain;

import com.fenratia.mobile.commoninterface.data.Cache2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TapUseButtonActionProcessor_Factory implements Factory<TapUseButtonActionProcessor> {
  public final Provider<Cache2> cacheProvider;

  public TapUseButtonActionProcessor_Factory(Provider<Cache2> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TapUseButtonActionProcessor get() {
    return newInstance(cacheProvider.get());
  }

  public static TapUseButtonActionProcessor_Factory create(Provider<Cache2> cacheProvider) {
    return new TapUseButtonActionProcessor_Factory(cacheProvider);
  }

  /**
   * Lets a caller that already holds a Cache2 build the processor without a provider, which is the
   * same path get() takes after resolving the cache.
   */
  public static TapUseButtonActionProcessor newInstance(Cache2 cache) {
    return new TapUseButtonActionProcessor(cache);
  }
}
