/*
 * Wires an OTPMethodFragment to its dependencies with Dagger. A Builder collects the fragment and
 * an AuthenticationRootComponent, and both are required before build. The resulting component
 * turns the root component's events() and service() into providers and feeds them to
 * OTPMethodViewModel_Factory. On inject it gives the fragment a ViewModelFactoryImpl keyed by
 * OTPMethodViewModel.class, the root component itself, and its analytics utilities. The providers
 * are built once in the constructor and shared by every later inject call.
 */
package com.fenratia.mobile.auth.presentation.otp.selection;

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
public final class DaggerOTPMethodComponent {
  private DaggerOTPMethodComponent() {
  }

  /**
   * Returns a fresh Builder each time, starting with neither the fragment nor the root component
   * set.
   */
  public static OTPMethodComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends OTPMethodComponent.Builder {
    private OTPMethodFragment seedInstance;

    private AuthenticationRootComponent authenticationRootComponent;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authComp) {
      // Null is rejected at once, so a missing root component fails here rather than at build();
      // calling plus again replaces the earlier value.
      authenticationRootComponent = Preconditions.checkNotNull(authComp);
      return this;
    }

    @Override
    public void seedInstance(OTPMethodFragment instance) {
      // The fragment gets the same immediate null check, but this setter returns nothing, so it
      // cannot be chained like plus.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public OTPMethodComponent build() {
      // Both values must have been set before build; otherwise checkBuilderRequirement throws and
      // names the missing class.
      Preconditions.checkBuilderRequirement(seedInstance, OTPMethodFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new OTPMethodComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class OTPMethodComponentImpl implements OTPMethodComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final OTPMethodComponentImpl oTPMethodComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<OTPMethodViewModel> oTPMethodViewModelProvider;

    private OTPMethodComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        OTPMethodFragment seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;

      // The providers read from the root component passed here, so initialize runs in the
      // constructor, before any inject call can need them.
      initialize(authenticationRootComponentParam, seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(AuthenticationRootComponent authenticationRootComponentParam,
        final OTPMethodFragment seedInstanceParam) {
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      // Nothing caches the two providers above, so each get() on this provider asks the root
      // component again for events and service and builds a new OTPMethodViewModel.
      this.oTPMethodViewModelProvider = OTPMethodViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(OTPMethodFragment oTPMethodFragment) {
      injectOTPMethodFragment(oTPMethodFragment);
    }

    @CanIgnoreReturnValue
    private OTPMethodFragment injectOTPMethodFragment(OTPMethodFragment instance) {
      // A new ViewModelFactoryImpl and map are created for each injected fragment, but they all
      // share the one view model provider from initialize.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // checkNotNullFromComponent throws if the root component returns null analytics utilities,
      // so the null shows up at injection and not later inside the fragment.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds a single entry, so only OTPMethodViewModel.class can be resolved through it;
      // the raw cast lets the typed provider serve as a Provider<ViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(OTPMethodViewModel.class, (javax.inject.Provider) oTPMethodViewModelProvider);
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
        // Events are looked up on every call, and a null from the root component throws here
        // instead of reaching the view model.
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
        // Same rule for the service: it is fetched on each get() and must not be null.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
