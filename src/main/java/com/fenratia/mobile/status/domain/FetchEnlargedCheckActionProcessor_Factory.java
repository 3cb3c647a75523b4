/*
 * Creates FetchEnlargedCheckActionProcessor objects for Dagger from providers of the status
 * repository, the status model builder and a scheduler. Each get call takes one value from every
 * provider and hands them to newInstance in repository, builder, scheduler order.
 * RemoteCheckDepositEnlargedCheckServiceImpl_Factory takes a provider of this processor, so
 * building that service asks for one of these processors.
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
public final class FetchEnlargedCheckActionProcessor_Factory implements Factory<FetchEnlargedCheckActionProcessor> {
  public final Provider<RemoteCheckDepositStatusRepository> repositoryProvider;

  public final Provider<RemoteCheckDepositStatusModelBuilder> builderProvider;

  public final Provider<Scheduler> schedulerProvider;

  public FetchEnlargedCheckActionProcessor_Factory(
      Provider<RemoteCheckDepositStatusRepository> repositoryProvider,
      Provider<RemoteCheckDepositStatusModelBuilder> builderProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.builderProvider = builderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The builder is passed before the scheduler here, while the item-status processor factory
   * passes the scheduler second. Each order matches its own processor's constructor.
   */
  @Override
  public FetchEnlargedCheckActionProcessor get() {
    return newInstance(repositoryProvider.get(), builderProvider.get(), schedulerProvider.get());
  }

  public static FetchEnlargedCheckActionProcessor_Factory create(
      Provider<RemoteCheckDepositStatusRepository> repositoryProvider,
      Provider<RemoteCheckDepositStatusModelBuilder> builderProvider,
      Provider<Scheduler> schedulerProvider) {
    return new FetchEnlargedCheckActionProcessor_Factory(repositoryProvider, builderProvider, schedulerProvider);
  }

  /**
   * Each call constructs a new processor from the arguments exactly as given.
   */
  public static FetchEnlargedCheckActionProcessor newInstance(
      RemoteCheckDepositStatusRepository repository, RemoteCheckDepositStatusModelBuilder builder,
      Scheduler scheduler) {
    return new FetchEnlargedCheckActionProcessor(repository, builder, scheduler);
  }
}
