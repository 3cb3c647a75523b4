/*
 * Builds the dependency graph that injects a TotpAuthFragment from a parent
 * AuthenticationRootComponent. The Builder collects the root component and the fragment, and
 * build() checks both before handing them to TotpAuthComponentImpl. Its initialize() wraps the
 * root's events() and service() in providers and feeds them into the providers of both TOTP view
 * models. On inject(), the fragment receives a new ViewModelFactoryImpl backed by a map of those
 * two view-model providers, plus the root component and its analytics utils. The root component is
 * the only shared state, and each provider reads from it when its get() is called.
 */
package com.fenratia.mobile.auth.presentation.totp;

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
public final class DaggerTotpAuthComponent {
  private DaggerTotpAuthComponent() {
  }

  // Callers must call plus() and seedInstance() on the returned builder before build(), or build()
  // throws.
  public static TotpAuthComponent.Builder builder() {
    return new Builder();
  }

  public static final class TotpAuthComponentImpl implements TotpAuthComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final TotpAuthComponentImpl totpAuthComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<TotpCodeViewModel> totpCodeViewModelProvider;

    private Provider<TotpAuthViewModel> totpAuthViewModelProvider;

    private TotpAuthComponentImpl(AuthenticationRootComponent authenticationRootComponent,
        TotpAuthFragment seedInstance) {
      // Stored as a field because injectTotpAuthFragment() later passes this root to the fragment
      // and asks it for analytics utils.
      this.authenticationRootComponent = authenticationRootComponent;

      initialize(authenticationRootComponent, seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(AuthenticationRootComponent authenticationRootComponent,
        final TotpAuthFragment seedInstance) {
      // The two leaf providers must exist before the view-model providers are created, because
      // both factories receive them as arguments; reordering these lines would pass null
      // providers.
      this.eventsProvider = new EventsProvider(authenticationRootComponent);
      this.serviceProvider = new ServiceProvider(authenticationRootComponent);
      // Both view-model providers share the same events and service providers, so both read the
      // same root component.
      this.totpCodeViewModelProvider = TotpCodeViewModel_Factory.create(eventsProvider, serviceProvider);
      this.totpAuthViewModelProvider = TotpAuthViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(TotpAuthFragment totpAuthFragment) {
      injectTotpAuthFragment(totpAuthFragment);
    }

    @CanIgnoreReturnValue
    private TotpAuthFragment injectTotpAuthFragment(TotpAuthFragment instance) {
      // Members are set in this order, with a new factory built for each injection; if the root
      // returns null analytics utils, checkNotNullFromComponent throws a NullPointerException
      // after the factory and component are already set on the fragment.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Keys the two view models by class so the factory can look up a provider by the requested
      // type; the raw Provider casts let the typed providers stand as providers of the base
      // ViewModel type, which the generic types alone would reject.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(TotpCodeViewModel.class, (Provider) totpCodeViewModelProvider, TotpAuthViewModel.class, (Provider) totpAuthViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      // A new map and a new factory are built on each call, so no factory instance is shared
      // between injected fragments.
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Adapts the root component's events() to a Provider; each get() calls events() again and
     * throws a NullPointerException if it returns null.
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
     * Same adapter for service(): no value is cached, so every get() asks the root component
     * again.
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

  public static final class Builder extends TotpAuthComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private TotpAuthFragment seedInstance;

    private Builder() {
    }

    /**
     * Rejects a null root component with a NullPointerException and returns this builder for
     * chaining.
     */
    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(TotpAuthFragment instance) {
      // Unlike plus(), this returns nothing and cannot be chained; a null fragment throws a
      // NullPointerException immediately.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public TotpAuthComponent build() {
      // The fragment is checked first, so when neither value was supplied the
      // IllegalStateException names TotpAuthFragment.
      Preconditions.checkBuilderRequirement(seedInstance, TotpAuthFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new TotpAuthComponentImpl(authenticationRootComponent, seedInstance);
    }
  }
}
