/*
 * Builds the dependency component that injects OTPMaximumAttemptsFragment. A caller gets a Builder
 * from builder(), supplies the root authentication component with plus() and the fragment with
 * seedInstance(), and then calls build(). build() fails if either value was not set. The built
 * component keeps providers that read log events and the authentication service from the root
 * component, plus a view model provider made from them. inject() sets the fragment's view model
 * factory, root component and analytics utilities.
 */
package com.fenratia.mobile.auth.presentation.otp.maxattempts;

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
public final class DaggerOTPMaximumAttemptsComponent {
  private DaggerOTPMaximumAttemptsComponent() {
  }

  public static OTPMaximumAttemptsComponent.Builder builder() {
    return new Builder();
  }

  public static final class OTPMaximumAttemptsComponentImpl implements OTPMaximumAttemptsComponent {
    private final OTPMaximumAttemptsComponentImpl oTPMaximumAttemptsComponentImpl = this;

    /**
     * Kept so each injection can hand over the same root component and read analytics utilities
     * from it.
     */
    private final AuthenticationRootComponent authenticationRootComponent;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<OTPMaximumAttemptsViewModel> oTPMaximumAttemptsViewModelProvider;

    private OTPMaximumAttemptsComponentImpl(
        AuthenticationRootComponent authenticationRootComponentParam,
        OTPMaximumAttemptsFragment seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;
      // This runs in the constructor because the view model provider it builds is what the view
      // model factory map reads during inject.
      initialize(authenticationRootComponentParam, seedInstanceParam);

    }

    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final OTPMaximumAttemptsFragment seedInstanceParam) {
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      // The view model provider wraps the two providers rather than their values. The root
      // component is therefore queried only when a view model is actually created.
      this.oTPMaximumAttemptsViewModelProvider = OTPMaximumAttemptsViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(OTPMaximumAttemptsFragment fragment) {
      injectOTPMaximumAttemptsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private OTPMaximumAttemptsFragment injectOTPMaximumAttemptsFragment(
        OTPMaximumAttemptsFragment instance) {
      // A new ViewModelFactoryImpl and map are built on each injection rather than stored, but
      // every one of them shares the single view model provider made in initialize.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // checkNotNullFromComponent fails if the root component returns null for analytics
      // utilities. A missing value therefore shows up during injection instead of later inside the
      // fragment.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance,
          Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one entry, keyed by OTPMaximumAttemptsViewModel.class. The raw
      // Provider cast is needed because Java generics do not treat a provider of the subclass as a
      // Provider<ViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(OTPMaximumAttemptsViewModel.class, (javax.inject.Provider) oTPMaximumAttemptsViewModelProvider);
    }

    public static final class EventsProvider implements Provider<LogEvents> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public EventsProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }

      @Override
      public LogEvents get() {
        // The root component is read on every call, so nothing is cached here, and a null result
        // fails at this point.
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
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }

  public static final class Builder extends OTPMaximumAttemptsComponent.Builder {
    private OTPMaximumAttemptsFragment seedInstance;

    private AuthenticationRootComponent authenticationRootComponent;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent component) {
      // Null is rejected here, when it is set, rather than later in build().
      this.authenticationRootComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public void seedInstance(OTPMaximumAttemptsFragment instance) {
      // Unlike plus(), this setter returns nothing, so it cannot be chained.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public OTPMaximumAttemptsComponent build() {
      // Both values must have been set, and either one missing makes build() fail before the
      // component is created.
      Preconditions.checkBuilderRequirement(seedInstance, OTPMaximumAttemptsFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new OTPMaximumAttemptsComponentImpl(authenticationRootComponent, seedInstance);
    }
  }
}
