/*
 * Wires the object graph for the deposit enrollment screen with Dagger. A builder collects the
 * fragment, the root deposit component and the host app component, and build requires all three.
 * Wrapper providers read the cache, repository, model builder, analytics and dispatcher from the
 * root component. The fetch and analytics action processors, together with two processors that
 * take no inputs, feed the enrollment service, and the view model factory combines that service
 * with a mapper, a reducer and the dispatcher. Injection gives the fragment a view model factory,
 * and also the cache, configuration and selected-account flow read straight from the root
 * component.
 */
package com.fenratia.mobile;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.Analytics;
import com.fenratia.mobile.commoninterface.DispatcherProvider;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsMarsV2ActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.FetchEnrollmentActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.NavigateToCallSchwabDialerActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.NavigateToMyProfileActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.RdcEnrollmentServiceImpl_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilder;
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentFragment_MembersInjector;
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentStateReducer_Factory;
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentViewActionMapper_Factory;
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentViewModel;
import com.fenratia.mobile.remotecheckdeposit.presentation.enrollment.RdcEnrollmentViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRemoteCheckDepositEnrollmentComponent {
  // Returns a new, empty builder on each call. The caller must set both components and seed the
  // fragment before calling build.
  public static RemoteCheckDepositEnrollmentComponent.Builder builder() {
    return new EnrollmentComponentBuilder();
  }

  // Holds the inputs until build runs; each field remains null until its setter is called.
  public static final class EnrollmentComponentBuilder extends RemoteCheckDepositEnrollmentComponent.Builder {
    public RdcEnrollmentFragment fragment;

    public RemoteCheckDepositRootComponent rootComponent;

    public HostAppComponent hostAppComponent;

    @Override
    public RemoteCheckDepositEnrollmentComponent build() {
      // Throws IllegalStateException for the first missing input, checked in the order fragment,
      // root component, host component.
      Preconditions.checkBuilderRequirement(fragment, RdcEnrollmentFragment.class);
      Preconditions.checkBuilderRequirement(rootComponent, RemoteCheckDepositRootComponent.class);
      Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
      // The constructor takes the root component, the host component and then the fragment.
      return new EnrollmentComponentImpl(rootComponent, hostAppComponent, fragment);
    }

    @Override
    public EnrollmentComponentBuilder plus(RemoteCheckDepositRootComponent rootComponent) {
      // Rejects null at once with a NullPointerException; returns this for chaining.
      this.rootComponent = Preconditions.checkNotNull(rootComponent);
      return this;
    }

    @Override
    public EnrollmentComponentBuilder plus(HostAppComponent firmwideHostAppComponent) {
      // Same null rule, applied to the host app component.
      this.hostAppComponent = Preconditions.checkNotNull(firmwideHostAppComponent);
      return this;
    }

    @Override
    public void seedInstance(RdcEnrollmentFragment fragment) {
      // Returns nothing, so it cannot end a chain of calls.
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  // Provider fields are assigned once during construction, then read when a fragment is injected.
  public static final class EnrollmentComponentImpl implements RemoteCheckDepositEnrollmentComponent {
    public final EnrollmentComponentImpl self = this;

    public Provider cacheProvider;

    public Provider remoteCheckDepositRepositoryProvider;

    public Provider remoteCheckDepositModelBuilderProvider;

    public Provider fetchEnrollmentActionProcessorProvider;

    public Provider analyticsProvider;

    public Provider sendAnalyticsMarsV2ActionProcessorProvider;

    public Provider rdcEnrollmentServiceImplProvider;

    public Provider dispatcherProvider;

    public Provider rdcEnrollmentViewModelProvider;

    /**
     * Kept as a direct reference because injection reads the cache, configuration and
     * selected-account flow from it without providers.
     */
    public final RemoteCheckDepositRootComponent rootComponent;

    @SuppressWarnings("unchecked")
    public EnrollmentComponentImpl(RemoteCheckDepositRootComponent rootComponentParam,
        final HostAppComponent hostAppComponentParam,
        final RdcEnrollmentFragment fragment) {
      this.rootComponent = rootComponentParam;
      // Must finish before inject runs, since the view model map reads a provider field that
      // initialize assigns.
      initialize(rootComponentParam, hostAppComponentParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private Map mapOfClassOfAndProviderOf() {
      // One-entry immutable map keyed by the enrollment view model class. Any other class has no
      // provider in this component.
      return ImmutableMap.of(RdcEnrollmentViewModel.class, rdcEnrollmentViewModelProvider);
    }

    private RemoteCheckDepositViewModelFactoryImpl remoteCheckDepositViewModelFactoryImpl() {
      // Creates a new map and factory on each call, sharing the provider objects across every
      // injected fragment.
      return new RemoteCheckDepositViewModelFactoryImpl(mapOfClassOfAndProviderOf());
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final RemoteCheckDepositRootComponent rootComponentParam,
        final HostAppComponent hostAppComponentParam,
        final RdcEnrollmentFragment fragmentParam) {
      // Assignments follow the dependencies: each factory receives only provider fields assigned
      // above it.
      this.cacheProvider = new CacheProvider2(rootComponentParam);
      this.remoteCheckDepositRepositoryProvider = new RepositoryProvider(rootComponentParam);
      this.remoteCheckDepositModelBuilderProvider = new ModelBuilderProvider(rootComponentParam);
      // The fetch processor takes the cache, repository and model builder providers, in that
      // argument order.
      this.fetchEnrollmentActionProcessorProvider = FetchEnrollmentActionProcessor_Factory.create(cacheProvider, remoteCheckDepositRepositoryProvider, remoteCheckDepositModelBuilderProvider);
      this.analyticsProvider = new AnalyticsProvider2(rootComponentParam);
      this.sendAnalyticsMarsV2ActionProcessorProvider = SendAnalyticsMarsV2ActionProcessor_Factory.create(analyticsProvider);
      // The two processors that take no inputs get factories created inline. The fetch and
      // analytics providers must already be assigned.
      this.rdcEnrollmentServiceImplProvider = RdcEnrollmentServiceImpl_Factory.create(fetchEnrollmentActionProcessorProvider, NavigateToMyProfileActionProcessor_Factory.create(), NavigateToCallSchwabDialerActionProcessor_Factory.create(), sendAnalyticsMarsV2ActionProcessorProvider);
      this.dispatcherProvider = new DispatcherProviderProvider(rootComponentParam);
      // The final link in the chain, and the only provider that the view model map exposes.
      this.rdcEnrollmentViewModelProvider = RdcEnrollmentViewModel_Factory.create(rdcEnrollmentServiceImplProvider, RdcEnrollmentViewActionMapper_Factory.create(), RdcEnrollmentStateReducer_Factory.create(), dispatcherProvider);
    }

    @Override
    public void inject(RdcEnrollmentFragment fragment) {
      injectRdcEnrollmentFragment(fragment);
    }

    public final RdcEnrollmentFragment injectRdcEnrollmentFragment(RdcEnrollmentFragment instance) {
      // The view model factory is set first. The three members after it come straight from the
      // root component.
      RdcEnrollmentFragment_MembersInjector.injectViewModelFactory(instance, remoteCheckDepositViewModelFactoryImpl());
      // This calls the root component's cache method separately from the cache provider wrapper. A
      // null from that method throws NullPointerException here.
      RdcEnrollmentFragment_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(rootComponent.provideCache()));
      RdcEnrollmentFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(rootComponent.provideConfiguration()));
      // The fragment receives whatever flow object the root component's method returns at the
      // moment of injection.
      RdcEnrollmentFragment_MembersInjector.injectSelectedAccountStateFlow(instance, Preconditions.checkNotNullFromComponent(rootComponent.provideSelectedAccountStateFlow()));
      return instance;
    }

    /**
     * Calls the root component's cache method on every get and keeps no copy of the result.
     */
    public static final class CacheProvider2 implements Provider {
      public final RemoteCheckDepositRootComponent rootComponent;

      public CacheProvider2(RemoteCheckDepositRootComponent rootComponent) {
        this.rootComponent = rootComponent;
      }

      @Override
      public Cache2 get() {
        // Throws NullPointerException if the root component returns null.
        return Preconditions.checkNotNullFromComponent(rootComponent.provideCache());
      }
    }

    public static final class RepositoryProvider implements Provider {
      public final RemoteCheckDepositRootComponent rootComponent;

      public RepositoryProvider(RemoteCheckDepositRootComponent rootComponent) {
        this.rootComponent = rootComponent;
      }

      @Override
      public RemoteCheckDepositRepository get() {
        // Same wrapper pattern, applied to the repository; the fetch processor factory uses it.
        return Preconditions.checkNotNullFromComponent(rootComponent.provideRepository());
      }
    }

    public static final class ModelBuilderProvider implements Provider {
      public final RemoteCheckDepositRootComponent rootComponent;

      public ModelBuilderProvider(RemoteCheckDepositRootComponent rootComponent) {
        this.rootComponent = rootComponent;
      }

      @Override
      public RemoteCheckDepositModelBuilder get() {
        // Same wrapper pattern, applied to the model builder.
        return Preconditions.checkNotNullFromComponent(rootComponent.provideModelBuilder());
      }
    }

    public static final class AnalyticsProvider2 implements Provider {
      public final RemoteCheckDepositRootComponent rootComponent;

      public AnalyticsProvider2(RemoteCheckDepositRootComponent rootComponent) {
        this.rootComponent = rootComponent;
      }

      @Override
      public Analytics get() {
        // Same wrapper pattern, applied to analytics; the analytics action processor factory is
        // its only consumer.
        return Preconditions.checkNotNullFromComponent(rootComponent.analytics());
      }
    }

    public static final class DispatcherProviderProvider implements Provider {
      public final RemoteCheckDepositRootComponent rootComponent;

      public DispatcherProviderProvider(RemoteCheckDepositRootComponent rootComponent) {
        this.rootComponent = rootComponent;
      }

      @Override
      public DispatcherProvider get() {
        // Same wrapper pattern, applied to the dispatcher provider; the view model factory takes
        // it.
        return Preconditions.checkNotNullFromComponent(rootComponent.dispatcherProvider());
      }
    }
  }
}
