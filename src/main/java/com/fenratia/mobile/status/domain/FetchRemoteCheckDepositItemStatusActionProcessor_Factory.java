/*
 * Creates FetchRemoteCheckDepositItemStatusActionProcessor objects for Dagger from providers of
 * the status repository, a scheduler and the status model builder. get asks each provider once per
 * call and passes the results to newInstance, which invokes the processor's constructor. The
 * factories are not shared: each create call returns a new one holding the given providers.
 * RemoteCheckDepositItemStatusServiceImpl_Factory depends on a provider of this processor.
 */
package com.fenratia.mobile.status.domain;

import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.status.domain.modelBuilder.RemoteCheckDepositStatusModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchRemoteCheckDepositItemStatusActionProcessor_Factory implements Factory<FetchRemoteCheckDepositItemStatusActionProcessor> {
  public final Provider<RemoteCheckDepositStatusRepository> repositoryProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<RemoteCheckDepositStatusModelBuilder> builderProvider;

  public FetchRemoteCheckDepositItemStatusActionProcessor_Factory(
      Provider<RemoteCheckDepositStatusRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RemoteCheckDepositStatusModelBuilder> builderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public FetchRemoteCheckDepositItemStatusActionProcessor get() {
    // The three providers are resolved in the order repository, scheduler, builder, which is also
    // the order newInstance expects.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), builderProvider.get());
  }

  public static FetchRemoteCheckDepositItemStatusActionProcessor_Factory create(
      Provider<RemoteCheckDepositStatusRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RemoteCheckDepositStatusModelBuilder> builderProvider) {
    return new FetchRemoteCheckDepositItemStatusActionProcessor_Factory(repositoryProvider, schedulerProvider, builderProvider);
  }

  /**
   * The scheduler comes second here, whereas FetchEnlargedCheckActionProcessor_Factory takes the
   * same three types with the scheduler last.
   */
  public static FetchRemoteCheckDepositItemStatusActionProcessor newInstance(
      RemoteCheckDepositStatusRepository repository, Scheduler scheduler,
      RemoteCheckDepositStatusModelBuilder builder) {
    return new FetchRemoteCheckDepositItemStatusActionProcessor(repository, scheduler, builder);
  }
}
