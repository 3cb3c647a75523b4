/*
 * Wires the object graph for the enlarged check screen with Dagger. The builder gathers the
 * fragment, the deposit component and the host app component, and build requires all three.
 * Providers reading the status repository, status model builder and scheduler from the deposit
 * component feed a fetch action processor. The processor feeds a service, and the service feeds
 * the view model provider. Injection sets only the fragment's view model factory, whose map has
 * the enlarged check view model class as its single key.
 */
package com.fenratia.mobile;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.status.domain.FetchEnlargedCheckActionProcessor_Factory;
import com.fenratia.mobile.status.domain.RemoteCheckDepositEnlargedCheckServiceImpl_Factory;
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository;
import com.fenratia.mobile.status.domain.modelBuilder.RemoteCheckDepositStatusModelBuilder;
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositEnlargedCheckFragment;
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositEnlargedCheckFragment_MembersInjector;
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositEnlargedCheckViewModel;
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositEnlargedCheckViewModel_Factory;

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
public final class DaggerRemoteCheckDepositEnlargedCheckComponent {
  // Returns a new, empty builder on each call. Build fails unless both components and the fragment
  // have been supplied.
  public static RemoteCheckDepositEnlargedCheckComponent.Builder builder() {
    return new EnlargedCheckComponentBuilder();
  }

  // Unlike the confirmation and enrollment builders, this one depends on the deposit component
  // rather than the root component.
  public static final class EnlargedCheckComponentBuilder extends RemoteCheckDepositEnlargedCheckComponent.Builder {
    public RemoteCheckDepositEnlargedCheckFragment fragment;

    public RemoteCheckDepositComponent depositComponent;

    public HostAppComponent hostAppComponent;

    @Override
    public RemoteCheckDepositEnlargedCheckComponent build() {
      // Each check throws IllegalStateException for the first input still unset, in the order
      // fragment, deposit component, host component.
      Preconditions.checkBuilderRequirement(fragment, RemoteCheckDepositEnlargedCheckFragment.class);
      Preconditions.checkBuilderRequirement(depositComponent, RemoteCheckDepositComponent.class);
      Preconditions.checkBuilderRequirement(hostAppComponent, HostAppComponent.class);
      return new EnlargedCheckComponentImpl(depositComponent, hostAppComponent, fragment);
    }

    /**
     * The parameter is named rootComponent, but the value is stored as the deposit component. Null
     * is rejected at once with a NullPointerException.
     */
    @Override
    public EnlargedCheckComponentBuilder plus(RemoteCheckDepositComponent rootComponent) {
      this.depositComponent = Preconditions.checkNotNull(rootComponent);
      return this;
    }

    @Override
    public EnlargedCheckComponentBuilder plus(HostAppComponent firmwideHostAppComponent) {
      // Same null rule; returns this for chaining.
      this.hostAppComponent = Preconditions.checkNotNull(firmwideHostAppComponent);
      return this;
    }

    @Override
    public void seedInstance(RemoteCheckDepositEnlargedCheckFragment fragment) {
      // Returns nothing, so it must be called as a separate statement, not as part of a chain.
      this.fragment = Preconditions.checkNotNull(fragment);
    }
  }

  // Keeps no direct reference to the deposit component. All later access goes through the provider
  // wrappers created in initialize.
  public static final class EnlargedCheckComponentImpl implements RemoteCheckDepositEnlargedCheckComponent {
    public final EnlargedCheckComponentImpl self = this;

    public Provider remoteCheckDepositStatusRepositoryProvider;

    public Provider remoteCheckDepositStatusModelBuilderProvider;

    public Provider schedulerProvider;

    public Provider fetchEnlargedCheckActionProcessorProvider;

    public Provider remoteCheckDepositEnlargedCheckServiceImplProvider;

    public Provider remoteCheckDepositEnlargedCheckViewModelProvider;

    @SuppressWarnings("unchecked")
    public EnlargedCheckComponentImpl(final RemoteCheckDepositComponent depositComponent,
        final HostAppComponent hostAppComponentParam,
        final RemoteCheckDepositEnlargedCheckFragment fragment) {

      // Assigns every provider field. inject must not run before construction has finished, or the
      // view model provider would be null.
      initialize(depositComponent, hostAppComponentParam, fragment);

    }

