/*
 * Wires up Dagger injection for the enrollment fragment. The Builder collects the parent
 * AuthenticationRootComponent and the fragment instance, and build() will not go ahead until both
 * are set. SymantecEnrollmentComponentImpl turns the root component into providers for LogEvents
 * and AuthenticationService and feeds them to the view model factory. inject() then gives the
 * fragment a ViewModelFactoryImpl keyed by view model class, the root component itself and its
 * analytics utilities.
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
public final class DaggerSymantecEnrollmentComponent {
  /**
   * Cannot be instantiated; builder() is the only way in.
   */
  private DaggerSymantecEnrollmentComponent() {
  }

  public static SymantecEnrollmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * plus() and seedInstance() can be called in either order, but both must be called before
   * build().
   */
  public static final class Builder extends SymantecEnrollmentComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private SymantecEnrollmentFragment seedInstance;

    private Builder() {
    }

    @Override
    public SymantecEnrollmentComponent build() {
      // Each check throws if its setter was never called, so a half-configured builder fails here
      // rather than later during injection.
      Preconditions.checkBuilderRequirement(seedInstance, SymantecEnrollmentFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new SymantecEnrollmentComponentImpl(authenticationRootComponent, seedInstance);
    }

    @Override
    public Builder plus(AuthenticationRootComponent value) {
      // Null is rejected at the call site, so the build() checks only ever report a setter that
      // was never called.
      this.authenticationRootComponent = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public void seedInstance(SymantecEnrollmentFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public static final class SymantecEnrollmentComponentImpl implements SymantecEnrollmentComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final SymantecEnrollmentComponentImpl symantecEnrollmentComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<SymantecEnrollmentViewModel> symantecEnrollmentViewModelProvider;

    private SymantecEnrollmentComponentImpl(
        AuthenticationRootComponent authenticationRootComponentParam,
        SymantecEnrollmentFragment seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;
      // The providers must exist before inject() builds the view model map, so they are created in
      // the constructor.
      initialize(authenticationRootComponentParam, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final SymantecEnrollmentFragment seedInstanceParam) {
      // These providers hold the root component, not a value, so each get() asks the root
      // component again and nothing is cached here.
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      this.symantecEnrollmentViewModelProvider = SymantecEnrollmentViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(SymantecEnrollmentFragment fragment) {
      injectSymantecEnrollmentFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SymantecEnrollmentFragment injectSymantecEnrollmentFragment(
        SymantecEnrollmentFragment instance) {
      // Each injection builds a new ViewModelFactoryImpl and a new map rather than reusing one.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // If getAnalyticsUtils() returns null, this throws instead of leaving the fragment with a
      // null field.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one entry, so the factory can supply only the enrollment view model.
      // The raw cast lets a provider of that subclass stand in for a provider of ViewModel, which
      // Java's invariant generics would otherwise reject.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SymantecEnrollmentViewModel.class, ((Provider) symantecEnrollmentViewModelProvider));
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    public static final class EventsProvider implements Provider<LogEvents> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public EventsProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }

      @Override
      public LogEvents get() {
        // Like the analytics lookup, a null LogEvents from the root component throws here instead
        // of reaching the view model.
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
        // A null service from the root component throws at this point, not later inside the view
        // model.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
