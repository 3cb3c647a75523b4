/*
 * Supplies FetchViewCheckActionProcessor instances through Dagger's Factory contract: the
 * constructor or create() stores a Provider of Cache2, and each get() call pulls a Cache2 from it
 * and passes it to newInstance, which calls the processor constructor directly.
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
public final class FetchViewCheckActionProcessor_Factory implements Factory<FetchViewCheckActionProcessor> {
  public final Provider<Cache2> cacheProvider;

  public FetchViewCheckActionProcessor_Factory(Provider<Cache2> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FetchViewCheckActionProcessor get() {
    // The cache is requested on every get(), not when the factory is built, so nothing is resolved
    // until a processor is actually needed.
    return newInstance(cacheProvider.get());
  }

  public static FetchViewCheckActionProcessor_Factory create(Provider<Cache2> cacheProvider) {
    return new FetchViewCheckActionProcessor_Factory(cacheProvider);
  }

  public static FetchViewCheckActionProcessor newInstance(Cache2 cache) {
    return new FetchViewCheckActionProcessor(cache);
  }
}
