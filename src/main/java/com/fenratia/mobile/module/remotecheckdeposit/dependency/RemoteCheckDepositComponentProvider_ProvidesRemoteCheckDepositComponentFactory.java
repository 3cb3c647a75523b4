/*
 * Hands Dagger the RemoteCheckDepositComponent built by
 * RemoteCheckDepositComponentProvider.providesRemoteCheckDepositComponent from seven dependencies.
 * The provider object is held directly. The cache, scheduler, resources, analytics, configuration,
 * repository and status repository each come from their own Provider. get() resolves all seven in
 * that order, and the static helper then calls the module method and rejects a null component.
 * This factory stores no result, so every get() asks the module again.
 */
package com.fenratia.mobile.module.remotecheckdeposit.dependency;

import com.fenratia.mobile.RemoteCheckDepositComponent;
import com.fenratia.mobile.commoninterface.Analytics;
import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository;
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositComponentProvider_ProvidesRemoteCheckDepositComponentFactory implements Factory<RemoteCheckDepositComponent> {
  /**
   * Held as the module instance rather than a Provider, because the component comes from an
   * instance method on it. Unlike the seven fields below, it is never re-resolved.
   */
  public final RemoteCheckDepositComponentProvider componentProvider;

  public final Provider<Cache2> cacheProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<RemoteCheckDepositConfiguration> configurationProvider;

  public final Provider<RemoteCheckDepositRepository> repositoryProvider;

  public final Provider<RemoteCheckDepositStatusRepository> statusRepositoryProvider;

  public RemoteCheckDepositComponentProvider_ProvidesRemoteCheckDepositComponentFactory(
      RemoteCheckDepositComponentProvider componentProvider, Provider<Cache2> cacheProvider,
      Provider<Scheduler> schedulerProvider, Provider<Resources> resourcesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider,
      Provider<RemoteCheckDepositRepository> repositoryProvider,
      Provider<RemoteCheckDepositStatusRepository> statusRepositoryProvider) {
    this.componentProvider = componentProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public RemoteCheckDepositComponent get() {
    // Arguments are evaluated left to right, so the providers are called in the order the fields
    // are declared. A provider that throws stops the build before the module method is reached.
    return providesRemoteCheckDepositComponent(componentProvider, cacheProvider.get(), schedulerProvider.get(), resourcesProvider.get(), analyticsProvider.get(), configurationProvider.get(), repositoryProvider.get(), statusRepositoryProvider.get());
  }

  /**
   * Only stores the module and the providers. Nothing is resolved until get() is called.
   */
  public static RemoteCheckDepositComponentProvider_ProvidesRemoteCheckDepositComponentFactory create(
      RemoteCheckDepositComponentProvider componentProvider, Provider<Cache2> cacheProvider,
      Provider<Scheduler> schedulerProvider, Provider<Resources> resourcesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider,
      Provider<RemoteCheckDepositRepository> repositoryProvider,
      Provider<RemoteCheckDepositStatusRepository> statusRepositoryProvider) {
    return new RemoteCheckDepositComponentProvider_ProvidesRemoteCheckDepositComponentFactory(componentProvider, cacheProvider, schedulerProvider, resourcesProvider, analyticsProvider, configurationProvider, repositoryProvider, statusRepositoryProvider);
  }

  /**
   * Lets a caller that already has every dependency skip the providers. The parameters are passed
   * to the module method in exactly this order.
   */
  public static RemoteCheckDepositComponent providesRemoteCheckDepositComponent(
      RemoteCheckDepositComponentProvider instance, Cache2 cache, Scheduler scheduler,
      Resources resources, Analytics analytics, RemoteCheckDepositConfiguration configuration,
      RemoteCheckDepositRepository repository,
      RemoteCheckDepositStatusRepository statusRepository) {
    // A null component from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteCheckDepositComponent(cache, scheduler, resources, analytics, configuration, repository, statusRepository));
  }
}
