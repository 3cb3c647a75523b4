/*
 * Connects the prefill fragment to the authentication root component. A builder collects the root
 * component and the fragment, and build checks that both were given. The resulting component makes
 * two providers that fetch logging events and the authentication service from the root, and feeds
 * them to the prefill ViewModel factory. Each inject call wraps that factory in a one-entry map
 * inside a ViewModelFactoryImpl, then sets it, the root component and the root's analytics
 * utilities on the fragment through the base auth fragment's member injectors.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.prefill;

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
public final class DaggerClwePrefillComponent {
  private DaggerClwePrefillComponent() {
  }

  public static ClwePrefillComponent.Builder builder() {
    return new Builder();
  }

  // Both setters must be called before build: plus returns the builder for chaining, while
  // seedInstance returns nothing and so is called as its own statement.
  public static final class Builder extends ClwePrefillComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private ClwePrefillFragment seedInstance;

    private Builder() {
    }

    @Override
    public ClwePrefillComponent build() {
      // Throws if seedInstance or plus was never called, naming the missing type, so a half-filled
      // builder cannot produce a component.
      Preconditions.checkBuilderRequirement(seedInstance, ClwePrefillFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new ClwePrefillComponentImpl(authenticationRootComponent, seedInstance);
    }

    @Override
    public Builder plus(AuthenticationRootComponent component) {
      // A null root component is rejected here at the setter, not later at build.
      this.authenticationRootComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public void seedInstance(ClwePrefillFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Providers are created once per instance, in the constructor, and shared by every inject call
  // made on that instance.
  public static final class ClwePrefillComponentImpl implements ClwePrefillComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final ClwePrefillComponentImpl clwePrefillComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<ClwePrefillViewModel> clwePrefillViewModelProvider;

    private ClwePrefillComponentImpl(AuthenticationRootComponent authenticationRootComponent,
        ClwePrefillFragment seedInstance) {
      this.authenticationRootComponent = authenticationRootComponent;

      // Runs inside the constructor so the ViewModel provider already exists when inject reads it
      // through mapOfClassOfAndProviderOfViewModel.
      initialize(authenticationRootComponent, seedInstance);

    }

    @Override
    public void inject(ClwePrefillFragment clwePrefillFragment) {
      injectClwePrefillFragment(clwePrefillFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponent,
        final ClwePrefillFragment seedInstance) {
      this.eventsProvider = new EventsProvider(authenticationRootComponent);
      this.serviceProvider = new ServiceProvider(authenticationRootComponent);
      // The factory keeps the providers themselves rather than their values, so each ViewModel it
      // builds asks the root component again for events and service.
      this.clwePrefillViewModelProvider = ClwePrefillViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @CanIgnoreReturnValue
    private ClwePrefillFragment injectClwePrefillFragment(ClwePrefillFragment instance) {
      // Every injection builds a fresh ViewModelFactoryImpl and map, but both wrap the same shared
      // ViewModel provider.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // Throws a NullPointerException if the root component returns null analytics utilities,
      // rather than placing null in the fragment.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The single key is ClwePrefillViewModel.class; the raw Provider cast is needed because,
      // under Java generics, a provider of the subclass does not count as a provider of ViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ClwePrefillViewModel.class, (Provider) clwePrefillViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    public static final class EventsProvider implements Provider<LogEvents> {
      private final AuthenticationRootComponent authenticationRootComponent;

      @Override
      public LogEvents get() {
        // Nothing is cached: every get goes back to the root component's events method, and a null
        // result throws.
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
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }

      public ServiceProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }
    }
  }
}
