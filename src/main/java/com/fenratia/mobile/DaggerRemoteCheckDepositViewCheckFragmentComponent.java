/*
 * Builds the Dagger graph for the check-viewing screen. A Builder collects the fragment, the
 * deposit root component and the host app component. ComponentImpl wires a cache provider into two
 * action processors, combines them with a retake processor into a service provider, and wraps that
 * in the view model provider. Injection gives the fragment only a view model factory holding that
 * single provider, and all three Builder inputs must be set before build().
 */
package com.fenratia.mobile;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.remotecheckdeposit.domain.FetchViewCheckActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositViewCheckServiceImpl_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.TapRetakeButtonActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.TapUseButtonActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositViewCheckFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositViewCheckFragment_MembersInjector;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.viewmodel.RemoteCheckDepositViewCheckViewModel;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.viewmodel.RemoteCheckDepositViewCheckViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
public final class DaggerRemoteCheckDepositViewCheckFragmentComponent {
    /**
     * Returns a new Builder on each call, so each fragment gets its own graph.
     */
    public static RemoteCheckDepositViewCheckFragmentComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder extends RemoteCheckDepositViewCheckFragmentComponent.Builder {
        public RemoteCheckDepositViewCheckFragment fragment;

        public RemoteCheckDepositRootComponent rootComponent;

        public HostAppComponent hostAppComponent;

        public Builder() {
        }

        /**
         * Null is rejected here with NullPointerException; returns this so calls can be chained.
         */
        @Override
        public Builder plus(RemoteCheckDepositRootComponent rootComponent) {
            this.rootComponent = Preconditions.checkNotNull(rootComponent);
            return this;
        }

        @Override
        public Builder plus(HostAppComponent hostAppComponent) {
            this.hostAppComponent = Preconditions.checkNotNull(hostAppComponent);
            return this;
        }

        @Override
        public void seedInstance(RemoteCheckDepositViewCheckFragment instance) {
            this.fragment = Preconditions.checkNotNull(instance);
        }

        /**
         * Throws IllegalStateException for the first unset input, in the order fragment, root,
         * host app; each call returns a new ComponentImpl.
         */
        @Override
        public RemoteCheckDepositViewCheckFragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, RemoteCheckDepositViewCheckFragment.class);
            Preconditions.checkBuilderRequirement(rootComponent, RemoteCheckDepositRootComponent.class);
            Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
            return new ComponentImpl(rootComponent, hostAppComponent, fragment);
        }
    }

    public static final class ComponentImpl implements RemoteCheckDepositViewCheckFragmentComponent {
        public final ComponentImpl componentImpl = this;

        public Provider<com.fenratia.mobile.commoninterface.data.Cache2> cache2Provider;

        public Provider fetchViewCheckActionProcessorProvider;

        public Provider tapUseButtonActionProcessorProvider;

        public Provider remoteCheckDepositViewCheckServiceImplProvider;

        public Provider<RemoteCheckDepositViewCheckViewModel> remoteCheckDepositViewCheckViewModelProvider;

        /**
         * The root is not kept in a field here: initialize receives the parameter directly, and
         * only the cache provider holds on to it.
         */
        public ComponentImpl(RemoteCheckDepositRootComponent rootComponentParam,
                HostAppComponent hostAppComponentParam,
                RemoteCheckDepositViewCheckFragment fragmentParam) {

            initialize(rootComponentParam, hostAppComponentParam, fragmentParam);

        }

        /**
         * One-entry map, so the factory built from it has a provider only for the view-check view
         * model.
         */
        private Map viewModelMap() {
            return ImmutableMap.of(RemoteCheckDepositViewCheckViewModel.class, remoteCheckDepositViewCheckViewModelProvider);
        }

        private RemoteCheckDepositViewModelFactoryImpl remoteCheckDepositViewModelFactoryImpl(
                ) {
            return new RemoteCheckDepositViewModelFactoryImpl(viewModelMap());

        }

        /**
         * Order follows dependencies: the cache provider first, then both processors built from
         * it, then the service and finally the view model provider. Moving a line above one of its
         * inputs would pass null.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final RemoteCheckDepositRootComponent rootComponentParam,
                final HostAppComponent hostAppComponentParam,
                final RemoteCheckDepositViewCheckFragment fragmentParam) {
            this.cache2Provider=  new Cache2Provider(rootComponentParam);
            this.fetchViewCheckActionProcessorProvider=  FetchViewCheckActionProcessor_Factory.create(cache2Provider);
            this.tapUseButtonActionProcessorProvider=  TapUseButtonActionProcessor_Factory.create(cache2Provider);
            // The retake processor factory takes no inputs, so it is created inline rather than
            // stored; the argument order must match the service factory's parameters, since raw
            // providers cannot be told apart by the compiler.
            this.remoteCheckDepositViewCheckServiceImplProvider=  RemoteCheckDepositViewCheckServiceImpl_Factory.create(fetchViewCheckActionProcessorProvider, tapUseButtonActionProcessorProvider, TapRetakeButtonActionProcessor_Factory.create());
            this.remoteCheckDepositViewCheckViewModelProvider=  RemoteCheckDepositViewCheckViewModel_Factory.create(remoteCheckDepositViewCheckServiceImplProvider);
        }

        @Override
        public void inject(RemoteCheckDepositViewCheckFragment fragment) {
            injectRemoteCheckDepositViewCheckFragment(fragment);
        }

        /**
         * Sets only the view model factory; a fresh factory and map are made on each call, while
         * the view model provider behind them is shared.
         */
        public final RemoteCheckDepositViewCheckFragment injectRemoteCheckDepositViewCheckFragment(
                RemoteCheckDepositViewCheckFragment instance) {
            RemoteCheckDepositViewCheckFragment_MembersInjector.injectMViewModelFactory(instance, remoteCheckDepositViewModelFactoryImpl());
            return instance;
        }

        /**
         * Calls provideCache on every get() without caching, and checkNotNullFromComponent throws
         * NullPointerException if the root returns null.
         */
        public static final class Cache2Provider implements Provider<Cache2> {
            public final RemoteCheckDepositRootComponent rootComponent;

            public Cache2Provider(RemoteCheckDepositRootComponent rootComponent) {
                this.rootComponent = rootComponent;
            }

            @Override
            public Cache2 get() {
                return Preconditions.checkNotNullFromComponent(rootComponent.provideCache());
            }
        }
    }
}
