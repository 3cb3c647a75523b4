/*
 * Assembles the Dagger dependency graph for the remote check deposit status detail screen. The
 * builder collects the detail fragment and two parent components and refuses to build until all
 * three are set. The component constructor wires leaf providers that read from the
 * RemoteCheckDepositComponent into the fetch and analytics action processors, then into a status
 * service, then into the view-model provider. inject() then gives the fragment a new view-model
 * factory backed by the shared view-model provider, plus the parent's configuration.
 */
package com.fenratia.mobile;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.Analytics;
import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsActionProcessor_Factory;
import com.fenratia.mobile.status.domain.FetchRemoteCheckDepositItemStatusActionProcessor_Factory;
import com.fenratia.mobile.status.domain.RemoteCheckDepositItemStatusServiceImpl_Factory;
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository;
import com.fenratia.mobile.status.domain.modelBuilder.RemoteCheckDepositStatusModelBuilder;
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailFragment;
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailFragment_MembersInjector;
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailViewModel;
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
public final class DaggerRemoteCheckDepositItemStatusListComponent {
   /**
    * Each call returns a new, empty builder, so builders never share collected values.
    */
   public static RemoteCheckDepositItemStatusListComponent.Builder builder() {
      return new ItemStatusListComponentBuilder();
   }

   /**
    * Collects the three required inputs through plus() and seedInstance(). Fields stay null until
    * set, and a later call to the same setter overwrites the earlier value.
    */
   public static final class ItemStatusListComponentBuilder extends RemoteCheckDepositItemStatusListComponent.Builder {
      public RemoteCheckDepositStatusDetailFragment fragment;
      public RemoteCheckDepositComponent rdcComponent;
      public HostAppComponent hostAppComponent;

      @Override
      public RemoteCheckDepositItemStatusListComponent build() {
         // The checks run in this order and throw on the first null field. For example, a builder
         // given both components but never seeded fails here, naming the fragment class.
         Preconditions.checkBuilderRequirement(this.fragment, RemoteCheckDepositStatusDetailFragment.class);
         Preconditions.checkBuilderRequirement(this.rdcComponent, RemoteCheckDepositComponent.class);
         Preconditions.checkBuilderRequirement(this.hostAppComponent, HostAppComponent.class);
         // The constructor takes the parent component first and the fragment last, which differs
         // from the field order above.
         return new ItemStatusListComponentImpl(this.rdcComponent, this.hostAppComponent, this.fragment);
      }

      @Override
      public ItemStatusListComponentBuilder plus(RemoteCheckDepositComponent component) {
         // A null argument throws here at once instead of surfacing later in build(). Returning
         // this lets plus() calls be chained.
         this.rdcComponent = Preconditions.checkNotNull(component);
         return this;
      }

      @Override
      public ItemStatusListComponentBuilder plus(HostAppComponent component) {
         this.hostAppComponent = Preconditions.checkNotNull(component);
         return this;
      }

      @Override
      public void seedInstance(RemoteCheckDepositStatusDetailFragment instance) {
         // Returns void, unlike the plus() methods, so it cannot take part in a chain of calls.
         this.fragment = Preconditions.checkNotNull(instance);
      }
   }

   /**
    * One instance holds one set of providers, built once in the constructor and reused by every
    * later inject() call.
    */
   public static final class ItemStatusListComponentImpl implements RemoteCheckDepositItemStatusListComponent {
      public final RemoteCheckDepositComponent rdcComponent;
      public final ItemStatusListComponentImpl self;
      /**
       * These provider fields are assigned only inside initialize(), so they are null until the
       * constructor has run it.
       */
      public Provider statusRepositoryProvider;
      public Provider schedulerProvider;
      public Provider statusModelBuilderProvider;
      public Provider fetchActionProcessor;
      public Provider analyticsProvider;
      public Provider sendAnalyticsActionProcessor;
      public Provider statusService;
      public Provider viewModelProvider;

      public ItemStatusListComponentImpl(
         RemoteCheckDepositComponent rdcComponentParam,
         HostAppComponent hostAppComponentParam,
         RemoteCheckDepositStatusDetailFragment fragment
      ) {
         this.self = this;
         // The stored parent is read later by injectFragment() for the configuration; initialize()
         // uses the parameter instead.
         this.rdcComponent = rdcComponentParam;
         this.initialize(rdcComponentParam, hostAppComponentParam, fragment);
      }

      private Map viewModelMap() {
         // The map has one entry, so RemoteCheckDepositStatusDetailViewModel is the only class
         // this component maps to a provider.
         return ImmutableMap.of(RemoteCheckDepositStatusDetailViewModel.class, this.viewModelProvider);
      }

      private RemoteCheckDepositViewModelFactoryImpl viewModelFactory() {
         // A new map and factory are built on every call, so each injected fragment gets its own
         // factory object, all backed by the same viewModelProvider.
         return new RemoteCheckDepositViewModelFactoryImpl(this.viewModelMap());
      }

