/*
 * Supplies a RegisterPasscodeFragment with its dependencies from an AuthenticationRootComponent,
 * in the same way the passcode screen is supplied, and it also builds a PasscodeViewModel. The
 * Builder takes the root component through plus and the fragment through seedInstance, then build
 * checks both and creates RegisterPasscodeComponentImpl. initialize links two root-backed
 * providers into the PasscodeViewModel factory. inject passes a view model factory, the root
 * component and its analytics utilities to the fragment through BaseAuthFragment_MembersInjector.
 * Each built impl owns its own provider chain and shares only the root component reference with
 * its nested providers.
 */
package com.fenratia.mobile.auth.presentation.passcode;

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
public final class DaggerRegisterPasscodeComponent {
  /**
   * Private, so instances come only from builder().
   */
  private DaggerRegisterPasscodeComponent() {
  }

  /**
   * Returns a new, empty Builder; build fails unless plus and seedInstance were both called first.
   */
  public static RegisterPasscodeComponent.Builder builder() {
    return new Builder();
  }

  public static final class RegisterPasscodeComponentImpl implements RegisterPasscodeComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final RegisterPasscodeComponentImpl registerPasscodeComponentImpl = this;

    /**
     * Filled in by initialize; the two root-backed providers read from the root component on each
     * get instead of holding a value.
     */
    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<PasscodeViewModel> passcodeViewModelProvider;

    private RegisterPasscodeComponentImpl(
        AuthenticationRootComponent authenticationRootComponentParam,
        RegisterPasscodeFragment registerPasscodeFragmentParamParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;
      // Runs before any inject call can happen, so the providers are never null when the view
      // model map is built.
      initialize(authenticationRootComponentParam, registerPasscodeFragmentParamParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final RegisterPasscodeFragment registerPasscodeFragmentParamParam) {
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      // The factory takes the events and service providers, which is why those two are assigned on
      // the lines above.
      this.passcodeViewModelProvider = PasscodeViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(RegisterPasscodeFragment registerPasscodeFragment) {
      injectRegisterPasscodeFragment(registerPasscodeFragment);
    }

    @CanIgnoreReturnValue
    private RegisterPasscodeFragment injectRegisterPasscodeFragment(RegisterPasscodeFragment instance) {
      // Builds a fresh ViewModelFactoryImpl on every injection from the one shared
      // passcodeViewModelProvider.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // A null from getAnalyticsUtils() raises NullPointerException here rather than reaching the
      // fragment.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The unchecked raw cast lets Provider<PasscodeViewModel> sit under Provider<ViewModel>.
      // PasscodeViewModel.class is the map's only key.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PasscodeViewModel.class, (javax.inject.Provider) passcodeViewModelProvider);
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
        // Each get goes back to the root component and fails with NullPointerException on a null
        // LogEvents.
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
        // Same pattern as EventsProvider: it asks service() on every call and rejects null.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }

  public static final class Builder extends RegisterPasscodeComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private RegisterPasscodeFragment registerPasscodeFragmentParam;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponentParam) {
      // Stores the root component after rejecting null, and returns this so build can be chained.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponentParam);
      return this;
    }

    @Override
    public void seedInstance(RegisterPasscodeFragment registerPasscodeFragmentParamParam) {
      // Rejects null at once; because it returns void, this call stands as its own statement
      // before build.
      this.registerPasscodeFragmentParam = Preconditions.checkNotNull(registerPasscodeFragmentParamParam);
    }

    @Override
    public RegisterPasscodeComponent build() {
      // Each missing requirement throws IllegalStateException; the fragment is checked first, then
      // the root component.
      Preconditions.checkBuilderRequirement(registerPasscodeFragmentParam, RegisterPasscodeFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new RegisterPasscodeComponentImpl(authenticationRootComponent, registerPasscodeFragmentParam);
    }
  }
}
