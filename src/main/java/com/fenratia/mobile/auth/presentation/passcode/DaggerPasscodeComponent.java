/*
 * Supplies a PasscodeFragment with its dependencies, all drawn from an
 * AuthenticationRootComponent. The Builder collects the root component through plus and the
 * fragment through seedInstance, and build checks that both were given before it creates
 * PasscodeComponentImpl. That impl sets up providers that ask the root component for LogEvents and
 * AuthenticationService and feed them to the PasscodeViewModel factory. inject then gives the
 * fragment three things: a ViewModelFactoryImpl keyed by PasscodeViewModel.class, the root
 * component itself, and the root component's analytics utilities.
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
public final class DaggerPasscodeComponent {
  /**
   * Not instantiable; builder() is the only entry point.
   */
  private DaggerPasscodeComponent() {
  }

  /**
   * Each call returns a fresh Builder, and both plus and seedInstance must be called on it before
   * build succeeds.
   */
  public static PasscodeComponent.Builder builder() {
    return new Builder();
  }

  public static final class PasscodeComponentImpl implements PasscodeComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final PasscodeComponentImpl passcodeComponentImpl = this;

    /**
     * These three providers are assigned once, in initialize. The two root-backed ones cache
     * nothing, so every get asks the root component again.
     */
    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<PasscodeViewModel> passcodeViewModelProvider;

    private PasscodeComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        PasscodeFragment passcodeFragmentParamParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;
      // initialize must finish inside the constructor. inject later puts passcodeViewModelProvider
      // into an ImmutableMap, which rejects a null value with a NullPointerException.
      initialize(authenticationRootComponentParam, passcodeFragmentParamParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final PasscodeFragment passcodeFragmentParamParam) {
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      // The view model provider wraps the two providers above, so they have to be assigned first.
      this.passcodeViewModelProvider = PasscodeViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(PasscodeFragment passcodeFragment) {
      injectPasscodeFragment(passcodeFragment);
    }

    @CanIgnoreReturnValue
    private PasscodeFragment injectPasscodeFragment(PasscodeFragment instance) {
      // Each injection builds a new map and factory, but they share the single
      // passcodeViewModelProvider set up in initialize.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // checkNotNullFromComponent throws NullPointerException if the root component hands back
      // null analytics utilities, so the fragment never receives a null here.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast widens Provider<PasscodeViewModel> so it fits the map's Provider<ViewModel>
      // value type. The map holds exactly one entry, PasscodeViewModel.class.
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
        // Re-reads events() on every call and throws NullPointerException rather than pass a null
        // into the view model.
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

  public static final class Builder extends PasscodeComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private PasscodeFragment passcodeFragmentParam;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponentParam) {
      // A null argument fails here at once instead of at build.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponentParam);
      return this;
    }

    @Override
    public void seedInstance(PasscodeFragment passcodeFragmentParamParam) {
      // Returns void, so unlike plus it cannot be chained.
      this.passcodeFragmentParam = Preconditions.checkNotNull(passcodeFragmentParamParam);
    }

    @Override
    public PasscodeComponent build() {
      // Throws IllegalStateException naming the missing class; the fragment is checked before the
      // root component.
      Preconditions.checkBuilderRequirement(passcodeFragmentParam, PasscodeFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new PasscodeComponentImpl(authenticationRootComponent, passcodeFragmentParam);
    }
  }
}
