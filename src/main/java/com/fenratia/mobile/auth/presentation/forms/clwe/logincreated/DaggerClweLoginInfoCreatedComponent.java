/*
 * Connects the login-info-created fragment to an AuthenticationRootComponent. builder() returns a
 * Builder that needs plus(root) and seedInstance(fragment) before build(). build() creates
 * ClweLoginInfoCreatedComponentImpl, whose providers read events() and service() from the root to
 * make the view model. inject(fragment) then sets the fragment's view model factory, root
 * component and analytics utilities through BaseAuthFragment_MembersInjector.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.logincreated;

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
    "rawtypes"
})
public final class DaggerClweLoginInfoCreatedComponent {
  private DaggerClweLoginInfoCreatedComponent() {
  }

  public static ClweLoginInfoCreatedComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends ClweLoginInfoCreatedComponent.Builder {
    private ClweLoginInfoCreatedFragment seedInstance;

    private AuthenticationRootComponent authenticationRootComponent;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // Rejects a null root at once, with NullPointerException, instead of failing later inside
      // build.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(ClweLoginInfoCreatedFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ClweLoginInfoCreatedComponent build() {
      // Throws IllegalStateException if either plus or seedInstance was never called; the order of
      // those two calls does not matter.
      Preconditions.checkBuilderRequirement(seedInstance, ClweLoginInfoCreatedFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new ClweLoginInfoCreatedComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class ClweLoginInfoCreatedComponentImpl implements ClweLoginInfoCreatedComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final ClweLoginInfoCreatedComponentImpl clweLoginInfoCreatedComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<ClweLoginInfoCreatedViewModel> clweLoginInfoCreatedViewModelProvider;

    private ClweLoginInfoCreatedComponentImpl(AuthenticationRootComponent authenticationRootComponent,
        ClweLoginInfoCreatedFragment seedInstance) {
      this.authenticationRootComponent = authenticationRootComponent;
      initialize(authenticationRootComponent, seedInstance);
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Has exactly one entry, keyed by ClweLoginInfoCreatedViewModel.class. The raw cast is
      // needed because Provider<ClweLoginInfoCreatedViewModel> is not a Provider<ViewModel> under
      // Java generics.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ClweLoginInfoCreatedViewModel.class, (Provider) clweLoginInfoCreatedViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      // Builds a new factory and map on each call, so each injection gets its own factory
      // instance.
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final AuthenticationRootComponent authenticationRootComponent,
        final ClweLoginInfoCreatedFragment seedInstance) {
      this.eventsProvider = new EventsProvider(authenticationRootComponent);
      this.serviceProvider = new ServiceProvider(authenticationRootComponent);
      // Both providers must be assigned before this line, because create stores the references it
      // receives; if either were still null, the view model factory's get would fail.
      this.clweLoginInfoCreatedViewModelProvider = ClweLoginInfoCreatedViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(ClweLoginInfoCreatedFragment fragment) {
      injectClweLoginInfoCreatedFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ClweLoginInfoCreatedFragment injectClweLoginInfoCreatedFragment(
        ClweLoginInfoCreatedFragment instance) {
      // Sets the view model factory, the root component and analytics utilities, in that order,
      // through the shared base-fragment injector.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // checkNotNullFromComponent throws if the root component returns null analytics utilities.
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
        // Asks the root component on every get call and caches nothing, so whatever events()
        // returns at that moment is used.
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
        // Like EventsProvider, resolves the service from the root on each call and throws if the
        // root returns null.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
