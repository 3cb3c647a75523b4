/*
 * Sets up dependency injection for a ClweInitialFragment. The Builder takes the
 * AuthenticationRootComponent and the fragment, and build refuses to continue until both are
 * present. ClweInitialComponentImpl's constructor links two providers, which read LogEvents and
 * AuthenticationService from the root, into ClweInitialViewModel_Factory. inject then sets on the
 * fragment a ViewModelFactoryImpl backed by that factory, plus the root component and its
 * analytics utils. Call plus and seedInstance before build, and build before inject.
 */
package com.fenratia.mobile.auth.presentation.clweinitial;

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

import unnamed.ClweInitialBuilderMarker;
import unnamed.ClweInitialImplMarker;

@DaggerGenerated
public final class DaggerClweInitialComponent {
  private DaggerClweInitialComponent() {
  }

  /**
   * Returns a fresh Builder on every call, so separate components never share builder state.
   */
  public static ClweInitialComponent.Builder builder() {
    return new Builder(null);
  }

  public static final class Builder extends ClweInitialComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private ClweInitialFragment seedInstance;

    // The marker argument only distinguishes this constructor; callers pass null.
    public Builder(ClweInitialBuilderMarker marker) {
      this();
    }

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // A null root throws NullPointerException immediately. The builder is returned so that
      // seedInstance can follow in a chain.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(ClweInitialFragment seedInstance) {
      // Rejects null the same way, but returns nothing, so it must be the last call in any chain.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ClweInitialComponent build() {
      // Missing values throw IllegalStateException naming the class. The fragment is checked
      // before the root, so when both are missing the error names ClweInitialFragment.
      Preconditions.checkBuilderRequirement(seedInstance, ClweInitialFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      // The null fills the marker argument of the public constructor, which forwards to the
      // private one.
      return new ClweInitialComponentImpl(authenticationRootComponent, seedInstance, null);
    }
  }

  public static final class ClweInitialComponentImpl implements ClweInitialComponent {
    private final ClweInitialComponentImpl clweInitialComponentImpl = this;

    private final AuthenticationRootComponent authenticationRootComponent;

    /**
     * All three providers are assigned only in initialize, which the constructor runs before the
     * component is returned.
     */
    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<ClweInitialViewModel> clweInitialViewModelProvider;

    // The marker argument only distinguishes this constructor; callers pass null.
    public ClweInitialComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        ClweInitialFragment clweInitialFragmentParam, ClweInitialImplMarker marker) {
      this(authenticationRootComponentParam, clweInitialFragmentParam);
    }

    private ClweInitialComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        ClweInitialFragment clweInitialFragmentParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;

      initialize(authenticationRootComponentParam, clweInitialFragmentParam);

    }

    @Override
    public void inject(ClweInitialFragment clweInitialFragment) {
      injectClweInitialFragment(clweInitialFragment);
    }

    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final ClweInitialFragment clweInitialFragmentParam) {
      // Neither provider caches, so each view model built later pulls events and service from the
      // root afresh.
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      // Must come after the two lines above, because the factory holds these provider references
      // and would otherwise hold nulls.
      this.clweInitialViewModelProvider = ClweInitialViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @CanIgnoreReturnValue
    private ClweInitialFragment injectClweInitialFragment(ClweInitialFragment instance) {
      // A new ViewModelFactoryImpl and map are built on every inject call, all sharing the single
      // clweInitialViewModelProvider.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // A null analytics utils from the root throws NullPointerException here, after the
      // view-model factory and component have already been set.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance,
          Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // A single-entry map keyed by ClweInitialViewModel.class. The raw double cast retypes the
      // provider's value as ViewModel, which is an unchecked conversion.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ClweInitialViewModel.class, (javax.inject.Provider) (Provider) clweInitialViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Delegates each get to the root's events and throws NullPointerException if that returns
     * null.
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
     * Delegates each get to the root's service, applying the same null check.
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
}
