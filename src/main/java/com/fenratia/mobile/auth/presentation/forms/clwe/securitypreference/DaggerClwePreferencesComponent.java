/*
 * Connects the security preference fragment to the authentication root component. The builder must
 * receive both the root component and the fragment before build succeeds. The resulting component
 * wraps the root's events and service accessors in providers and hands them to
 * ClwePreferencesViewModel_Factory. inject places that factory in a one-entry map behind a
 * ViewModelFactoryImpl, then sets it, the root component and the root's analytics utilities on the
 * fragment through the base auth fragment's member injectors.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.securitypreference;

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
    "KotlinInternalInJava"
})
public final class DaggerClwePreferencesComponent {
  private DaggerClwePreferencesComponent() {
  }

  public static ClwePreferencesComponent.Builder builder() {
    return new Builder();
  }

  // plus returns the builder so calls can chain, while seedInstance returns nothing; build accepts
  // the builder only after both have run.
  public static final class Builder extends ClwePreferencesComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private ClwePreferencesFragment seedInstance;

    private Builder() {
    }

    @Override
    public ClwePreferencesComponent build() {
      // Throws, naming the missing type, when the fragment or the root component was not supplied.
      Preconditions.checkBuilderRequirement(seedInstance, ClwePreferencesFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new ClwePreferencesComponentImpl(authenticationRootComponent, seedInstance);
    }

    @Override
    public Builder plus(AuthenticationRootComponent component) {
      this.authenticationRootComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public void seedInstance(ClwePreferencesFragment instance) {
      // A null fragment fails here, at the setter, before build is reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Holds one root component for its lifetime; the three providers are set once in the constructor
  // and reused by each inject call.
  public static final class ClwePreferencesComponentImpl implements ClwePreferencesComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final ClwePreferencesComponentImpl clwePreferencesComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<ClwePreferencesViewModel> clwePreferencesViewModelProvider;

    private ClwePreferencesComponentImpl(AuthenticationRootComponent authenticationRootComponent,
        ClwePreferencesFragment seedInstance) {
      this.authenticationRootComponent = authenticationRootComponent;

      // Must run in the constructor, because inject relies on clwePreferencesViewModelProvider
      // already being set.
      initialize(authenticationRootComponent, seedInstance);

    }

    @Override
    public void inject(ClwePreferencesFragment clwePreferencesFragment) {
      injectClwePreferencesFragment(clwePreferencesFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponent,
        final ClwePreferencesFragment seedInstance) {
      this.eventsProvider = new EventsProvider(authenticationRootComponent);
      this.serviceProvider = new ServiceProvider(authenticationRootComponent);
      // The factory stores the providers rather than their values, so every ViewModel it creates
      // fetches events and service from the root component anew.
      this.clwePreferencesViewModelProvider = ClwePreferencesViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @CanIgnoreReturnValue
    private ClwePreferencesFragment injectClwePreferencesFragment(ClwePreferencesFragment instance) {
      // A new ViewModelFactoryImpl and map are built per injection, all backed by the same
      // ViewModel provider.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // A null analytics utilities value from the root component throws a NullPointerException
      // instead of reaching the fragment.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map's only key is ClwePreferencesViewModel.class; the raw cast lets a provider typed
      // for that subclass be stored where a provider of ViewModel is expected.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ClwePreferencesViewModel.class, (Provider) clwePreferencesViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    public static final class EventsProvider implements Provider<LogEvents> {
      private final AuthenticationRootComponent authenticationRootComponent;

      @Override
      public LogEvents get() {
        // Calls the root component on every get with no caching, and throws if events returns
        // null.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.events());
      }

      public EventsProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }
    }

    public static final class ServiceProvider implements Provider<AuthenticationService> {
      private final AuthenticationRootComponent authenticationRootComponent;

      @Override
      public AuthenticationService get() {
        // Each get asks the root component for the service again; a null result throws instead of
        // being returned.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }

      public ServiceProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }
    }
  }
}
