/*
 * Assembles the dependencies of a TokenFragment from an AuthenticationRootComponent. Callers get a
 * Builder from builder(), hand it the root component through plus() and the fragment through
 * seedInstance(), then call build(). TokenComponentImpl wraps the root's events() and service() in
 * providers that feed a TokenViewModel factory. inject() then gives the fragment a view-model
 * factory, the root component and its analytics utilities.
 */
package com.fenratia.mobile.auth.presentation.placeholders;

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
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerTokenComponent {
  private DaggerTokenComponent() {
  }

  public static TokenComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends TokenComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private TokenFragment seedInstance;

    private Builder() {
    }

    @Override
    public TokenComponent build() {
      // Fails if seedInstance() or plus() was never called; the fragment is checked first, so a
      // builder missing both reports TokenFragment.
      Preconditions.checkBuilderRequirement(seedInstance, TokenFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new TokenComponentImpl(authenticationRootComponent, seedInstance);
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // A null root is rejected here, at the call, so the check in build() only catches a plus()
      // call that never happened.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(TokenFragment instance) {
      // A null fragment is rejected at once rather than waiting for build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public static final class TokenComponentImpl implements TokenComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final TokenComponentImpl tokenComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<TokenViewModel> tokenViewModelProvider;

    private TokenComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        TokenFragment tokenFragmentParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;
      // initialize runs inside the constructor, so all three providers exist before inject() can
      // read tokenViewModelProvider.
      initialize(authenticationRootComponentParam, tokenFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final TokenFragment tokenFragmentParam) {
      // These providers ask the root component for a value on every get(), so no LogEvents or
      // AuthenticationService is fetched at this point.
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      // The view-model provider depends on the two providers above, so they must be assigned
      // before this line.
      this.tokenViewModelProvider = TokenViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(TokenFragment fragment) {
      injectTokenFragment(fragment);
    }

    @CanIgnoreReturnValue
    private TokenFragment injectTokenFragment(TokenFragment instance) {
      // Each injection builds a new ViewModelFactoryImpl over a new one-entry map; nothing is
      // cached between fragments.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // Throws if the root component returns null analytics utilities, rather than leaving a null
      // in the fragment.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast lets the TokenViewModel provider sit in a map typed for Provider<ViewModel>.
      // The map has exactly one entry, so a factory built from it knows only TokenViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(TokenViewModel.class, (javax.inject.Provider) tokenViewModelProvider);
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
        // Queries the root each time it is called; a null from events() throws instead of being
        // returned.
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
        // Same pattern as EventsProvider: a fresh query of service() on every get(), and a null
        // result throws.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
