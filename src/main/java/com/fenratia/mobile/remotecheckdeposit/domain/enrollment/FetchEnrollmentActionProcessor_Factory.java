/*
 * Builds FetchEnrollmentActionProcessor instances for Dagger's object graph from three providers:
 * a Cache2, the remote check deposit repository and the model builder. The graph calls create once
 * to wrap the providers, then calls get each time a processor is needed. newInstance lets code
 * that already holds the three objects build one directly.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.enrollment;

import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchEnrollmentActionProcessor_Factory implements Factory<FetchEnrollmentActionProcessor> {
  /**
   * Read only inside get, so each processor receives whatever cache this provider returns at that
   * moment.
   */
  public final Provider<Cache2> cacheProvider;

  public final Provider<RemoteCheckDepositRepository> repositoryProvider;

  public final Provider<RemoteCheckDepositModelBuilder> modelBuilderProvider;

  public FetchEnrollmentActionProcessor_Factory(Provider<Cache2> cacheProvider,
      Provider<RemoteCheckDepositRepository> repositoryProvider,
      Provider<RemoteCheckDepositModelBuilder> modelBuilderProvider) {
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.modelBuilderProvider = modelBuilderProvider;
  }

  @Override
  public FetchEnrollmentActionProcessor get() {
    // Each call asks all three providers again and builds a new processor, so processors share
    // dependencies only if the providers themselves return shared objects.
    return newInstance(cacheProvider.get(), repositoryProvider.get(), modelBuilderProvider.get());
  }

  public static FetchEnrollmentActionProcessor_Factory create(Provider<Cache2> cacheProvider,
      Provider<RemoteCheckDepositRepository> repositoryProvider,
      Provider<RemoteCheckDepositModelBuilder> modelBuilderProvider) {
    return new FetchEnrollmentActionProcessor_Factory(cacheProvider, repositoryProvider, modelBuilderProvider);
  }

  public static FetchEnrollmentActionProcessor newInstance(Cache2 cache,
      RemoteCheckDepositRepository repository, RemoteCheckDepositModelBuilder modelBuilder) {
    // Arguments reach the constructor by position, in cache, repository, model builder order.
    return new FetchEnrollmentActionProcessor(cache, repository, modelBuilder);
  }
}
