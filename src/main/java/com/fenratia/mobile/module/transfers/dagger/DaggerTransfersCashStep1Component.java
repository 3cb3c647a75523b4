/*
 * Wires the objects behind the first cash-transfer screen and injects them into a
 * CashStep1Fragment. A caller gets a builder from builder(), supplies the host-app component, the
 * transfers component and the fragment, then calls build(), which stops if any of the three is
 * missing. The component's constructor builds a provider graph once. Five small providers read the
 * repository, model builder, application, resources and cache from the two parent components, and
 * the action processors are built on top of them. The processors feed a service and a tax
 * calculator, each kept once per component, which in turn feed the view model provider. inject()
 * hands the fragment a view-model factory keyed by CashStep1ViewModel.class, plus values read from
 * the transfers component.
 */
package com.fenratia.mobile.module.transfers.dagger;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.data.Cache;
import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.module.transfers.TransfersViewModelFactoryImpl;
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository;
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder;
import com.fenratia.mobile.module.transfers.domain.cash.CashStep1ServiceImpl_Factory;
import com.fenratia.mobile.module.transfers.domain.cash.editTransfers.processors.EditTransferActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.cash.processors.AccountPairsActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1Fragment;
import com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1Fragment_MembersInjector;
import com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1ViewModel;
import com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1ViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Only the static builder() is exposed; everything else lives in the two nested classes.
 */
@SuppressWarnings({
        "unused",
        "SpellCheckingInspection",
        "JavadocReference",
        "JavadocBlankLines",
        "Javadoc"
})
@DaggerGenerated
public final class DaggerTransfersCashStep1Component {
    // Returns a fresh builder on each call, so each fragment can get its own component and its own
    // per-component singletons.
    public static TransfersCashStep1Component.Builder builder() {
        return new CashStep1ComponentBuilder();
    }

    // Collects the three inputs the component needs. The setters may run in any order, and a
    // repeated call replaces the earlier value, but each must have run with a non-null value
    // before build().
    public static final class CashStep1ComponentBuilder extends TransfersCashStep1Component.Builder {
        public CashStep1Fragment fragment;

        public HostAppComponent hostAppComponent;

        public TransfersComponent transfersComponent;

        @Override
        public CashStep1ComponentBuilder plus(HostAppComponent c) {
            // A null argument throws NullPointerException at once; a setter that is never called
            // is caught later by build().
            this.hostAppComponent = Preconditions.checkNotNull(c);
            return this;
        }

        @Override
        public CashStep1ComponentBuilder plus(TransfersComponent c) {
            this.transfersComponent = Preconditions.checkNotNull(c);
            return this;
        }

        /**
         * Stores the fragment so that build() can check it was supplied and pass it on; null is
         * refused here with a NullPointerException.
         */
        @Override
        public void seedInstance(CashStep1Fragment seedInstance) {
            this.fragment = Preconditions.checkNotNull(seedInstance);
        }

        @Override
        public TransfersCashStep1Component build() {
            // Each check throws IllegalStateException naming the missing type, so a missing input
            // fails here rather than as a null deep inside a provider.
            Preconditions.checkBuilderRequirement(fragment, CashStep1Fragment.class);
            Preconditions.checkBuilderRequirement(transfersComponent, TransfersComponent.class);
            Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
            // The three modules are created fresh for each build, so two fragments' graphs never
            // share module instances.
            return new CashStep1ComponentImpl(
                    new TransfersCashMiscModule(),
                    new TransfersCashProcessorsModule(),
                    new TransfersCashDomainModule(),
                    transfersComponent,
                    hostAppComponent,
                    fragment);
        }
    }

    // Holds the provider graph for one step-1 screen; the providers are built once in the
    // constructor and reused by every inject() call on this instance.
    @SuppressWarnings("ClassCanBeStatic")
    public static final class CashStep1ComponentImpl implements TransfersCashStep1Component {
        public final CashStep1ComponentImpl cashStep1ComponentImpl = this;

        /**
         * Kept past construction because injectCashStep1Fragment reads the date utilities and
         * account selector data from it at injection time.
         */
        public final TransfersComponent transfersComponent;

        /**
         * The provider fields are raw types filled in by initialize(), and each stays null until
         * then; the constructor runs initialize() before anything else can call inject().
         */
        public Provider accountPairsActionProcessorProvider;

        public Provider transfersComponentProvider;

        public Provider getRepositoryProvider;

        public Provider getModelBuilderProvider;

        public Provider getApplicationProvider;

        public Provider providesCmsFetcherProvider;

        public Provider providesValidatePairActionProcessorProvider;

        public Provider providesAchValidateDatesActionProcessorProvider;

        public Provider getResourcesProvider;

        public Provider providesCashStep1ContinueActionProcessorProvider;

        public Provider bindDispatcherProvider;

        public Provider provideEditCashTransferModelBuilderProvider;

