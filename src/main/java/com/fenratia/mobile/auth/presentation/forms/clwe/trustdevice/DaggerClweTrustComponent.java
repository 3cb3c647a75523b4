/*
 * Wires the trust-device screen for dependency injection. Builder collects the
 * AuthenticationRootComponent and the ClweTrustFragment, and build() creates
 * ClweTrustComponentImpl. That class sets up providers that read LogEvents and
 * AuthenticationService from the root component. inject() then fills the fragment's base-class
 * fields with a view model factory that maps ClweTrustViewModel to its provider, with the root
 * component, and with analytics utils. Both plus() and seedInstance() must be called before
 * build().
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.trustdevice;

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
public final class DaggerClweTrustComponent {
  private DaggerClweTrustComponent() {
  }

  // Returns a fresh Builder on each call, so no state is shared between builders.
  public static ClweTrustComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends ClweTrustComponent.Builder {
    private ClweTrustFragment seedInstance;

    private AuthenticationRootComponent authenticationRootComponent;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // Rejects null immediately, so a null root component fails here rather than later at
      // build().
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(ClweTrustFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ClweTrustComponent build() {
      // Each check throws if the matching setter was never called, so build() cannot create a
      // component with a dependency missing.
      Preconditions.checkBuilderRequirement(seedInstance, ClweTrustFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new ClweTrustComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class ClweTrustComponentImpl implements ClweTrustComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final ClweTrustComponentImpl clweTrustComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<ClweTrustViewModel> clweTrustViewModelProvider;

    private ClweTrustComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        ClweTrustFragment seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;
      initialize(authenticationRootComponentParam, seedInstanceParam);
    }

    /**
     * Order matters: the two dependency providers are assigned before
     * ClweTrustViewModel_Factory.create captures them, otherwise the factory would hold null
     * fields.
     */
    private void initialize(AuthenticationRootComponent authenticationRootComponentParam,
        final ClweTrustFragment seedInstanceParam) {
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      this.clweTrustViewModelProvider = ClweTrustViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(ClweTrustFragment fragment) {
      injectClweTrustFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ClweTrustFragment injectClweTrustFragment(ClweTrustFragment instance) {
      // Each injection builds a new ViewModelFactoryImpl and map. The view model itself comes from
      // clweTrustViewModelProvider, which constructs a new one on every get().
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // checkNotNullFromComponent throws if the root component returns null for analytics utils,
      // so a fragment is never given a null there.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Single-entry map keyed by ClweTrustViewModel.class; the raw cast lets the typed provider
      // sit under the ViewModel value type.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ClweTrustViewModel.class, (javax.inject.Provider) clweTrustViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Reads events() from the root component on each get() instead of caching it, and throws if
     * that call returns null.
     */
    public static final class EventsProvider implements Provider<LogEvents> {
      private final AuthenticationRootComponent authenticationRootComponent;

      @Override
      public LogEvents get() {
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.events());
      }

      public EventsProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }
    }

    /**
     * Same pattern as EventsProvider, applied to service().
     */
    public static final class ServiceProvider implements Provider<AuthenticationService> {
      private final AuthenticationRootComponent authenticationRootComponent;

      @Override
      public AuthenticationService get() {
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }

      public ServiceProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }
    }
  }
}
