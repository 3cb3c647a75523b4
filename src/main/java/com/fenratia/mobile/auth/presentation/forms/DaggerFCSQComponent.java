/*
 * Builds the FCSQFragment's dependency graph from a parent AuthenticationRootComponent. Setup
 * follows a fixed order: builder(), then plus(...) with the parent and seedInstance(...) with the
 * fragment, then build(). The component links two parent-backed providers, for LogEvents and for
 * AuthenticationService, into the FCSQViewModel factory. inject(...) then gives the fragment a
 * view-model factory, the parent component and the parent's analytics object.
 */
package com.fenratia.mobile.auth.presentation.forms;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.LogEvents;
import com.fenratia.mobile.auth.domain.services.AuthenticationService;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.commoninterface.presentation.ViewModelFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerFCSQComponent {
  private DaggerFCSQComponent() {
  }

  public static FCSQComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends FCSQComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private FCSQFragment seedInstance;

    private Builder() {
    }

    @Override
    public FCSQComponent build() {
      // build() refuses to proceed unless both inputs were supplied. It checks the fragment before
      // the parent, which decides which type the error names when both are absent.
      Preconditions.checkBuilderRequirement(seedInstance, FCSQFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new FCSQComponentImpl(authenticationRootComponent, seedInstance);
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationComponent) {
      // A null parent is rejected right away. The builder is returned so this call can be chained.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationComponent);
      return this;
    }

    @Override
    public void seedInstance(FCSQFragment fCSQFragment) {
      // The fragment is stored only to pass the build() check. A null argument throws here, at the
      // point of the mistake.
      this.seedInstance = Preconditions.checkNotNull(fCSQFragment);
    }
  }

  public static final class FCSQComponentImpl implements FCSQComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final FCSQComponentImpl fCSQComponentImpl = this;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<LogEvents> eventsProvider;

    private Provider<FCSQViewModel> fCSQViewModelProvider;

    private FCSQComponentImpl(AuthenticationRootComponent authenticationComponentParam,
        FCSQFragment fCSQFragmentParam) {
      this.authenticationRootComponent = authenticationComponentParam;
      // All providers are set up once in initialize, so every inject on this component shares
      // them.
      initialize(authenticationComponentParam, fCSQFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationComponentParam,
        final FCSQFragment fCSQFragmentParam) {
      // Both providers only hold the parent and read from it lazily. They must exist before the
      // view-model factory is created, because create(...) captures them; events are passed first
      // and service second.
      this.eventsProvider = new EventsProvider(authenticationComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationComponentParam);
      this.fCSQViewModelProvider = FCSQViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(FCSQFragment fragment) {
      injectFCSQFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FCSQFragment injectFCSQFragment(FCSQFragment instance) {
      // Each inject call creates a new ViewModelFactoryImpl, but every one of them shares the
      // single FCSQViewModel provider stored in initialize.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // If the parent's getAnalyticsUtils() returns null, checkNotNullFromComponent throws, which
      // aborts the injection partway through.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The single-entry map means FCSQViewModel is the only class this factory can supply. The
      // raw cast is needed to store the typed provider under the Provider<ViewModel> value type.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(FCSQViewModel.class, (Provider) fCSQViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    public static final class EventsProvider implements Provider<LogEvents> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public EventsProvider(AuthenticationRootComponent authenticationComponent) {
        this.authenticationRootComponent = authenticationComponent;
      }

      @Override
      public LogEvents get() {
        // Delegates to the parent on every call and throws if it returns null, so a missing
        // LogEvents binding surfaces only when the view model is first built.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.events());
      }
    }

    public static final class ServiceProvider implements Provider<AuthenticationService> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public ServiceProvider(AuthenticationRootComponent authenticationComponent) {
        this.authenticationRootComponent = authenticationComponent;
      }

      @Override
      public AuthenticationService get() {
        // Reads the service from the parent each time, with no local caching, and rejects a null
        // result.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