    @SuppressWarnings("unchecked")
    private Map mapOfClassOfAndProviderOf() {
      // One-entry immutable map. A request for any other view model class finds no provider here.
      return ImmutableMap.of(RemoteCheckDepositEnlargedCheckViewModel.class, remoteCheckDepositEnlargedCheckViewModelProvider);
    }

    private RemoteCheckDepositViewModelFactoryImpl remoteCheckDepositViewModelFactoryImpl() {
      // Builds a new map and factory on each call, over providers that all injected fragments
      // share.
      return new RemoteCheckDepositViewModelFactoryImpl(mapOfClassOfAndProviderOf());
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final RemoteCheckDepositComponent depositComponent,
        final HostAppComponent hostAppComponentParam,
        final RemoteCheckDepositEnlargedCheckFragment fragmentParam) {
      // The three wrapper providers come first because the fetch processor factory created just
      // below needs all of them.
      this.remoteCheckDepositStatusRepositoryProvider = new StatusRepositoryProvider(depositComponent);
      this.remoteCheckDepositStatusModelBuilderProvider = new StatusModelBuilderProvider(depositComponent);
      this.schedulerProvider = new SchedulerProvider(depositComponent);
      // Arguments are the repository, the model builder and the scheduler. Moving this line above
      // the wrapper assignments would pass null providers.
      this.fetchEnlargedCheckActionProcessorProvider = FetchEnlargedCheckActionProcessor_Factory.create(remoteCheckDepositStatusRepositoryProvider, remoteCheckDepositStatusModelBuilderProvider, schedulerProvider);
      this.remoteCheckDepositEnlargedCheckServiceImplProvider = RemoteCheckDepositEnlargedCheckServiceImpl_Factory.create(fetchEnlargedCheckActionProcessorProvider);
      // The service provider is the view model's only input, so this assignment has to come after
      // the service line.
      this.remoteCheckDepositEnlargedCheckViewModelProvider = RemoteCheckDepositEnlargedCheckViewModel_Factory.create(remoteCheckDepositEnlargedCheckServiceImplProvider);
    }

    @Override
    public void inject(RemoteCheckDepositEnlargedCheckFragment fragment) {
      injectRemoteCheckDepositEnlargedCheckFragment(fragment);
    }

    public final RemoteCheckDepositEnlargedCheckFragment injectRemoteCheckDepositEnlargedCheckFragment(
        RemoteCheckDepositEnlargedCheckFragment instance) {
      // The only member set on the fragment. Unlike the other screens, no configuration is
      // injected here.
      RemoteCheckDepositEnlargedCheckFragment_MembersInjector.injectMViewModelFactory(instance, remoteCheckDepositViewModelFactoryImpl());
      return instance;
    }

    /**
     * Calls the deposit component's repository method on every get and does not cache the result.
     */
    public static final class StatusRepositoryProvider implements Provider {
      public final RemoteCheckDepositComponent depositComponent;

      public StatusRepositoryProvider(RemoteCheckDepositComponent depositComponent) {
        this.depositComponent = depositComponent;
      }

      @Override
      public RemoteCheckDepositStatusRepository get() {
        // Throws NullPointerException if the deposit component returns null.
        return Preconditions.checkNotNullFromComponent(depositComponent.provideStatusRepository());
      }
    }

    public static final class StatusModelBuilderProvider implements Provider {
      public final RemoteCheckDepositComponent depositComponent;

      public StatusModelBuilderProvider(RemoteCheckDepositComponent depositComponent) {
        this.depositComponent = depositComponent;
      }

      @Override
      public RemoteCheckDepositStatusModelBuilder get() {
        // Same wrapper pattern, applied to the status model builder.
        return Preconditions.checkNotNullFromComponent(depositComponent.provideStatusModelBuilder());
      }
    }

    /**
     * Wraps the deposit component's scheduler; the fetch processor factory is its only consumer.
     */
    public static final class SchedulerProvider implements Provider {
      public final RemoteCheckDepositComponent depositComponent;

      public SchedulerProvider(RemoteCheckDepositComponent depositComponent) {
        this.depositComponent = depositComponent;
      }

      @Override
      public Scheduler get() {
        return Preconditions.checkNotNullFromComponent(depositComponent.scheduler());
      }
    }
  }
}
