/*
 * Wires the object graph for the deposit confirmation screen with Dagger. A builder collects the
 * fragment, the root deposit component and the host app component, and build requires all three.
 * The component's constructor then links providers in dependency order. Wrapper providers read the
 * cache, review model builder, selected-account flow, analytics and dispatcher from the root
 * component. Action processor factories combine these into the confirmation service, which the
 * view model factory takes along with a mapper, a reducer and the dispatcher. Injecting a fragment
 * gives it a view model factory keyed by the view model class, plus the root component's
 * configuration.
 */
package com.fenratia.mobile;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.Analytics;
import com.fenratia.mobile.commoninterface.DispatcherProvider;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsMarsV2ActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.confirmation.DepositAnotherCheckActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.confirmation.LoadConfirmationDataActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.confirmation.RdcConfirmationServiceImpl_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.confirmation.ViewDepositStatusActionProcessor_Factory;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RdcReviewDepositModelBuilder;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RdcConfirmationStateReducer_Factory;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RdcConfirmationViewActionMapper_Factory;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RdcConfirmationViewModel;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RdcConfirmationViewModel_Factory;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RemoteCheckDepositConfirmationFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RemoteCheckDepositConfirmationFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRemoteCheckDepositConfirmationModuleComponent {
  // Returns a new, empty builder on each call. The caller must supply both components through plus
  // and the fragment through seedInstance before calling build.
  public static RemoteCheckDepositConfirmationModuleComponent.Builder builder() {
    return new ConfirmationComponentBuilder();
  }

  // Holds the three inputs until build runs. Each field stays null until its setter is called, and
  // calling a setter again replaces the earlier value.
  public static final class ConfirmationComponentBuilder extends RemoteCheckDepositConfirmationModuleComponent.Builder {
    public RemoteCheckDepositConfirmationFragment fragment;

    public RemoteCheckDepositRootComponent rootComponent;

    public HostAppComponent hostAppComponent;

    @Override
    public RemoteCheckDepositConfirmationModuleComponent build() {
      // Each check throws IllegalStateException naming the missing type if its field is still
      // null, so build fails at once instead of making a component with null inputs. The checks
      // run in this order, so with nothing set the fragment type is the one reported.
      Preconditions.checkBuilderRequirement(fragment, RemoteCheckDepositConfirmationFragment.class);
      Preconditions.checkBuilderRequirement(rootComponent, RemoteCheckDepositRootComponent.class);
      Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
      // The constructor takes the root component, the host component and then the fragment, which
      // is not the order in which the fields are declared.
      return new ConfirmationComponentImpl(rootComponent, hostAppComponent, fragment);
    }

    @Override
    public ConfirmationComponentBuilder plus(RemoteCheckDepositRootComponent rootComponent) {
      // checkNotNull rejects null here with a NullPointerException, so a null never reaches build.
      // Returning this allows chained calls.
      this.rootComponent = Preconditions.checkNotNull(rootComponent);
      return this;
    }

    @Override
    public ConfirmationComponentBuilder plus(HostAppComponent firmwideHostAppComponent) {
      // Same null rule as the root setter; the value is kept under the host app component field.
      this.hostAppComponent = Preconditions.checkNotNull(firmwideHostAppComponent);
      return this;
    }

    @Override
    public void seedInstance(RemoteCheckDepositConfirmationFragment fragment) {
      // Returns nothing, unlike the plus methods, so it cannot be part of a call chain and must be
      // its own statement.
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  // The provider fields are assigned once, by initialize during construction, and are only read
  // after that, when a fragment is injected.
  public static final class ConfirmationComponentImpl implements RemoteCheckDepositConfirmationModuleComponent {
    public final ConfirmationComponentImpl self = this;

    /**
     * Raw Provider fields. Each holds either a wrapper over a root component method or a factory
     * built from fields assigned before it.
     */
    public Provider cacheProvider;

    public Provider reviewDepositModelBuilderProvider;

    public Provider selectedAccountStateFlowProvider;

    public Provider loadConfirmationDataActionProvider;

    public Provider analyticsProvider;

    public Provider sendAnalyticsMarsV2ActionProcessorProvider;

    public Provider rdcConfirmationServiceImplProvider;

    public Provider dispatcherProvider;

    public Provider rdcConfirmationViewModelProvider;

    /**
     * Kept as a direct reference because injection reads the configuration from it without going
     * through a provider.
     */
    public final RemoteCheckDepositRootComponent rootComponent;

    @SuppressWarnings("unchecked")
    public ConfirmationComponentImpl(RemoteCheckDepositRootComponent rootComponentParam,
        HostAppComponent hostAppComponentParam,
        RemoteCheckDepositConfirmationFragment fragment) {
      this.rootComponent = rootComponentParam;
      // Must run inside the constructor, because inject depends on provider fields that stay null
      // until initialize assigns them.
      initialize(rootComponentParam, hostAppComponentParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private Map mapOfClassOfAndProviderOf() {
      // A one-entry immutable map from the view model class to its provider. The view model
      // factory looks providers up by class, so no other class has an entry.
      return ImmutableMap.of(RdcConfirmationViewModel.class, rdcConfirmationViewModelProvider);
    }

    private RemoteCheckDepositViewModelFactoryImpl remoteCheckDepositViewModelFactoryImpl() {
      // Builds a new map and a new factory on every call. Each injected fragment therefore gets
      // its own factory, but all of them share the same provider objects.
      return new RemoteCheckDepositViewModelFactoryImpl(mapOfClassOfAndProviderOf());
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final RemoteCheckDepositRootComponent rootComponentParam,
        final HostAppComponent hostAppComponentParam,
        final RemoteCheckDepositConfirmationFragment fragmentParam) {
      // The order follows the dependencies. Each create call receives provider fields assigned
      // above it, so moving a line below the line that uses it would pass null into that factory.
      this.cacheProvider = new CacheProvider2(rootComponentParam);
      this.reviewDepositModelBuilderProvider = new ReviewDepositModelBuilderProvider(rootComponentParam);
      this.selectedAccountStateFlowProvider = new SelectedAccountStateFlowProvider(rootComponentParam);
      // The load processor takes the cache, review model builder and selected-account providers,
      // in that argument order.
      this.loadConfirmationDataActionProvider = LoadConfirmationDataActionProcessor_Factory.create(cacheProvider, reviewDepositModelBuilderProvider, selectedAccountStateFlowProvider);
      this.analyticsProvider = new AnalyticsProvider2(rootComponentParam);
      this.sendAnalyticsMarsV2ActionProcessorProvider = SendAnalyticsMarsV2ActionProcessor_Factory.create(analyticsProvider);
      // The two processors that take no inputs get their factories created inline instead of being
      // stored in fields.
      this.rdcConfirmationServiceImplProvider = RdcConfirmationServiceImpl_Factory.create(loadConfirmationDataActionProvider, DepositAnotherCheckActionProcessor_Factory.create(), ViewDepositStatusActionProcessor_Factory.create(), sendAnalyticsMarsV2ActionProcessorProvider);
      this.dispatcherProvider = new DispatcherProviderProvider(rootComponentParam);
      // The last link in the chain, and the only provider that the view model map exposes.
      this.rdcConfirmationViewModelProvider = RdcConfirmationViewModel_Factory.create(rdcConfirmationServiceImplProvider, RdcConfirmationViewActionMapper_Factory.create(), RdcConfirmationStateReducer_Factory.create(), dispatcherProvider);
    }

    @Override
    public void inject(RemoteCheckDepositConfirmationFragment fragment) {
      injectRemoteCheckDepositConfirmationFragment(fragment);
    }

    public final RemoteCheckDepositConfirmationFragment injectRemoteCheckDepositConfirmationFragment(
        RemoteCheckDepositConfirmationFragment instance) {
      // Sets the view model factory first, then the configuration. The configuration is read from
      // the root component when injection happens, and a null value there throws
      // NullPointerException.
      RemoteCheckDepositConfirmationFragment_MembersInjector.injectViewModelFactory(instance, remoteCheckDepositViewModelFactoryImpl());
      RemoteCheckDepositConfirmationFragment_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(rootComponent.provideConfiguration()));
      return instance;
    }

    /**
     * Adapts the root component's cache method to Provider. It calls that method on every get and
     * keeps nothing, so each get returns whatever the root component returns at that moment.
     */
    public static final class CacheProvider2 implements Provider {
      public final RemoteCheckDepositRootComponent rootComponent;

      public CacheProvider2(RemoteCheckDepositRootComponent rootComponent) {
        this.rootComponent = rootComponent;
      }

      @Override
      public Cache2 get() {
        // checkNotNullFromComponent throws NullPointerException if the root component returns
        // null, which keeps null out of the graph.
        return Preconditions.checkNotNullFromComponent(rootComponent.provideCache());
      }
    }

    public static final class ReviewDepositModelBuilderProvider implements Provider {
      public final RemoteCheckDepositRootComponent rootComponent;

      public ReviewDepositModelBuilderProvider(RemoteCheckDepositRootComponent rootComponent) {
        this.rootComponent = rootComponent;
      }

      @Override
      public RdcReviewDepositModelBuilder get() {
        // Same wrapper pattern, applied to the review deposit model builder.
        return Preconditions.checkNotNullFromComponent(rootComponent.provideReviewDepositModelBuilder());
      }
    }

    public static final class SelectedAccountStateFlowProvider implements Provider {
      public final RemoteCheckDepositRootComponent rootComponent;

      public SelectedAccountStateFlowProvider(RemoteCheckDepositRootComponent rootComponent) {
        this.rootComponent = rootComponent;
      }

      @Override
      public MutableStateFlow get() {
        // Passes the root component's flow through unchanged, so every consumer observes the same
        // flow object the root component returns.
        return Preconditions.checkNotNullFromComponent(rootComponent.provideSelectedAccountStateFlow());
      }
    }

    public static final class AnalyticsProvider2 implements Provider {
      public final RemoteCheckDepositRootComponent rootComponent;

      public AnalyticsProvider2(RemoteCheckDepositRootComponent rootComponent) {
        this.rootComponent = rootComponent;
      }

      @Override
      public Analytics get() {
        // Same wrapper pattern, applied to analytics. The analytics action processor factory is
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
        // Same wrapper pattern, applied to the dispatcher provider. The view model factory takes
        // it.
        return Preconditions.checkNotNullFromComponent(rootComponent.dispatcherProvider());
      }
    }
  }
}
