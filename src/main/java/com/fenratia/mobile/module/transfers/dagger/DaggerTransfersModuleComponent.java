/*
 * Wires the first positions-transfer screen into a PositionsStep1Fragment. The builder collects
 * the host-app component, the transfers component and the fragment, and build() fails if one is
 * missing. In the constructor's graph, four processors take the transfers component itself, two
 * more are created without inputs, and a cache provider reads from the transfers component. All
 * seven feed one service kept once per component, which feeds the PositionsStep1ViewModel
 * provider. inject() sets the view-model factory, the transfers component and an analytics object
 * read from that component.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.data.Cache;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.module.transfers.TransfersViewModelFactoryImpl;
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep1ServiceImpl_Factory;
import com.fenratia.mobile.module.transfers.domain.positions.processors.AccountPairsActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.positions.processors.AddSummaryCardActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.positions.processors.DeleteTransferPositionActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.positions.processors.PositionRowClickActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.positions.processors.Step1ContinueClickActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.positions.processors.ValidatePairActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep1Fragment;
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep1Fragment_MembersInjector;
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep1ViewModel;
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep1ViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Exposes only builder(); each call returns a new builder and so starts a separate graph.
 */
@SuppressWarnings({
        "unused",
        "SpellCheckingInspection",
        "JavadocReference",
        "JavadocBlankLines",
        "Javadoc"
})
@DaggerGenerated
public final class DaggerTransfersModuleComponent {
    public static TransfersModuleComponent.Builder builder() {
        return new PositionsStep1ComponentBuilder();
    }

    // Collects the three inputs. Each setter refuses null with a NullPointerException, and build()
    // refuses any input that was never set.
    public static final class PositionsStep1ComponentBuilder extends TransfersModuleComponent.Builder {
        public PositionsStep1Fragment fragment;

        public HostAppComponent hostAppComponent;

        public TransfersComponent transfersComponent;

        @Override
        public PositionsStep1ComponentBuilder plus(HostAppComponent c) {
            this.hostAppComponent = Preconditions.checkNotNull(c);
            return this;
        }

        @Override
        public PositionsStep1ComponentBuilder plus(TransfersComponent c) {
            this.transfersComponent = Preconditions.checkNotNull(c);
            return this;
        }

        @Override
        public void seedInstance(PositionsStep1Fragment seedInstance) {
            this.fragment = Preconditions.checkNotNull(seedInstance);
        }

        @Override
        public TransfersModuleComponent build() {
            // Throws IllegalStateException naming the first unset type, in the order fragment,
            // transfers component, host-app component.
            Preconditions.checkBuilderRequirement(fragment, PositionsStep1Fragment.class);
            Preconditions.checkBuilderRequirement(transfersComponent, TransfersComponent.class);
            Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
            // No module object is needed, since every provider is built from the transfers
            // component or from factories that take no arguments.
            return new PositionsStep1ComponentImpl(
                    transfersComponent,
                    hostAppComponent,
                    fragment);
        }
    }

    // Holds one screen's graph; its providers are set once and reused by each inject() call.
    @SuppressWarnings("ClassCanBeStatic")
    public static final class PositionsStep1ComponentImpl implements TransfersModuleComponent {
        public final PositionsStep1ComponentImpl positionsStep1ComponentImpl = this;

        public final TransfersComponent transfersComponent;

        public Provider transfersComponentProvider;

        public Provider accountPairsActionProcessorProvider;

        public Provider validatePairActionProcessorProvider;

        public Provider addSummaryCardActionProcessorProvider;

        public Provider step1ContinueClickActionProcessorProvider;

        public Provider getCacheProvider;

        public Provider positionsStep1ServiceImplProvider;

        public Provider bindPositionsStep1ServiceProvider;

        public Provider positionsStep1ViewModelProvider;

        public PositionsStep1ComponentImpl(TransfersComponent transfersComponentParam,
                                           HostAppComponent hostAppComponentParam,
                                           PositionsStep1Fragment fragmentParam) {

            this.transfersComponent = transfersComponentParam;
            initialize(transfersComponentParam, hostAppComponentParam, fragmentParam);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final TransfersComponent transfersComponentParam,
                                     final HostAppComponent hostAppComponentParam,
                                     final PositionsStep1Fragment fragmentParam) {

            // Wraps the transfers component as a Provider because the four processor factories
            // below take it in that form; get() returns the same instance each time.
            this.transfersComponentProvider = InstanceFactory.create(transfersComponentParam);
            // The four processor lines depend only on transfersComponentProvider, so they may be
            // reordered among themselves but must stay after it.
            this.accountPairsActionProcessorProvider = AccountPairsActionProcessor_Factory.create(transfersComponentProvider);
            this.validatePairActionProcessorProvider = ValidatePairActionProcessor_Factory.create(transfersComponentProvider);
            this.addSummaryCardActionProcessorProvider = AddSummaryCardActionProcessor_Factory.create(transfersComponentProvider);
            this.step1ContinueClickActionProcessorProvider = Step1ContinueClickActionProcessor_Factory.create(transfersComponentProvider);
            // Reads the cache from the transfers component on each get(), with no caching in this
            // provider.
            this.getCacheProvider = new Step1PositionsCacheFactoryProvider(transfersComponentParam);
            // The seven arguments are matched by position, and the row-click and delete-position
            // processors are created inline without inputs. Because the fields are raw Provider
            // types, the compiler does not check that each argument fits its slot.
            this.positionsStep1ServiceImplProvider = PositionsStep1ServiceImpl_Factory.create(accountPairsActionProcessorProvider, validatePairActionProcessorProvider, PositionRowClickActionProcessor_Factory.create(), addSummaryCardActionProcessorProvider, DeleteTransferPositionActionProcessor_Factory.create(), step1ContinueClickActionProcessorProvider, getCacheProvider);
            // DoubleCheck makes the first service built the one returned for the rest of this
            // component's life.
            this.bindPositionsStep1ServiceProvider = DoubleCheck.provider(positionsStep1ServiceImplProvider);
            // Left unscoped, so any reuse of view models is up to the factory and its callers.
            this.positionsStep1ViewModelProvider = PositionsStep1ViewModel_Factory.create(bindPositionsStep1ServiceProvider);
        }

        /**
         * Builds a new one-entry map on each call, keyed by PositionsStep1ViewModel.class.
         */
        @SuppressWarnings("unchecked")
        private Map mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(PositionsStep1ViewModel.class, positionsStep1ViewModelProvider);
        }

        @SuppressWarnings("unchecked")
        private TransfersViewModelFactoryImpl transfersViewModelFactoryImpl() {
            return new TransfersViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(PositionsStep1Fragment fragment) {
            injectPositionsStep1Fragment(fragment);        }

        /**
         * Sets three members in order and returns the same instance. Analytics is fetched from the
         * transfers component at this point, and a null there throws NullPointerException after
         * the first two members are already set.
         */
        public final PositionsStep1Fragment injectPositionsStep1Fragment(PositionsStep1Fragment instance) {
            PositionsStep1Fragment_MembersInjector.injectMViewModelFactory(instance, transfersViewModelFactoryImpl());
            PositionsStep1Fragment_MembersInjector.injectComponent(instance, transfersComponent);
            PositionsStep1Fragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(transfersComponent.provideAnalytics()));
            return instance;
        }

        /**
         * Calls cache() on the transfers component for each get() and throws NullPointerException
         * on a null result.
         */
        public static final class Step1PositionsCacheFactoryProvider implements Provider<Cache> {
            public final TransfersComponent transfersComponent;

            public Step1PositionsCacheFactoryProvider(TransfersComponent transfersComponent) {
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
