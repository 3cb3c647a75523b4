/*
 * Builds the objects the OTP screen needs and injects them into an OTPFragment. The Builder
 * collects the root authentication component and the fragment, and build() checks both before
 * creating OTPComponentImpl. initialize() wires three providers that read from the root component
 * each time get() is called, and combines them into the OTPViewModel provider. inject() then sets
 * a view-model factory, the root component and the analytics utilities on the fragment. Each
 * injection makes a fresh factory over a one-entry map keyed by OTPViewModel.class, but every
 * factory shares the same providers.
 */
package com.fenratia.mobile.auth.presentation.otp;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationComponent;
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
public final class DaggerOTPComponent {
  private DaggerOTPComponent() {
  }

  public static OTPComponent.Builder builder() {
    return new Builder();
  }

  // The component itself: it keeps the root component for field injection and owns the providers
  // that initialize() creates once.
  public static final class OTPComponentImpl implements OTPComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final OTPComponentImpl oTPComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<AuthenticationComponent> authenticationProvider;

    private Provider<OTPViewModel> oTPViewModelProvider;

    private OTPComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        OTPFragment fragmentParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;
      // initialize() runs inside the constructor, so every provider field is set before inject()
      // can use oTPViewModelProvider; calling inject with these fields unset would put a null
      // provider into the factory map.
      initialize(authenticationRootComponentParam, fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final OTPFragment fragmentParam) {
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      this.authenticationProvider = new AuthenticationProvider(authenticationRootComponentParam);
      // The three providers are passed as providers rather than values, so the root component is
      // only queried when a view model is actually requested.
      this.oTPViewModelProvider = OTPViewModel_Factory.create(eventsProvider, serviceProvider, authenticationProvider);
    }

    @Override
    public void inject(OTPFragment fragment) {
      injectOTPFragment(fragment);
    }

    @CanIgnoreReturnValue
    private OTPFragment injectOTPFragment(OTPFragment instance) {
      // The fragment gets, in order, a new view-model factory, the root component itself, and
      // analytics utilities. If the root returns null for the analytics utilities,
      // checkNotNullFromComponent throws a NullPointerException before that field is set.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Java generics are invariant, so Provider<OTPViewModel> is cast through the raw type to fit
      // the Provider<ViewModel> value type. The map has exactly one entry, so only
      // OTPViewModel.class is supplied by this factory.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(OTPViewModel.class, (Provider) oTPViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      // A new factory is created on every call, so two injected fragments get separate factory
      // objects that share the same underlying providers.
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Defers the call to events() until get(); a null result fails at that moment with a
     * NullPointerException, not at build time.
     */
    public static final class EventsProvider implements Provider<LogEvents> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public EventsProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }

      @Override
      public LogEvents get() {
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.events());
      }
    }

    /**
     * Same lazy, null-checked lookup as EventsProvider, but for service().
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

    /**
     * Same lazy, null-checked lookup, for authentication().
     */
    public static final class AuthenticationProvider implements Provider<AuthenticationComponent> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public AuthenticationProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }

      @Override
      public AuthenticationComponent get() {
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.authentication());
      }
    }
  }

  // Both plus() and seedInstance() must be called before build(); the order between them does not
  // matter.
  public static final class Builder extends OTPComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private OTPFragment seedInstance;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent component) {
      this.authenticationRootComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public OTPComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class, and the
      // fragment is checked first.
      Preconditions.checkBuilderRequirement(seedInstance, OTPFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new OTPComponentImpl(authenticationRootComponent, seedInstance);
    }

    @Override
    public void seedInstance(OTPFragment fragment) {
      // A null fragment is rejected here with a NullPointerException, not later in build().
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }
}
