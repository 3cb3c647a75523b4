/*
 * Assembles the object graph for PositionsStep2Fragment. The builder gathers the host app
 * component, the TransfersComponent and the fragment, and build verifies all three before it
 * creates the component. initialize chains providers from the TransfersComponent through two
 * action processors into a PositionsStep2Service that is kept as one instance per component. That
 * service feeds PositionsStep2ViewModel. Injection gives the fragment three things: a ViewModel
 * factory keyed by that ViewModel class, the TransfersComponent itself and an analytics object
 * taken from it.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.module.transfers.TransfersViewModelFactoryImpl;
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep2ServiceImpl_Factory;
import com.fenratia.mobile.module.transfers.domain.positions.processors.Step2LoadScreenActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.positions.processors.SubmitTransferActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep2Fragment;
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep2Fragment_MembersInjector;
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep2ViewModel;
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep2ViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
public final class DaggerPositionsStep2FragmentComponent {
  public static PositionsStep2FragmentComponent.Builder builder() {
    return new PositionsStep2FragmentComponentBuilder();
  }

  public static final class PositionsStep2FragmentComponentBuilder extends PositionsStep2FragmentComponent.Builder {
    public HostAppComponent hostAppComponent;

    public TransfersComponent transfersComponent;

    public PositionsStep2Fragment fragment;

    public PositionsStep2FragmentComponentBuilder() {
    }

    @Override
    public PositionsStep2FragmentComponentBuilder plus(HostAppComponent hostAppComponent) {
      this.hostAppComponent = Preconditions.checkNotNull(hostAppComponent);
      return this;
    }

    @Override
    public PositionsStep2FragmentComponentBuilder plus(TransfersComponent transfersComponent) {
      this.transfersComponent = Preconditions.checkNotNull(transfersComponent);
      return this;
    }

    @Override
    public void seedInstance(PositionsStep2Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public PositionsStep2FragmentComponent build() {
      // The checks run in this order: fragment, host component, transfers component. The first one
      // missing makes build throw, so both plus calls and seedInstance must come before build.
      Preconditions.checkBuilderRequirement(fragment, PositionsStep2Fragment.class);
      Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
      Preconditions.checkBuilderRequirement(transfersComponent, TransfersComponent.class);
      return new PositionsStep2FragmentComponentImpl(hostAppComponent, transfersComponent, fragment);
    }
  }

  public static final class PositionsStep2FragmentComponentImpl implements PositionsStep2FragmentComponent {
    public final TransfersComponent transfersComponent;

    public final PositionsStep2FragmentComponentImpl self = this;

    /**
     * These raw provider fields are assigned only in initialize and are null until the constructor
     * has run it.
     */
    public Provider transfersComponentProvider;

    public Provider step2LoadScreenActionProcessorProvider;

    public Provider submitTransferActionProcessorProvider;

    public Provider positionsStep2ServiceImplProvider;

    public Provider positionsStep2ServiceProvider;

    public Provider positionsStep2ViewModelProvider;

    public PositionsStep2FragmentComponentImpl(HostAppComponent hostAppComponentParam,
        TransfersComponent transfersComponentParam, PositionsStep2Fragment fragmentParam) {
      this.transfersComponent = transfersComponentParam;

      // initialize must run inside the constructor because inject reads provider fields that only
      // it assigns.
      initialize(hostAppComponentParam, transfersComponentParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final HostAppComponent hostAppComponentParam,
        final TransfersComponent transfersComponentParam, final PositionsStep2Fragment fragmentParam) {
      // Wraps the TransfersComponent that was passed in as a provider returning that same
      // instance, so both processors below receive one shared component.
      this.transfersComponentProvider = InstanceFactory.create(transfersComponentParam);
      this.step2LoadScreenActionProcessorProvider = Step2LoadScreenActionProcessor_Factory.create(transfersComponentProvider);
      this.submitTransferActionProcessorProvider = SubmitTransferActionProcessor_Factory.create(transfersComponentProvider);
      // The order of these lines matters. Each provider is built from ones assigned on earlier
      // lines, so moving a line up would pass a null provider into a factory.
      this.positionsStep2ServiceImplProvider = PositionsStep2ServiceImpl_Factory.create(step2LoadScreenActionProcessorProvider, submitTransferActionProcessorProvider);
      // DoubleCheck memoizes the service. It is created on the first get, and every later get from
      // this component returns that same PositionsStep2Service.
      this.positionsStep2ServiceProvider = DoubleCheck.provider((Provider) positionsStep2ServiceImplProvider);
      // Unlike the service provider, this ViewModel provider is not wrapped in DoubleCheck.
      this.positionsStep2ViewModelProvider = PositionsStep2ViewModel_Factory.create(positionsStep2ServiceProvider);
    }

    @Override
    public void inject(PositionsStep2Fragment fragment) {
      injectFragment(fragment);
    }

    public final PositionsStep2Fragment injectFragment(PositionsStep2Fragment instance) {
      // A new TransfersViewModelFactoryImpl is built on each injection. Its map points at this
      // component's providers, so the memoized service behind it is still shared.
      PositionsStep2Fragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      PositionsStep2Fragment_MembersInjector.injectComponent(instance, transfersComponent);
      // checkNotNullFromComponent throws if provideAnalytics returns null, which exposes a broken
      // upstream binding at injection time.
      PositionsStep2Fragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(transfersComponent.provideAnalytics()));
      return instance;
    }

    @SuppressWarnings("rawtypes")
    public final TransfersViewModelFactoryImpl viewModelFactory() {
      return new TransfersViewModelFactoryImpl(viewModelMap());
    }

    @SuppressWarnings("rawtypes")
    private Map viewModelMap() {
      // ImmutableMap.of with one pair builds a map with a single entry. The raw Map return type
      // lets the untyped provider field be stored without a cast.
      return ImmutableMap.of(PositionsStep2ViewModel.class, positionsStep2ViewModelProvider);
    }
  }
}
