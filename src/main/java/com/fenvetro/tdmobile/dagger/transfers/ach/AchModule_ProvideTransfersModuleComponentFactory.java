/*
 * Assembles the TransfersComponent. get() pulls eleven values from their providers: flags,
 * repository, status repository, network, model builder, cache, scheduler, resources, analytics,
 * feature flagging and the account view-model builder. It passes them to
 * AchModule.provideTransfersModuleComponent and rejects a null result. Several of these input
 * types are produced by other factories in this package, so one get() here can in turn reach the
 * repository, status repository, network, cache, flags and builder module methods, depending on
 * how their providers were wired. The constructor, create and the static proxy take the
 * dependencies in one fixed order.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach;

import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenratia.mobile.commoninterface.Analytics;
import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.data.Cache;
import com.fenratia.mobile.commoninterface.data.Network;
import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.module.transfers.dagger.InitialConfigFlags;
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository;
import com.fenratia.mobile.module.transfers.data.repository.status.TransfersStatusRepository;
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder;
import com.fenratia.mobile.module.transfers.presentation.builders.AccountViewModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.ach.AchScope")
@QualifierMetadata({
  "com.fenvetro.tdmobile.dagger.transfers.ach.AchModule.Jfk",
  "com.fenvetro.tdmobile.dagger.transfers.ach.AchModule.Transfers"
})
@DaggerGenerated
public final class AchModule_ProvideTransfersModuleComponentFactory
    implements Factory<TransfersComponent> {
  // Module whose provideTransfersModuleComponent does the actual assembly.
  public final AchModule module;

  public final Provider<InitialConfigFlags> initialConfigFlagsProvider;

  public final Provider<TransfersRepository> repositoryProvider;

  public final Provider<TransfersStatusRepository> statusRepositoryProvider;

  // Only one Network is taken here, whereas the repository factories take two. Which Network
  // arrives is fixed by the provider passed to create or the constructor.
  public final Provider<Network> networkProvider;

  public final Provider<TransfersModelBuilder> modelBuilderProvider;

  public final Provider<Cache> cacheProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<FeatureFlagging> featureFlaggingProvider;

  public final Provider<AccountViewModelBuilder> accountViewModelBuilderProvider;

  // Each argument is stored unchanged and nothing is resolved until get(). Building this factory
  // therefore does no work and cannot fail on a dependency's value.
  public AchModule_ProvideTransfersModuleComponentFactory(
      AchModule module,
      Provider<InitialConfigFlags> initialConfigFlagsProvider,
      Provider<TransfersRepository> repositoryProvider,
      Provider<TransfersStatusRepository> statusRepositoryProvider,
      Provider<Network> networkProvider,
      Provider<TransfersModelBuilder> modelBuilderProvider,
      Provider<Cache> cacheProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Resources> resourcesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureFlagging> featureFlaggingProvider,
      Provider<AccountViewModelBuilder> accountViewModelBuilderProvider) {
    this.module = module;
    this.initialConfigFlagsProvider = initialConfigFlagsProvider;
    this.repositoryProvider = repositoryProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.networkProvider = networkProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlaggingProvider = featureFlaggingProvider;
    this.accountViewModelBuilderProvider = accountViewModelBuilderProvider;
  }

  @Override
  public TransfersComponent get() {
    // Each provider is consulted once per get(), left to right in the order listed. An exception
    // from statusRepositoryProvider, for example, means the network, model builder and later
    // providers are never called and no component is built.
    return provideTransfersModuleComponent(
        module,
        initialConfigFlagsProvider.get(),
        repositoryProvider.get(),
        statusRepositoryProvider.get(),
        networkProvider.get(),
        modelBuilderProvider.get(),
        cacheProvider.get(),
        schedulerProvider.get(),
        resourcesProvider.get(),
        analyticsProvider.get(),
        featureFlaggingProvider.get(),
        accountViewModelBuilderProvider.get());
  }

  // The eleven providers all have different type arguments, so passing them in the wrong position
  // fails to compile instead of silently crossing wires.
  public static AchModule_ProvideTransfersModuleComponentFactory create(
      AchModule module,
      Provider<InitialConfigFlags> initialConfigFlagsProvider,
      Provider<TransfersRepository> repositoryProvider,
      Provider<TransfersStatusRepository> statusRepositoryProvider,
      Provider<Network> networkProvider,
      Provider<TransfersModelBuilder> modelBuilderProvider,
      Provider<Cache> cacheProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Resources> resourcesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureFlagging> featureFlaggingProvider,
      Provider<AccountViewModelBuilder> accountViewModelBuilderProvider) {
    return new AchModule_ProvideTransfersModuleComponentFactory(
        module,
        initialConfigFlagsProvider,
        repositoryProvider,
        statusRepositoryProvider,
        networkProvider,
        modelBuilderProvider,
        cacheProvider,
        schedulerProvider,
        resourcesProvider,
        analyticsProvider,
        featureFlaggingProvider,
        accountViewModelBuilderProvider);
  }

  /**
   * Proxies {@link AchModule#provideTransfersModuleComponent(InitialConfigFlags, TransfersRepository, TransfersStatusRepository, Network, TransfersModelBuilder, Cache, Scheduler, Resources, Analytics, FeatureFlagging, AccountViewModelBuilder)}.
   */
  public static TransfersComponent provideTransfersModuleComponent(
      AchModule instance,
      InitialConfigFlags initialConfigFlags,
      TransfersRepository repository,
      TransfersStatusRepository statusRepository,
      Network network,
      TransfersModelBuilder modelBuilder,
      Cache cache,
      Scheduler scheduler,
      Resources resources,
      Analytics analytics,
      FeatureFlagging featureFlagging,
      AccountViewModelBuilder accountViewModelBuilder) {
    // The null check covers only the returned component; null arguments from the providers go
    // straight through to the module method.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTransfersModuleComponent(
            initialConfigFlags,
            repository,
            statusRepository,
            network,
            modelBuilder,
            cache,
            scheduler,
            resources,
            analytics,
            featureFlagging,
            accountViewModelBuilder));
  }
}