        public Provider editTransferActionProcessorProvider;

        public Provider getCacheProvider;

        public Provider cashStep1ServiceImplProvider;

        public Provider bindCashStep1ServiceProvider;

        public Provider providesTaxCalculatorProvider;

        public Provider cashStep1ViewModelProvider;

        public CashStep1ComponentImpl(TransfersCashMiscModule miscModuleParam,
                                      TransfersCashProcessorsModule processorsModuleParam,
                                      TransfersCashDomainModule domainModuleParam,
                                      TransfersComponent transfersComponentParam,
                                      HostAppComponent hostAppComponentParam,
                                      CashStep1Fragment fragmentParam) {

            this.transfersComponent = transfersComponentParam;
            initialize(miscModuleParam, processorsModuleParam, domainModuleParam, transfersComponentParam, hostAppComponentParam, fragmentParam);

        }

        /**
         * Builds the graph bottom-up. Each create() call receives the current values of earlier
         * fields, so a provider must be assigned before any line that passes it on. Moving a line
         * above its inputs would hand a null provider to that factory.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final TransfersCashMiscModule miscModuleParam,
                                     final TransfersCashProcessorsModule processorsModuleParam,
                                     final TransfersCashDomainModule domainModuleParam,
                                     final TransfersComponent transfersComponentParam,
                                     final HostAppComponent hostAppComponentParam,
                                     final CashStep1Fragment fragmentParam) {

            // Wraps the already-built transfers component so that factories taking a Provider of
            // it can receive it; every get() returns this same instance.
            this.transfersComponentProvider = InstanceFactory.create(transfersComponentParam);
            this.accountPairsActionProcessorProvider = AccountPairsActionProcessor_Factory.create(transfersComponentProvider);

            // The nested provider classes call a parent component on each get(), so nothing from
            // the parents is cached at this level.
            this.getRepositoryProvider = new Step1CashValueTransfersRepositoryFactoryProvider(transfersComponentParam);
            this.getModelBuilderProvider = new Cash1ValueModelBuilderFactoryProvider(transfersComponentParam);
            this.getApplicationProvider = new Step1ApplicationFactoryProvider(hostAppComponentParam);
            // The CMS fetcher sits between the repository, transfers and application providers and
            // the validate-pair processor, which takes it as its last input.
            this.providesCmsFetcherProvider = TransfersCashProcessorsModule_ProvidesCmsFetcherFactory.create(processorsModuleParam, getRepositoryProvider, transfersComponentProvider, getApplicationProvider);
            this.providesValidatePairActionProcessorProvider = TransfersCashProcessorsModule_ProvidesValidatePairActionProcessorFactory.create(processorsModuleParam, getRepositoryProvider, getModelBuilderProvider, getApplicationProvider, providesCmsFetcherProvider);
            this.providesAchValidateDatesActionProcessorProvider = TransfersCashProcessorsModule_ProvidesAchValidateDatesActionProcessorFactory.create(processorsModuleParam, transfersComponentProvider);
            this.getResourcesProvider = new Cash1ResourcesFactoryProvider(transfersComponentParam);
            this.providesCashStep1ContinueActionProcessorProvider = TransfersCashProcessorsModule_ProvidesCashStep1ContinueActionProcessorFactory.create(processorsModuleParam, transfersComponentProvider, getResourcesProvider);
            // Within this component, every get() on this provider returns the first dispatcher
            // created.
            this.bindDispatcherProvider = DoubleCheck.provider(TransfersCashMiscModule_BindDispatcherFactory.create(miscModuleParam));
            this.provideEditCashTransferModelBuilderProvider = TransfersCashProcessorsModule_ProvideEditCashTransferModelBuilderFactory.create(processorsModuleParam, getResourcesProvider);
            this.editTransferActionProcessorProvider = EditTransferActionProcessor_Factory.create(transfersComponentProvider, bindDispatcherProvider, provideEditCashTransferModelBuilderProvider);
            this.getCacheProvider = new Step1CacheFactoryProvider(transfersComponentParam);
            // Gathers the four step-1 processor providers, the edit-transfer processor provider
            // and the cache provider into one service factory, which the next line scopes.
            this.cashStep1ServiceImplProvider = CashStep1ServiceImpl_Factory.create(accountPairsActionProcessorProvider, providesValidatePairActionProcessorProvider, providesAchValidateDatesActionProcessorProvider, providesCashStep1ContinueActionProcessorProvider, editTransferActionProcessorProvider, getCacheProvider);
            // Scoping the service means the view model provider is handed the same service
            // instance for as long as this component lives, however often it is asked.
            this.bindCashStep1ServiceProvider = DoubleCheck.provider(cashStep1ServiceImplProvider);
            // The tax calculator is scoped the same way, so one instance is shared by all view
            // models this component creates.
            this.providesTaxCalculatorProvider = DoubleCheck.provider(TransfersCashDomainModule_ProvidesTaxCalculatorFactory.create(domainModuleParam));
            // The view model provider is not wrapped in DoubleCheck, so whether each get() yields
            // a new view model is left to its factory.
            this.cashStep1ViewModelProvider = CashStep1ViewModel_Factory.create(bindCashStep1ServiceProvider, providesTaxCalculatorProvider);
        }

        /**
         * Builds a new one-entry immutable map on each call, keyed by CashStep1ViewModel.class; no
         * other class has an entry in it.
         */
        @SuppressWarnings("unchecked")
        private Map mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(CashStep1ViewModel.class, cashStep1ViewModelProvider);
        }

