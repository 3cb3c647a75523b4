/*
 * Assembles the object graph for TransferDetailsFragment. The builder gathers the
 * TransfersComponent, the host app component and the fragment, and build verifies all three.
 * initialize feeds the TransfersComponent into processors that load transfer details and cancel a
 * transfer, then adds a back-press processor with no inputs. It combines all three into a
 * TransferDetailsService, held once per component, which backs TransferDetailsViewModel. Injection
 * hands the fragment a ViewModel factory for that class and the feature flags from the
 * TransfersComponent.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.module.transfers.TransfersViewModelFactoryImpl;
import com.fenratia.mobile.module.transfers.domain.status.CancelTransferActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.status.GetTransferDetailsActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.status.OnDetailsBackPressActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.status.TransferDetailsServiceImpl_Factory;
import com.fenratia.mobile.module.transfers.presentation.status.TransferDetailsFragment;
import com.fenratia.mobile.module.transfers.presentation.status.TransferDetailsFragment_MembersInjector;
import com.fenratia.mobile.module.transfers.presentation.status.TransferDetailsViewModel;
import com.fenratia.mobile.module.transfers.presentation.status.TransferDetailsViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
public final class DaggerTransferDetailsComponent {
  public static TransferDetailsComponent.Builder builder() {
    return new TransferDetailsComponentBuilder();
  }

  public static final class TransferDetailsComponentBuilder extends TransferDetailsComponent.Builder {
    public HostAppComponent hostAppComponent;

    public TransfersComponent transfersComponent;

    public TransferDetailsFragment fragment;

    public TransferDetailsComponentBuilder() {
    }

    @Override
    public TransferDetailsComponentBuilder plus(HostAppComponent hostAppComponent) {
      this.hostAppComponent = Preconditions.checkNotNull(hostAppComponent);
      return this;
    }

    @Override
    public TransferDetailsComponentBuilder plus(TransfersComponent transfersComponent) {
      this.transfersComponent = Preconditions.checkNotNull(transfersComponent);
      return this;
    }

    @Override
    public void seedInstance(TransferDetailsFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public TransferDetailsComponent build() {
      // The checks run fragment, transfers component, then host component, and build throws at the
      // first one not set.
      Preconditions.checkBuilderRequirement(fragment, TransferDetailsFragment.class);
      Preconditions.checkBuilderRequirement(transfersComponent, TransfersComponent.class);
      Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
      return new TransferDetailsComponentImpl(transfersComponent, hostAppComponent, fragment);
    }
  }

  public static final class TransferDetailsComponentImpl implements TransferDetailsComponent {
    public final TransfersComponent transfersComponent;

    public final TransferDetailsComponentImpl self = this;

    /**
     * Each raw provider is assigned once in initialize and stays null until the constructor calls
     * it.
     */
    public Provider transfersComponentProvider;

    public Provider getTransferDetailsProcessorProvider;

    public Provider cancelTransferProcessorProvider;

    public Provider transferDetailsServiceImplProvider;

    public Provider transferDetailsServiceProvider;

    public Provider transferDetailsViewModelProvider;

    public TransferDetailsComponentImpl(TransfersComponent transfersComponentParam,
        HostAppComponent hostAppComponentParam, TransferDetailsFragment fragmentParam) {
      this.transfersComponent = transfersComponentParam;

      initialize(transfersComponentParam, hostAppComponentParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final TransfersComponent transfersComponentParam,
        final HostAppComponent hostAppComponentParam, final TransferDetailsFragment fragmentParam) {
      // InstanceFactory returns the same TransfersComponent on every get, so both processors below
      // receive the one component this was built with.
      this.transfersComponentProvider = InstanceFactory.create(transfersComponentParam);
      this.getTransferDetailsProcessorProvider = GetTransferDetailsActionProcessor_Factory.create(transfersComponentProvider);
      this.cancelTransferProcessorProvider = CancelTransferActionProcessor_Factory.create(transfersComponentProvider);
      // The three processors are passed positionally to the service factory. The fields are raw,
      // so swapping the load and cancel providers would still compile, with only an unchecked
      // warning.
      this.transferDetailsServiceImplProvider = TransferDetailsServiceImpl_Factory.create(getTransferDetailsProcessorProvider, cancelTransferProcessorProvider, OnDetailsBackPressActionProcessor_Factory.create());
      // DoubleCheck makes the service a single instance per component, created lazily on the first
      // get.
      this.transferDetailsServiceProvider = DoubleCheck.provider((Provider) transferDetailsServiceImplProvider);
      // The ViewModel provider is built on the memoized service provider, so every get of the
      // service through it yields the same TransferDetailsService.
      this.transferDetailsViewModelProvider = TransferDetailsViewModel_Factory.create(transferDetailsServiceProvider);
    }

    @Override
    public void inject(TransferDetailsFragment fragment) {
      injectFragment(fragment);
    }

    public final TransferDetailsFragment injectFragment(TransferDetailsFragment instance) {
      // Unlike the PositionsStep2 and third-party input fragments, this fragment receives no
      // TransfersComponent. It gets only the ViewModel factory and the feature flags.
      TransferDetailsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      // checkNotNullFromComponent throws when provideTransfersFeatureFlags returns null, so the
      // fragment is never given null flags.
      TransferDetailsFragment_MembersInjector.injectTransfersFeatureFlags(instance, Preconditions.checkNotNullFromComponent(transfersComponent.provideTransfersFeatureFlags()));
      return instance;
    }

    @SuppressWarnings("rawtypes")
    private TransfersViewModelFactoryImpl viewModelFactory() {
      return new TransfersViewModelFactoryImpl(viewModelMap());
    }

    @SuppressWarnings("rawtypes")
    private Map viewModelMap() {
      // The factory's map holds a single entry, keyed by TransferDetailsViewModel.class.
      return ImmutableMap.of(TransferDetailsViewModel.class, transferDetailsViewModelProvider);
    }
  }
}
