/*
 * Wires the third cash-transfer screen with the smallest graph of the cash steps. The builder
 * still requires a CashStep3Fragment, the transfers component and the host-app component. The
 * constructor, however, builds only a service that needs no inputs and a CashStep3ViewModel
 * provider on top of it. inject() gives the fragment a view-model factory holding that one
 * provider, plus the transfers component.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.module.transfers.TransfersViewModelFactoryImpl;
import com.fenratia.mobile.module.transfers.domain.cash.CashStep3ServiceImpl_Factory;
import com.fenratia.mobile.module.transfers.presentation.cash.step3.CashStep3Fragment;
import com.fenratia.mobile.module.transfers.presentation.cash.step3.CashStep3Fragment_MembersInjector;
import com.fenratia.mobile.module.transfers.presentation.cash.step3.CashStep3ViewModel;
import com.fenratia.mobile.module.transfers.presentation.cash.step3.CashStep3ViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
        "unused",
        "SpellCheckingInspection",
        "JavadocReference",
        "JavadocBlankLines",
        "Javadoc"
})
@DaggerGenerated
public final class DaggerTransfersCashStep3Component {
    public static TransfersCashStep3Component.Builder builder() {
        return new CashStep3ComponentBuilder();
    }

    // Both plus setters return the builder for chaining and throw NullPointerException on null;
    // seedInstance returns nothing.
    public static final class CashStep3ComponentBuilder extends TransfersCashStep3Component.Builder {
        public CashStep3Fragment fragment;

        public HostAppComponent hostAppComponent;

        public TransfersComponent transfersComponent;

        @Override
        public CashStep3ComponentBuilder plus(HostAppComponent c) {
            this.hostAppComponent = Preconditions.checkNotNull(c);
            return this;
        }

        @Override
        public CashStep3ComponentBuilder plus(TransfersComponent c) {
            this.transfersComponent = Preconditions.checkNotNull(c);
            return this;
        }

        @Override
        public void seedInstance(CashStep3Fragment seedInstance) {
            this.fragment = Preconditions.checkNotNull(seedInstance);
        }

        @Override
        public TransfersCashStep3Component build() {
            // Any unset input throws IllegalStateException naming its type, checked in the order
            // fragment, transfers component, host-app component.
            Preconditions.checkBuilderRequirement(fragment, CashStep3Fragment.class);
            Preconditions.checkBuilderRequirement(transfersComponent, TransfersComponent.class);
            Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
            // No module objects are passed, because the only factories used here are created with
            // or from no module.
            return new CashStep3ComponentImpl(
                    transfersComponent,
                    hostAppComponent,
                    fragment);
        }
    }

    // One instance per fragment; its two providers are set once in the constructor.
    @SuppressWarnings("ClassCanBeStatic")
    public static final class CashStep3ComponentImpl implements TransfersCashStep3Component {
        public final CashStep3ComponentImpl cashStep3ComponentImpl = this;

        /**
         * Held for injection, where it is handed to the fragment unchanged.
         */
        public final TransfersComponent transfersComponent;

        public Provider bindCashStep3ServiceProvider;

        public Provider cashStep3ViewModelProvider;

        public CashStep3ComponentImpl(TransfersComponent transfersComponentParam,
                                      HostAppComponent hostAppComponentParam,
                                      CashStep3Fragment fragmentParam) {

            this.transfersComponent = transfersComponentParam;
            initialize(transfersComponentParam, hostAppComponentParam, fragmentParam);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final TransfersComponent transfersComponentParam,
                                     final HostAppComponent hostAppComponentParam,
                                     final CashStep3Fragment fragmentParam) {

            // The service factory takes no providers, and DoubleCheck makes the first service
            // built the one that every later get() on this component returns.
            this.bindCashStep3ServiceProvider = DoubleCheck.provider(CashStep3ServiceImpl_Factory.create());
            // Must come after the service line, because the view model factory receives the
            // service provider's value at this point.
            this.cashStep3ViewModelProvider = CashStep3ViewModel_Factory.create(bindCashStep3ServiceProvider);
        }

        /**
         * Builds a new one-entry map on each call, keyed by CashStep3ViewModel.class.
         */
        @SuppressWarnings("unchecked")
        private Map mapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.of(CashStep3ViewModel.class, cashStep3ViewModelProvider);
        }

        /**
         * A new factory for each injection, sharing this component's providers.
         */
        @SuppressWarnings("unchecked")
        private TransfersViewModelFactoryImpl transfersViewModelFactoryImpl() {
            return new TransfersViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
        }

        @Override
        public void inject(CashStep3Fragment fragment) {
            injectCashStep3Fragment(fragment);        }

        /**
         * Sets the view-model factory, then the transfers component, and returns the same
         * instance.
         */
        public final CashStep3Fragment injectCashStep3Fragment(CashStep3Fragment instance) {
            CashStep3Fragment_MembersInjector.injectMViewModelFactory(instance, transfersViewModelFactoryImpl());
            CashStep3Fragment_MembersInjector.injectComponent(instance, transfersComponent);
            return instance;
        }
    }
}