        /**
         * A new view-model factory is built for every injection, but the providers in its map
         * belong to the component, so scoped objects are still shared.
         */
        @SuppressWarnings("unchecked")
        private TransfersViewModelFactoryImpl transfersViewModelFactoryImpl() {
            return new TransfersViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(CashStep1Fragment fragment) {
            injectCashStep1Fragment(fragment);        }

        /**
         * Sets the four members in a fixed order and returns the same instance. The date utilities
         * and account selector data are fetched from the transfers component at this moment. A
         * null from either throws NullPointerException, leaving the members set before it already
         * in place.
         */
        public final CashStep1Fragment injectCashStep1Fragment(CashStep1Fragment instance) {
            CashStep1Fragment_MembersInjector.injectMViewModelFactory(instance, transfersViewModelFactoryImpl());
            CashStep1Fragment_MembersInjector.injectComponent(instance, transfersComponent);
            CashStep1Fragment_MembersInjector.injectDateUtils(instance, Preconditions.checkNotNullFromComponent(transfersComponent.provideDateUtils()));
            CashStep1Fragment_MembersInjector.injectAccountSelectorData(instance, Preconditions.checkNotNullFromComponent(transfersComponent.provideAccountSelectorDataHolder()));
            return instance;
        }

        /**
         * Adapts provideRepository() to a Provider: get() calls the component every time and
         * throws NullPointerException if it returns null.
         */
        public static final class Step1CashValueTransfersRepositoryFactoryProvider implements Provider<TransfersRepository> {
            public final TransfersComponent transfersComponent;

            public Step1CashValueTransfersRepositoryFactoryProvider(TransfersComponent transfersComponent) {
                this.transfersComponent = transfersComponent;
            }

            @SuppressWarnings({
                    "NullableProblems",
                    "SpellCheckingInspection"
            })
            @Override
            public TransfersRepository get() {
                return Preconditions.checkNotNullFromComponent(transfersComponent.provideRepository());
            }
        }

        public static final class Cash1ValueModelBuilderFactoryProvider implements Provider<TransfersModelBuilder> {
            public final TransfersComponent transfersComponent;

            public Cash1ValueModelBuilderFactoryProvider(TransfersComponent transfersComponent) {
                this.transfersComponent = transfersComponent;
            }

            @SuppressWarnings({
                    "NullableProblems",
                    "SpellCheckingInspection"
            })
            @Override
            public TransfersModelBuilder get() {
                return Preconditions.checkNotNullFromComponent(transfersComponent.provideModelBuilder());
            }
        }

        /**
         * The only nested provider here that reads from the host-app component rather than the
         * transfers component; like the others, it does not cache.
         */
        public static final class Step1ApplicationFactoryProvider implements Provider<Application> {
            public final HostAppComponent hostAppComponent;

            public Step1ApplicationFactoryProvider(HostAppComponent hostAppComponent) {
                this.hostAppComponent = hostAppComponent;
            }

            @SuppressWarnings({
                    "NullableProblems",
                    "SpellCheckingInspection"
            })
            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(hostAppComponent.application());
            }
        }

        /**
         * Supplies resources to both the step-1 continue processor and the edit-cash-transfer
         * model builder.
         */
        public static final class Cash1ResourcesFactoryProvider implements Provider<Resources> {
            public final TransfersComponent transfersComponent;

            public Cash1ResourcesFactoryProvider(TransfersComponent transfersComponent) {
                this.transfersComponent = transfersComponent;
            }

            @SuppressWarnings({
                    "NullableProblems",
                    "SpellCheckingInspection"
            })
            @Override
            public Resources get() {
                return Preconditions.checkNotNullFromComponent(transfersComponent.resources());
            }
        }

        /**
         * Supplies the cache passed as the last argument to the step-1 service factory.
         */
        public static final class Step1CacheFactoryProvider implements Provider<Cache> {
            public final TransfersComponent transfersComponent;

            public Step1CacheFactoryProvider(TransfersComponent transfersComponent) {
                this.transfersComponent = transfersComponent;
            }

            @SuppressWarnings({
                    "NullableProblems",
                    "SpellCheckingInspection"
            })
            @Override
            public Cache get() {
                return Preconditions.checkNotNullFromComponent(transfersComponent.cache());
            }
        }
    }
}
