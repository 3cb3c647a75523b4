/*
 * Wires the second cash-transfer screen. The builder collects the host-app component, the
 * transfers component and a CashStep2Fragment, and build() refuses to continue if any is missing.
 * The constructor then builds a short chain: four providers read the model builder, repository,
 * scheduler and application from the parent components. These feed one submit-action processor,
 * which feeds a service kept once per component, which feeds the CashStep2ViewModel provider.
 * inject() gives the fragment a view-model factory holding only that provider, together with the
 * transfers component itself.
 */
package com.fenratia.mobile.module.transfers.dagger;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.module.transfers.TransfersViewModelFactoryImpl;
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository;
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder;
import com.fenratia.mobile.module.transfers.domain.cash.CashStep2ServiceImpl_Factory;
import com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2Fragment;
import com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2Fragment_MembersInjector;
import com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2ViewModel;
import com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2ViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Only builder() is a public entry point, and each call starts a separate graph.
 */
@SuppressWarnings({
        "unused",
        "SpellCheckingInspection",
        "JavadocReference",
        "JavadocBlankLines",
        "Javadoc"
})
@DaggerGenerated
public final class DaggerTransfersCashStep2Component {
    public static TransfersCashStep2Component.Builder builder() {
        return new CashStep2ComponentBuilder();
    }

    // Unlike step 1, this builder hands the component just one module, the processors module.
    public static final class CashStep2ComponentBuilder extends TransfersCashStep2Component.Builder {
        public CashStep2Fragment fragment;

        public HostAppComponent hostAppComponent;

        public TransfersComponent transfersComponent;

        @Override
        public CashStep2ComponentBuilder plus(HostAppComponent c) {
            // A null argument throws NullPointerException here; a setter that is never called is
            // caught later by build().
            this.hostAppComponent = Preconditions.checkNotNull(c);
            return this;
        }

        @Override
        public CashStep2ComponentBuilder plus(TransfersComponent c) {
            this.transfersComponent = Preconditions.checkNotNull(c);
            return this;
        }

        @Override
        public void seedInstance(CashStep2Fragment seedInstance) {
            this.fragment = Preconditions.checkNotNull(seedInstance);
        }

        @Override
        public TransfersCashStep2Component build() {
            // Each check throws IllegalStateException naming the unset type, checking the fragment
            // first, then the transfers component, then the host-app component.
            Preconditions.checkBuilderRequirement(fragment, CashStep2Fragment.class);
            Preconditions.checkBuilderRequirement(transfersComponent, TransfersComponent.class);
            Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
            // A new processors module is created per build, so two step-2 screens never share a
            // module instance.
            return new CashStep2ComponentImpl(
                    new TransfersCashProcessorsModule(),
                    transfersComponent,
                    hostAppComponent,
                    fragment);
        }
    }

    // One instance serves one fragment; its providers are built once and reused by each inject()
    // call.
    @SuppressWarnings("ClassCanBeStatic")
    public static final class CashStep2ComponentImpl implements TransfersCashStep2Component {
        public final CashStep2ComponentImpl cashStep2ComponentImpl = this;

        /**
         * Kept so that injectCashStep2Fragment can hand this same transfers component to the
         * fragment.
         */
        public final TransfersComponent transfersComponent;

        public Provider getModelBuilderProvider;

        public Provider getRepositoryProvider;

        public Provider getSchedulerProvider;

        public Provider getApplicationProvider;

        public Provider provideCashStep2SubmitActionProcessorProvider;

        public Provider cashStep2ServiceImplProvider;

        public Provider bindCashStep2ServiceProvider;

        public Provider cashStep2ViewModelProvider;

        public CashStep2ComponentImpl(TransfersCashProcessorsModule processorsModuleParam,
                                      TransfersComponent transfersComponentParam,
                                      HostAppComponent hostAppComponentParam,
                                      CashStep2Fragment fragmentParam) {

            this.transfersComponent = transfersComponentParam;
            initialize(processorsModuleParam, transfersComponentParam, hostAppComponentParam, fragmentParam);

        }

