/*
 * Builds the object graph for the transfers status screen. The builder collects the fragment, a
 * TransfersComponent and a HostAppComponent; it rejects nulls as they are set and refuses to build
 * until all three are present. The component wires the TransfersComponent into the status-fetching
 * processor, pairs that processor with the transfer-selection processor in one memoized status
 * service, and puts TransfersStatusViewModel providers on that service. Injection gives the
 * fragment only a view model factory; unlike the position overlay component, neither the fragment
 * nor this component keeps the TransfersComponent.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.module.transfers.TransfersViewModelFactoryImpl;
import com.fenratia.mobile.module.transfers.domain.status.GetTransfersStatusActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.status.OnSelectTransferActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.status.TransfersStatusServiceImpl_Factory;
import com.fenratia.mobile.module.transfers.presentation.status.TransfersStatusFragment;
import com.fenratia.mobile.module.transfers.presentation.status.TransfersStatusFragment_MembersInjector;
import com.fenratia.mobile.module.transfers.presentation.status.TransfersStatusViewModel;
import com.fenratia.mobile.module.transfers.presentation.status.TransfersStatusViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import unnamed.StatusBuilderMarker;
import unnamed.StatusComponentMarker;

@DaggerGenerated
public final class DaggerTransfersStatusComponent {
   public static TransfersStatusComponent.Builder builder() {
      // The null only picks the marker constructor, which delegates to the empty one and leaves
      // the fields unset.
      return new DaggerTransfersStatusComponent.StatusComponentBuilder(null);
   }

   /**
    * Setters throw a NullPointerException at once on null; a later call overwrites the earlier
    * value.
    */
   public static final class StatusComponentBuilder extends TransfersStatusComponent.Builder {
      public TransfersStatusFragment fragment;
      public TransfersComponent transfersComponent;
      public HostAppComponent hostAppComponent;

      // Marker-parameter constructor used by builder()
      public StatusComponentBuilder(StatusBuilderMarker marker) {
         this();
      }

      public StatusComponentBuilder() {
      }

      @Override
      public DaggerTransfersStatusComponent.StatusComponentBuilder plus(HostAppComponent component) {
         this.hostAppComponent = Preconditions.checkNotNull(component);
         return this;
      }

      @Override
      public DaggerTransfersStatusComponent.StatusComponentBuilder plus(TransfersComponent component) {
         this.transfersComponent = Preconditions.checkNotNull(component);
         return this;
      }

      @Override
      public TransfersStatusComponent build() {
         // The checks run fragment first, then TransfersComponent, then HostAppComponent, so the
         // first missing input is the one named in the IllegalStateException.
         Preconditions.checkBuilderRequirement(this.fragment, TransfersStatusFragment.class);
         Preconditions.checkBuilderRequirement(this.transfersComponent, TransfersComponent.class);
         Preconditions.checkBuilderRequirement(this.hostAppComponent, HostAppComponent.class);
         // Only the TransfersComponent reaches any provider; the host component and the fragment
         // pass through initialize unused.
         return new DaggerTransfersStatusComponent.StatusComponentImpl(this.transfersComponent, this.hostAppComponent, this.fragment, null);
      }

      @Override
      public void seedInstance(TransfersStatusFragment fragment) {
         this.fragment = Preconditions.checkNotNull(fragment);
      }
   }

   public static final class StatusComponentImpl implements TransfersStatusComponent {
      public Provider getTransfersStatusProcessorProvider;
      public final DaggerTransfersStatusComponent.StatusComponentImpl self = this;
      public Provider transfersComponentProvider;
      public Provider transfersStatusServiceFactory;
      public Provider transfersStatusServiceProvider;
      public Provider transfersStatusViewModelProvider;

      public StatusComponentImpl(TransfersComponent transfersComponent, HostAppComponent hostAppComponent, TransfersStatusFragment fragment) {
         this.initialize(transfersComponent, hostAppComponent, fragment);
      }

      public StatusComponentImpl(TransfersComponent transfersComponent, HostAppComponent hostAppComponent, TransfersStatusFragment fragment, StatusComponentMarker marker) {
         this(transfersComponent, hostAppComponent, fragment);
      }

      private Map viewModelMap() {
         // This map sends the view model class to an unmemoized provider whose service dependency
         // is memoized.
         return ImmutableMap.of(TransfersStatusViewModel.class, this.transfersStatusViewModelProvider);
      }

      private TransfersViewModelFactoryImpl viewModelFactory() {
         // A new map and factory object are created on each call, one per injected fragment.
         return new TransfersViewModelFactoryImpl(this.viewModelMap());
      }

      public final void initialize(TransfersComponent transfersComponent, HostAppComponent hostAppComponent, TransfersStatusFragment fragment) {
         // Each create captures the provider it is handed at that moment. This line must therefore
         // run before the processor factory is made, and the processor factory before the service
         // factory; a different order would pass null.
         this.transfersComponentProvider = InstanceFactory.create(transfersComponent);
         this.getTransfersStatusProcessorProvider = GetTransfersStatusActionProcessor_Factory.create(this.transfersComponentProvider);
         // The status processor comes first and the dependency-free selection processor second,
         // matching the service factory's parameter order.
         this.transfersStatusServiceFactory = TransfersStatusServiceImpl_Factory.create(this.getTransfersStatusProcessorProvider, OnSelectTransferActionProcessor_Factory.create());
         // The first get builds the service and later gets reuse it, so every status view model
         // from this component shares one service.
         Provider serviceProvider = DoubleCheck.provider(this.transfersStatusServiceFactory);
         this.transfersStatusServiceProvider = serviceProvider;
         this.transfersStatusViewModelProvider = TransfersStatusViewModel_Factory.create(serviceProvider);
      }

      public final TransfersStatusFragment injectMembers(TransfersStatusFragment fragment) {
         // The view model factory is the only member written into the fragment.
         TransfersStatusFragment_MembersInjector.injectMViewModelFactory(fragment, this.viewModelFactory());
         return fragment;
      }

      @Override
      public void inject(TransfersStatusFragment fragment) {
         this.injectMembers(fragment);
      }
   }
}
