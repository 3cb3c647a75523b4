/*
 * Wires dependency injection for the create-credential fragment. The Builder collects an
 * AuthenticationRootComponent through plus and the fragment through seedInstance, and build()
 * fails unless both were set. The component creates providers that read LogEvents and
 * AuthenticationService from the root component and passes them to the view model factory. On
 * inject(), it gives the fragment three things: a view-model factory keyed by
 * ClweCreateCredentialViewModel's class, the root component, and the root component's analytics
 * utilities.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.createcredential;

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
public final class DaggerClweCreateCredentialComponent {
  private DaggerClweCreateCredentialComponent() {
  }

  /**
   * Entry point. Callers must call plus and seedInstance before build.
   */
  public static ClweCreateCredentialComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends ClweCreateCredentialComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private ClweCreateCredentialFragment seedInstance;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // Rejects null at the moment the value is set, rather than at build().
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(ClweCreateCredentialFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ClweCreateCredentialComponent build() {
      // Throws IllegalStateException naming whichever required input was never set, checking the
      // fragment first.
      Preconditions.checkBuilderRequirement(seedInstance, ClweCreateCredentialFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new ClweCreateCredentialComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class ClweCreateCredentialComponentImpl implements ClweCreateCredentialComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final ClweCreateCredentialComponentImpl clweCreateCredentialComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<ClweCreateCredentialViewModel> clweCreateCredentialViewModelProvider;

    private ClweCreateCredentialComponentImpl(
        AuthenticationRootComponent authenticationRootComponentParam,
        ClweCreateCredentialFragment seedInstance) {
      this.authenticationRootComponent = authenticationRootComponentParam;
      initialize(authenticationRootComponentParam, seedInstance);
    }

    /**
     * Single-entry map from the view model class to its provider. The raw cast lets the typed
     * provider fit the map's Provider<ViewModel> value type.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ClweCreateCredentialViewModel.class, (javax.inject.Provider) clweCreateCredentialViewModelProvider);
    }

    /**
     * Makes a new factory and map on each call, so each injection gets its own factory backed by
     * the same view model provider.
     */
    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final ClweCreateCredentialFragment seedInstance) {
      // These providers only hold the root component and look up events and service when the view
      // model factory asks for them.
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      this.clweCreateCredentialViewModelProvider = ClweCreateCredentialViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(ClweCreateCredentialFragment clweCreateCredentialFragment) {
      injectClweCreateCredentialFragment(clweCreateCredentialFragment);
    }

    @CanIgnoreReturnValue
    private ClweCreateCredentialFragment injectClweCreateCredentialFragment(
        ClweCreateCredentialFragment instance) {
      // Sets the three base-fragment members: the view-model factory, the root component and the
      // analytics utilities.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // Throws if the root component returns null analytics utilities, instead of injecting null.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    public static final class EventsProvider implements Provider<LogEvents> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public EventsProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }

      @Override
      public LogEvents get() {
        // Asks the root component again on every get(), with no caching here, and throws if it
        // returns null.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.events());
      }
    }

    public static final class ServiceProvider implements Provider<AuthenticationService> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public ServiceProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }

      @Override
      public AuthenticationService get() {
        // Same pattern as EventsProvider, applied to the authentication service.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
