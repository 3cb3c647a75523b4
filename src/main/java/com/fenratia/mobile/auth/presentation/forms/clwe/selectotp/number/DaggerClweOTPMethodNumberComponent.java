/*
 * Wires the number-selection fragment's dependencies. builder() returns a Builder that needs both
 * the fragment, through seedInstance, and the AuthenticationRootComponent, through plus, before
 * build() will return a component. The component sets up providers that fetch LogEvents and
 * AuthenticationService from the root component each time they are asked, and feeds them to a
 * provider of ClweOTPMethodNumberViewModel. inject then sets the fragment's view-model factory,
 * root component and analytics utilities through BaseAuthFragment_MembersInjector.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.number;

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

import unnamed.ClweOTPMethodNumberBuilderMarker;
import unnamed.ClweOTPMethodNumberImplMarker;

@DaggerGenerated
@SuppressWarnings("unused")
public final class DaggerClweOTPMethodNumberComponent {
  private DaggerClweOTPMethodNumberComponent() {
  }

  /**
   * Starts a fresh Builder with a null marker; each call returns a separate Builder with nothing
   * set.
   */
  public static ClweOTPMethodNumberComponent.Builder builder() {
    return new Builder(null);
  }

  public static final class Builder extends ClweOTPMethodNumberComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private ClweOTPMethodNumberFragment seedInstance;

    public Builder(ClweOTPMethodNumberBuilderMarker marker) {
      this();
    }

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // Null is rejected at once, so the failure points to this call rather than surfacing later
      // in build().
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(ClweOTPMethodNumberFragment clweOTPMethodNumberFragment) {
      this.seedInstance = Preconditions.checkNotNull(clweOTPMethodNumberFragment);
    }

    @Override
    public ClweOTPMethodNumberComponent build() {
      // plus and seedInstance may be called in either order, but build() throws if either one was
      // never called.
      Preconditions.checkBuilderRequirement(seedInstance, ClweOTPMethodNumberFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new ClweOTPMethodNumberComponentImpl(authenticationRootComponent, seedInstance, null);
    }
  }

  public static final class ClweOTPMethodNumberComponentImpl implements ClweOTPMethodNumberComponent {
    private final ClweOTPMethodNumberComponentImpl clweOTPMethodNumberComponentImpl = this;

    private final AuthenticationRootComponent authenticationRootComponent;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<ClweOTPMethodNumberViewModel> clweOTPMethodNumberViewModelProvider;

    public ClweOTPMethodNumberComponentImpl(
        AuthenticationRootComponent authenticationRootComponent,
        ClweOTPMethodNumberFragment clweOTPMethodNumberFragment,
        ClweOTPMethodNumberImplMarker marker) {
      this(authenticationRootComponent, clweOTPMethodNumberFragment);
    }

    private ClweOTPMethodNumberComponentImpl(
        AuthenticationRootComponent authenticationRootComponent,
        ClweOTPMethodNumberFragment clweOTPMethodNumberFragment) {
      this.authenticationRootComponent = authenticationRootComponent;
      initialize(authenticationRootComponent, clweOTPMethodNumberFragment);

    }

    private void initialize(
        final AuthenticationRootComponent authenticationRootComponent,
        final ClweOTPMethodNumberFragment clweOTPMethodNumberFragment) {
      // These providers keep only the root component and do the lookup in each get(), so nothing
      // is fetched while the component is being built.
      this.eventsProvider = new EventsProvider(authenticationRootComponent);
      this.serviceProvider = new ServiceProvider(authenticationRootComponent);
      // The view-model provider draws on the two providers above each time a view model is
      // requested.
      this.clweOTPMethodNumberViewModelProvider = ClweOTPMethodNumberViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(ClweOTPMethodNumberFragment otpMethodNumberFragment) {
      injectClweOTPMethodNumberFragment(otpMethodNumberFragment);
    }

    @CanIgnoreReturnValue
    private ClweOTPMethodNumberFragment injectClweOTPMethodNumberFragment(
        ClweOTPMethodNumberFragment instance) {
      // Each inject call builds a new ViewModelFactoryImpl over a freshly made map, so separate
      // fragments never share a factory instance.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // The analytics utilities are fetched once for each inject; if the root component returns
      // null, the check throws instead of injecting null.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one entry, so the factory can serve only ClweOTPMethodNumberViewModel;
      // the raw cast lets the typed provider stand where a Provider of ViewModel is expected.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ClweOTPMethodNumberViewModel.class, (javax.inject.Provider) clweOTPMethodNumberViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Defers to the root component's events() on every get() and keeps no cached result.
     */
    public static final class EventsProvider implements Provider<LogEvents> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public EventsProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }

      @Override
      public LogEvents get() {
        // A null result from the root component throws here rather than reaching the view model.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.events());
      }
    }

    /**
     * Defers to the root component's service() on every get(), with the same null check that
     * EventsProvider applies.
     */
    public static final class ServiceProvider implements Provider<AuthenticationService> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public ServiceProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }

      @Override
      public AuthenticationService get() {
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