        /**
         * The four parent-reading providers are assigned first because the submit-processor
         * factory receives their current values. The service and the view model follow in
         * dependency order.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final TransfersCashProcessorsModule processorsModuleParam,
                                     final TransfersComponent transfersComponentParam,
                                     final HostAppComponent hostAppComponentParam,
                                     final CashStep2Fragment fragmentParam) {

            this.getModelBuilderProvider = new Cash2ValueModelBuilderFactoryProvider(transfersComponentParam);
            this.getRepositoryProvider = new Step2CashValueTransfersRepositoryFactoryProvider(transfersComponentParam);
            this.getSchedulerProvider = new Step2SchedulerFactoryProvider(transfersComponentParam);
            this.getApplicationProvider = new Step2ApplicationFactoryProvider(hostAppComponentParam);
            // The submit processor takes its four inputs in the order model builder, repository,
            // scheduler, application. The fields are raw Provider types, so the compiler does not
            // check which argument fills which slot.
            this.provideCashStep2SubmitActionProcessorProvider = TransfersCashProcessorsModule_ProvideCashStep2SubmitActionProcessorFactory.create(processorsModuleParam, getModelBuilderProvider, getRepositoryProvider, getSchedulerProvider, getApplicationProvider);
            this.cashStep2ServiceImplProvider = CashStep2ServiceImpl_Factory.create(provideCashStep2SubmitActionProcessorProvider);
            // DoubleCheck keeps the first service built, so repeated view model requests within
            // this component share it.
            this.bindCashStep2ServiceProvider = DoubleCheck.provider(cashStep2ServiceImplProvider);
            // Not wrapped in DoubleCheck, so any reuse of view models is left to the factory and
            // its callers.
            this.cashStep2ViewModelProvider = CashStep2ViewModel_Factory.create(bindCashStep2ServiceProvider);
        }

        /**
         * Returns a new one-entry immutable map on each call, keyed by CashStep2ViewModel.class.
         */
        @SuppressWarnings("unchecked")
        private Map mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(CashStep2ViewModel.class, cashStep2ViewModelProvider);
        }

        @SuppressWarnings("unchecked")
        private TransfersViewModelFactoryImpl transfersViewModelFactoryImpl() {
            return new TransfersViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(CashStep2Fragment fragment) {
            injectCashStep2Fragment(fragment);        }

        /**
         * Sets the view-model factory and then the transfers component, and returns the same
         * instance. Unlike step 1, no component method is called here, so there is no null check
         * that could throw at this point.
         */
        public final CashStep2Fragment injectCashStep2Fragment(CashStep2Fragment instance) {
            CashStep2Fragment_MembersInjector.injectMViewModelFactory(instance, transfersViewModelFactoryImpl());
            CashStep2Fragment_MembersInjector.injectComponent(instance, transfersComponent);
            return instance;
        }

        /**
         * Calls provideModelBuilder() on each get() and throws NullPointerException if it returns
         * null.
         */
        public static final class Cash2ValueModelBuilderFactoryProvider implements Provider<TransfersModelBuilder> {
            public final TransfersComponent transfersComponent;

            public Cash2ValueModelBuilderFactoryProvider(TransfersComponent transfersComponent) {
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

        public static final class Step2CashValueTransfersRepositoryFactoryProvider implements Provider<TransfersRepository> {
            public final TransfersComponent transfersComponent;

            public Step2CashValueTransfersRepositoryFactoryProvider(TransfersComponent transfersComponent) {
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

        /**
         * Supplies the scheduler, which in this graph only the submit processor consumes.
         */
        public static final class Step2SchedulerFactoryProvider implements Provider<Scheduler> {
            public final TransfersComponent transfersComponent;

            public Step2SchedulerFactoryProvider(TransfersComponent transfersComponent) {
                this.transfersComponent = transfersComponent;
            }

            @SuppressWarnings({
                    "NullableProblems",
                    "SpellCheckingInspection"
            })
            @Override
            public Scheduler get() {
                return Preconditions.checkNotNullFromComponent(transfersComponent.scheduler());
            }
        }

        /**
         * The only provider in this graph that reads from the host-app component; like the others,
         * it does not cache.
         */
        public static final class Step2ApplicationFactoryProvider implements Provider<Application> {
            public final HostAppComponent hostAppComponent;

            public Step2ApplicationFactoryProvider(HostAppComponent hostAppComponent) {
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
    }
}
