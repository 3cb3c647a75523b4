/*
 * Builds the TransfersComponent for the injection graph from nine dependencies, each held as a
 * Provider. get() delegates to provideInstance, which resolves every provider and passes the nine
 * values to the module's provideTransfersModuleComponent through
 * proxyProvideTransfersModuleComponent. create() and the constructor only store the module and the
 * providers, so no dependency is resolved until get() runs. A null component from the module ends
 * in a NullPointerException carrying the standard @Provides message.
 */
package com.fenvetro.tdmobile.dagger.transfers;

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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dependency injection graph provider for a dependency,
 * {@link TransfersComponent}.
 */
public final class TransfersHostModule_ProvideTransfersModuleComponentFactory
        implements Factory<TransfersComponent> {
    /**
     * Module whose provideTransfersModuleComponent does the actual construction; the same module
     * instance is called on every get().
     */
    public final TransfersHostModule module;

    /**
     * Initial configuration flags for the component; like every provider field here, it is not
     * read until get() runs and is read again on each later get().
     */
    public final Provider<InitialConfigFlags> initialConfigFlagsProvider;

    public final Provider<TransfersRepository> transfersRepositoryProvider;

    public final Provider<TransfersStatusRepository> transfersStatusRepositoryProvider;

    public final Provider<Network> networkProvider;

    /**
     * Resolved per get() like the other providers; this class never builds the model builder
     * itself, it only passes on whatever the provider returns.
     */
    public final Provider<TransfersModelBuilder> transfersModelBuilderProvider;

    public final Provider<Cache> cacheProvider;

    public final Provider<Scheduler> schedulerProvider;

    public final Provider<Resources> resourcesProvider;

    public final Provider<Analytics> analyticsProvider;

    public TransfersHostModule_ProvideTransfersModuleComponentFactory(
            TransfersHostModule module,
            Provider<InitialConfigFlags> initialConfigFlagsProvider,
            Provider<TransfersRepository> transfersRepositoryProvider,
            Provider<TransfersStatusRepository> transfersStatusRepositoryProvider,
            Provider<Network> networkProvider,
            Provider<TransfersModelBuilder> transfersModelBuilderProvider,
            Provider<Cache> cacheProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Resources> resourcesProvider,
            Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.initialConfigFlagsProvider = initialConfigFlagsProvider;
        this.transfersRepositoryProvider = transfersRepositoryProvider;
        this.transfersStatusRepositoryProvider = transfersStatusRepositoryProvider;
        this.networkProvider = networkProvider;
        this.transfersModelBuilderProvider = transfersModelBuilderProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public TransfersComponent get() {
        // The instance path and the static path share provideInstance, so both resolve and pass
        // dependencies in exactly the same way.
        return provideInstance(module, initialConfigFlagsProvider, transfersRepositoryProvider, transfersStatusRepositoryProvider, networkProvider, transfersModelBuilderProvider, cacheProvider, schedulerProvider, resourcesProvider, analyticsProvider);
    }

    public static TransfersComponent provideInstance(
            TransfersHostModule module,
            Provider<InitialConfigFlags> initialConfigFlagsProvider,
            Provider<TransfersRepository> transfersRepositoryProvider,
            Provider<TransfersStatusRepository> transfersStatusRepositoryProvider,
            Provider<Network> networkProvider,
            Provider<TransfersModelBuilder> transfersModelBuilderProvider,
            Provider<Cache> cacheProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Resources> resourcesProvider,
            Provider<Analytics> analyticsProvider) {
        // Arguments are evaluated left to right, so initialConfigFlagsProvider.get() runs first
        // and analyticsProvider.get() last; a provider that throws stops the build before the
        // module is ever called.
        return proxyProvideTransfersModuleComponent(module, initialConfigFlagsProvider.get(), transfersRepositoryProvider.get(), transfersStatusRepositoryProvider.get(), networkProvider.get(), transfersModelBuilderProvider.get(), cacheProvider.get(), schedulerProvider.get(), resourcesProvider.get(), analyticsProvider.get());
    }

    public static TransfersHostModule_ProvideTransfersModuleComponentFactory create(
            TransfersHostModule module,
            Provider<InitialConfigFlags> initialConfigFlagsProvider,
            Provider<TransfersRepository> transfersRepositoryProvider,
            Provider<TransfersStatusRepository> transfersStatusRepositoryProvider,
            Provider<Network> networkProvider,
            Provider<TransfersModelBuilder> transfersModelBuilderProvider,
            Provider<Cache> cacheProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Resources> resourcesProvider,
            Provider<Analytics> analyticsProvider) {
        // Only stores references; nothing is resolved here, so making the factory does not touch
        // any of the nine dependencies.
        return new TransfersHostModule_ProvideTransfersModuleComponentFactory(module, initialConfigFlagsProvider, transfersRepositoryProvider, transfersStatusRepositoryProvider, networkProvider, transfersModelBuilderProvider, cacheProvider, schedulerProvider, resourcesProvider, analyticsProvider);
    }

    /**
     * Static entry that calls the module directly with values already resolved; repo1 is the
     * status repository and is passed third, matching the module's parameter order.
     */
    public static TransfersComponent proxyProvideTransfersModuleComponent(
            TransfersHostModule instance,
            InitialConfigFlags initialConfigFlags,
            TransfersRepository repository,
            TransfersStatusRepository repo1,
            Network network,
            TransfersModelBuilder modelBuilder,
            Cache cache,
            Scheduler scheduler,
            Resources resources,
            Analytics analytics) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so callers never receive a null component from this factory.
        return Preconditions.checkNotNull(
                instance.provideTransfersModuleComponent(initialConfigFlags, repository, repo1, network, modelBuilder, cache, scheduler, resources, analytics),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
