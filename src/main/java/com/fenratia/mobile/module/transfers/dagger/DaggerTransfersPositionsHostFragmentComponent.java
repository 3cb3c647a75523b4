/*
 * Creates the builder and component for the positions host fragment, using the same seed, plus and
 * build sequence as the other transfers components. The builder needs a fragment, a
 * TransfersComponent and a HostAppComponent before build succeeds. The component implementation
 * keeps none of them, and its inject writes nothing into the fragment. The null checks and build
 * requirements are therefore the only effect of this chain.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsHostFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import unnamed.PositionsHostBuilderMarker;
import unnamed.PositionsHostComponentMarker;

@DaggerGenerated
public final class DaggerTransfersPositionsHostFragmentComponent {
   public static TransfersPositionsHostFragmentComponent.Builder builder() {
      // The null selects the marker constructor, which only delegates, so all builder fields start
      // unset.
      return new DaggerTransfersPositionsHostFragmentComponent.PositionsHostFragmentBuilder(null);
   }

   /**
    * Each plus and seedInstance call throws a NullPointerException on null and replaces any value
    * set before.
    */
   public static final class PositionsHostFragmentBuilder extends TransfersPositionsHostFragmentComponent.Builder {
      public PositionsHostFragment fragment;
      public TransfersComponent transfersComponent;
      public HostAppComponent hostAppComponent;

      // Marker-parameter constructor used by builder()
      public PositionsHostFragmentBuilder(PositionsHostBuilderMarker marker) {
         this();
      }

      public PositionsHostFragmentBuilder() {
      }

      @Override
      public DaggerTransfersPositionsHostFragmentComponent.PositionsHostFragmentBuilder plus(HostAppComponent component) {
         this.hostAppComponent = Preconditions.checkNotNull(component);
         return this;
      }

      @Override
      public DaggerTransfersPositionsHostFragmentComponent.PositionsHostFragmentBuilder plus(TransfersComponent component) {
         this.transfersComponent = Preconditions.checkNotNull(component);
         return this;
      }

      @Override
      public TransfersPositionsHostFragmentComponent build() {
         // The checks run in the order fragment, TransfersComponent, HostAppComponent, so the
         // first one missing is the type named in the IllegalStateException.
         Preconditions.checkBuilderRequirement(this.fragment, PositionsHostFragment.class);
         Preconditions.checkBuilderRequirement(this.transfersComponent, TransfersComponent.class);
         Preconditions.checkBuilderRequirement(this.hostAppComponent, HostAppComponent.class);
         return new DaggerTransfersPositionsHostFragmentComponent.PositionsHostFragmentComponentImpl(this.transfersComponent, this.hostAppComponent, this.fragment, null);
      }

      @Override
      public void seedInstance(PositionsHostFragment fragment) {
         this.fragment = Preconditions.checkNotNull(fragment);
      }
   }

   public static final class PositionsHostFragmentComponentImpl implements TransfersPositionsHostFragmentComponent {
      public final DaggerTransfersPositionsHostFragmentComponent.PositionsHostFragmentComponentImpl self = this;

      public PositionsHostFragmentComponentImpl(TransfersComponent transfersComponent, HostAppComponent hostAppComponent, PositionsHostFragment fragment, PositionsHostComponentMarker marker) {
         this(transfersComponent, hostAppComponent, fragment);
      }

      /**
       * All three inputs are received so that the builder's call matches, but none is stored or
       * passed anywhere.
       */
      public PositionsHostFragmentComponentImpl(TransfersComponent transfersComponent, HostAppComponent hostAppComponent, PositionsHostFragment fragment) {
      }

      @Override
      public void inject(PositionsHostFragment fragment) {
      }
   }
}
