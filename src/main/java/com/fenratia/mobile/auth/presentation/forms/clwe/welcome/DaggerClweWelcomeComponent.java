/*
 * Wires the clwe welcome fragment into the dependency graph. The Builder collects the fragment and
 * an AuthenticationRootComponent, checks that both were given, and builds a
 * ClweWelcomeComponentImpl. That implementation builds providers that read LogEvents and
 * AuthenticationService from the root component and hands them to the ClweWelcomeViewModel
 * factory. Its inject call then sets the fragment's view-model factory, root component and
 * analytics utilities. Callers must call seedInstance and plus before build, and inject only works
 * on a built component.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.welcome;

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
public final class DaggerClweWelcomeComponent {
  // No instances: the only entry point is the static builder().
  private DaggerClweWelcomeComponent() {
  }

  public static ClweWelcomeComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends ClweWelcomeComponent.Builder {
    /**
     * Both fields stay null until their setters run; build checks them rather than relying on
     * defaults.
     */
    private ClweWelcomeFragment seedInstance;

    private AuthenticationRootComponent authenticationRootComponent;

    private Builder() {
    }

    @Override
    public void seedInstance(ClweWelcomeFragment instance) {
      // Rejects a null fragment at this call, so a missing value surfaces here and not later
      // inside build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public Builder plus(AuthenticationRootComponent component) {
      this.authenticationRootComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ClweWelcomeComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type whose setter was
      // never called, so both seedInstance and plus are required before build.
      Preconditions.checkBuilderRequirement(seedInstance, ClweWelcomeFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new ClweWelcomeComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class ClweWelcomeComponentImpl implements ClweWelcomeComponent {
    private final ClweWelcomeComponentImpl clweWelcomeComponentImpl = this;

    private final AuthenticationRootComponent authenticationRootComponent;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<ClweWelcomeViewModel> clweWelcomeViewModelProvider;

    private ClweWelcomeComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        ClweWelcomeFragment seedInstanceParam) {
      // Kept as a field because inject reads it after construction, both to hand it to the
      // fragment and to fetch analytics utilities.
      this.authenticationRootComponent = authenticationRootComponentParam;

      initialize(authenticationRootComponentParam, seedInstanceParam);
    }

    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final ClweWelcomeFragment seedInstanceParam) {
      // These providers hold only the root component and read from it on each get, so the
      // view-model provider asks the root component for its dependencies again every time it is
      // used.
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      this.clweWelcomeViewModelProvider = ClweWelcomeViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(ClweWelcomeFragment fragment) {
      injectClweWelcomeFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ClweWelcomeFragment injectClweWelcomeFragment(ClweWelcomeFragment instance) {
      // A new ViewModelFactoryImpl and map are built on every inject call; the three setters all
      // target members declared on BaseAuthFragment.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // checkNotNullFromComponent throws NullPointerException if the root component returns null
      // analytics utilities, so a null never reaches the fragment.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds exactly one entry, keyed by ClweWelcomeViewModel.class; the raw cast lets
      // the typed provider sit under the map's Provider<ViewModel> value type.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ClweWelcomeViewModel.class, (javax.inject.Provider) clweWelcomeViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    public static final class EventsProvider implements Provider<LogEvents> {
      /**
       * Same root component instance the enclosing component holds; nothing is cached, so each get
       * calls events() anew.
       */
      private final AuthenticationRootComponent authenticationRootComponent;

      public EventsProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }

      @Override
      public LogEvents get() {
        // Throws NullPointerException if events() returns null, rather than passing null into the
        // view model.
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
        // Same rule as EventsProvider: a null from service() fails here with NullPointerException.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