      public final void initialize(
         RemoteCheckDepositComponent rdcComponentParam, HostAppComponent hostAppComponentParam, RemoteCheckDepositStatusDetailFragment fragment
      ) {
         // Order matters here. Each create() call receives the current value of the fields passed
         // to it, so the sequence must be leaf providers, then processors, then the service, then
         // the view-model provider. Building any step before its inputs would pass a null in.
         this.statusRepositoryProvider = new DaggerRemoteCheckDepositItemStatusListComponent.ItemStatusListComponentImpl.StatusRepositoryProvider(
            rdcComponentParam
         );
         this.schedulerProvider = new DaggerRemoteCheckDepositItemStatusListComponent.ItemStatusListComponentImpl.SchedulerProvider(rdcComponentParam);
         this.statusModelBuilderProvider = new DaggerRemoteCheckDepositItemStatusListComponent.ItemStatusListComponentImpl.StatusModelBuilderProvider(
            rdcComponentParam
         );
         this.fetchActionProcessor = FetchRemoteCheckDepositItemStatusActionProcessor_Factory.create(
            this.statusRepositoryProvider, this.schedulerProvider, this.statusModelBuilderProvider
         );
         this.analyticsProvider = new DaggerRemoteCheckDepositItemStatusListComponent.ItemStatusListComponentImpl.AnalyticsProvider(rdcComponentParam);
         // Analytics reaches the service only through this processor, which the service takes
         // alongside the fetch processor.
         this.sendAnalyticsActionProcessor = SendAnalyticsActionProcessor_Factory.create(this.analyticsProvider);
         this.statusService = RemoteCheckDepositItemStatusServiceImpl_Factory.create(this.fetchActionProcessor, this.sendAnalyticsActionProcessor);
         this.viewModelProvider = RemoteCheckDepositStatusDetailViewModel_Factory.create(this.statusService);
      }

      @Override
      public void inject(RemoteCheckDepositStatusDetailFragment fragment) {
         // The instance that injectFragment() returns is discarded.
         this.injectFragment(fragment);
      }

      public final RemoteCheckDepositStatusDetailFragment injectFragment(RemoteCheckDepositStatusDetailFragment instance) {
         // The factory is injected first, then the configuration. The configuration is read from
         // the parent on each injection, and a null from provideConfiguration() throws instead of
         // being stored in the fragment.
         RemoteCheckDepositStatusDetailFragment_MembersInjector.injectMViewModelFactory(instance, this.viewModelFactory());
         RemoteCheckDepositStatusDetailFragment_MembersInjector.injectConfiguration(
            instance, Preconditions.checkNotNullFromComponent(this.rdcComponent.provideConfiguration())
         );
         return instance;
      }

      /**
       * Adapts a parent component method to a Provider. Each get() calls analytics() again, keeps
       * nothing between calls, and throws if the parent returns null.
       */
      public static final class AnalyticsProvider implements Provider {
         public final RemoteCheckDepositComponent rdcComponent;

         public AnalyticsProvider(RemoteCheckDepositComponent rdcComponentParam) {
            this.rdcComponent = rdcComponentParam;
         }

         @Override
         public Analytics get() {
            return Preconditions.checkNotNullFromComponent(this.rdcComponent.analytics());
         }
      }

      /**
       * Same adapter pattern as AnalyticsProvider, here for scheduler().
       */
      public static final class SchedulerProvider implements Provider {
         public final RemoteCheckDepositComponent rdcComponent;

         public SchedulerProvider(RemoteCheckDepositComponent rdcComponentParam) {
            this.rdcComponent = rdcComponentParam;
         }

         @Override
         public Scheduler get() {
            return Preconditions.checkNotNullFromComponent(this.rdcComponent.scheduler());
         }
      }

      /**
       * Same adapter pattern, here for provideStatusModelBuilder().
       */
      public static final class StatusModelBuilderProvider implements Provider {
         public final RemoteCheckDepositComponent rdcComponent;

         public StatusModelBuilderProvider(RemoteCheckDepositComponent rdcComponentParam) {
            this.rdcComponent = rdcComponentParam;
         }

         @Override
         public RemoteCheckDepositStatusModelBuilder get() {
            return Preconditions.checkNotNullFromComponent(this.rdcComponent.provideStatusModelBuilder());
         }
      }

      /**
       * Same adapter pattern, here for provideStatusRepository(). It is the first provider
       * initialize() creates, because the fetch processor needs it.
       */
      public static final class StatusRepositoryProvider implements Provider {
         public final RemoteCheckDepositComponent rdcComponent;

         public StatusRepositoryProvider(RemoteCheckDepositComponent rdcComponentParam) {
            this.rdcComponent = rdcComponentParam;
         }

         @Override
         public RemoteCheckDepositStatusRepository get() {
            return Preconditions.checkNotNullFromComponent(this.rdcComponent.provideStatusRepository());
         }
      }
   }
}
