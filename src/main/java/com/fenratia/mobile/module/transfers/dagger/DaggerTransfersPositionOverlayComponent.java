/*
 * Builds and wires the object graph for the position overlay screen. The nested builder collects a
 * fragment, a HostAppComponent and a TransfersComponent, and it will not build until all three are
 * set. The component then chains providers from the TransfersComponent to the share-validation
 * processor, then to one memoized overlay service, then to PositionOverlayViewModel. Injecting a
 * fragment stores the TransfersComponent in it and gives it a view model factory keyed by the view
 * model class. The calls must come in this order: seedInstance and both plus methods in any order,
 * then build, then inject.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.module.transfers.TransfersViewModelFactoryImpl;
import com.fenratia.mobile.module.transfers.domain.positions.PositionOverlayServiceImpl_Factory;
import com.fenratia.mobile.module.transfers.domain.positions.processors.EditSharesActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.positions.processors.OverlayTransferAllSharesActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.domain.positions.processors.ValidateSharesActionProcessor_Factory;
import com.fenratia.mobile.module.transfers.presentation.positions.PositionOverlayFragment;
import com.fenratia.mobile.module.transfers.presentation.positions.PositionOverlayFragment_MembersInjector;
import com.fenratia.mobile.module.transfers.presentation.positions.PositionOverlayViewModel;
import com.fenratia.mobile.module.transfers.presentation.positions.PositionOverlayViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import unnamed.BuilderConstructorMarker;
import unnamed.ComponentConstructorMarker;

@DaggerGenerated
public final class DaggerTransfersPositionOverlayComponent {
   public static TransfersPositionOverlayComponent.Builder builder() {
      // The null argument only selects the marker constructor, which delegates to the empty one,
      // so the builder starts with all three fields unset.
      return new DaggerTransfersPositionOverlayComponent.PositionOverlayComponentBuilder(null);
   }

   /**
    * Each setter rejects null at once with a NullPointerException, so a missing input can only
    * show up as an unset field when build runs.
    */
   public static final class PositionOverlayComponentBuilder extends TransfersPositionOverlayComponent.Builder {
      public PositionOverlayFragment fragment;
      public HostAppComponent hostAppComponent;
      public TransfersComponent transfersComponent;

      // Marker-parameter constructor used by builder()
      public PositionOverlayComponentBuilder(BuilderConstructorMarker marker) {
         this();
      }

      public PositionOverlayComponentBuilder() {
      }

      @Override
      public DaggerTransfersPositionOverlayComponent.PositionOverlayComponentBuilder plus(HostAppComponent component) {
         this.hostAppComponent = Preconditions.checkNotNull(component);
         return this;
      }

      @Override
      public DaggerTransfersPositionOverlayComponent.PositionOverlayComponentBuilder plus(TransfersComponent component) {
         this.transfersComponent = Preconditions.checkNotNull(component);
         return this;
      }

      @Override
      public TransfersPositionOverlayComponent build() {
         // Each missing input fails with an IllegalStateException naming its type, and the checks
         // run in this order. For example, a builder lacking both the fragment and the host
         // component reports the fragment.
         Preconditions.checkBuilderRequirement(this.fragment, PositionOverlayFragment.class);
         Preconditions.checkBuilderRequirement(this.hostAppComponent, HostAppComponent.class);
         Preconditions.checkBuilderRequirement(this.transfersComponent, TransfersComponent.class);
         // The host component and the fragment are passed on, but initialize never reads them;
         // only the TransfersComponent is kept, and the null is the marker argument.
         return new DaggerTransfersPositionOverlayComponent.PositionOverlayComponentImpl(this.hostAppComponent, this.transfersComponent, this.fragment, null);
      }

      @Override
      public void seedInstance(PositionOverlayFragment fragment) {
         this.fragment = Preconditions.checkNotNull(fragment);
      }
   }

   public static final class PositionOverlayComponentImpl implements TransfersPositionOverlayComponent {
      public Provider positionOverlayServiceFactory;
      public Provider positionOverlayServiceProvider;
      public Provider positionOverlayViewModelProvider;
      public final DaggerTransfersPositionOverlayComponent.PositionOverlayComponentImpl self = this;
      public Provider transfersComponentProvider;
      /**
       * Held directly so that injectMembers can hand this same instance to every fragment, apart
       * from the provider that wraps it in initialize.
       */
      public final TransfersComponent transfersComponent;
      public Provider validateSharesProcessorProvider;

      public PositionOverlayComponentImpl(HostAppComponent hostAppComponent, TransfersComponent transfersComponent, PositionOverlayFragment fragment) {
         this.transfersComponent = transfersComponent;
         this.initialize(hostAppComponent, transfersComponent, fragment);
      }

      public PositionOverlayComponentImpl(HostAppComponent hostAppComponent, TransfersComponent transfersComponent, PositionOverlayFragment fragment, ComponentConstructorMarker marker) {
         this(hostAppComponent, transfersComponent, fragment);
      }

      private Map viewModelMap() {
         // This is a one-entry map from the view model class to its provider. That provider is not
         // memoized, but the service it feeds is.
         return ImmutableMap.of(PositionOverlayViewModel.class, this.positionOverlayViewModelProvider);
      }

      private TransfersViewModelFactoryImpl viewModelFactory() {
         // A new map and a new factory are built on each call, so each injected fragment gets its
         // own factory object, backed by the same providers.
         return new TransfersViewModelFactoryImpl(this.viewModelMap());
      }

      public final void initialize(HostAppComponent hostAppComponent, TransfersComponent transfersComponent, PositionOverlayFragment fragment) {
         // Each create call captures the provider reference it is given at that moment. This field
         // must therefore be set before the validation factory is created, and likewise down the
         // chain; reordering these steps would pass null into a factory.
         this.transfersComponentProvider = InstanceFactory.create(transfersComponent);
         this.validateSharesProcessorProvider = ValidateSharesActionProcessor_Factory.create(this.transfersComponentProvider);
         // The edit-shares and transfer-all-shares processors take no dependencies; only the
         // validation processor reaches the TransfersComponent.
         this.positionOverlayServiceFactory = PositionOverlayServiceImpl_Factory.create(EditSharesActionProcessor_Factory.create(), OverlayTransferAllSharesActionProcessor_Factory.create(), this.validateSharesProcessorProvider);
         // The first get builds the service and later gets return that instance, so every view
         // model made by this component shares one service.
         Provider serviceProvider = DoubleCheck.provider(this.positionOverlayServiceFactory);
         this.positionOverlayServiceProvider = serviceProvider;
         this.positionOverlayViewModelProvider = PositionOverlayViewModel_Factory.create(serviceProvider);
      }

      public final PositionOverlayFragment injectMembers(PositionOverlayFragment fragment) {
         // The TransfersComponent is written into the fragment first, then a fresh view model
         // factory; injectMembers also returns the fragment it was given.
         PositionOverlayFragment_MembersInjector.injectComponent(fragment, this.transfersComponent);
         PositionOverlayFragment_MembersInjector.injectMViewModelFactory(fragment, this.viewModelFactory());
         return fragment;
      }

      @Override
      public void inject(PositionOverlayFragment fragment) {
         this.injectMembers(fragment);
      }
   }
}
