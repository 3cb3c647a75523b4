/*
 * Wires the privacy screen's dependencies. A builder collects the PrivacyFragment and the root
 * authentication component, and build() creates a component that sets up its providers once.
 * inject() then fills the fragment's view-model factory, root component and analytics helper. The
 * events and service dependencies are read from the root component on demand through two small
 * provider classes. The view-model factory maps PrivacyViewModel to a provider that makes a new
 * instance on each request. Both seedInstance and plus must be called before build().
 */
package com.fenratia.mobile.auth.presentation.privacy;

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
public final class DaggerPrivacyComponent {
  private DaggerPrivacyComponent() {
  }

  /**
   * Returns a new Builder on every call, so builders are never shared between components.
   */
  public static PrivacyComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends PrivacyComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private PrivacyFragment seedInstance;

    private Builder() {
    }

    @Override
    public PrivacyComponent build() {
      // Throws if seedInstance was never called. This check runs first, so a missing fragment is
      // reported before a missing root component.
      Preconditions.checkBuilderRequirement(seedInstance, PrivacyFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new PrivacyComponentImpl(authenticationRootComponent, seedInstance);
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // Rejects null at once and returns the builder for chaining. Calling it again replaces the
      // earlier root component.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(PrivacyFragment instance) {
      // Rejects null. Unlike plus it returns nothing, so it cannot be chained, and a second call
      // replaces the stored fragment.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public static final class PrivacyComponentImpl implements PrivacyComponent {
    private final PrivacyComponentImpl privacyComponentImpl = this;

    private final AuthenticationRootComponent authenticationRootComponent;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<PrivacyViewModel> privacyViewModelProvider;

    private PrivacyComponentImpl(AuthenticationRootComponent authenticationRootComponent,
        PrivacyFragment seedInstance) {
      this.authenticationRootComponent = authenticationRootComponent;
      initialize(authenticationRootComponent, seedInstance);
    }

    /**
     * Creates the three providers once per component. The view-model provider wraps the other two,
     * so each view model built through it fetches events and service from the root component at
     * that moment.
     */
    private void initialize(AuthenticationRootComponent authenticationRootComponent,
        PrivacyFragment seedInstance) {
      this.eventsProvider = new EventsProvider(authenticationRootComponent);
      this.serviceProvider = new ServiceProvider(authenticationRootComponent);
      this.privacyViewModelProvider = PrivacyViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(PrivacyFragment fragment) {
      injectPrivacyFragment(fragment);
    }

    /**
     * Sets the three inherited members through the base fragment's injector. The analytics helper
     * is fetched now and throws if the root component returns null for it.
     */
    @CanIgnoreReturnValue
    private PrivacyFragment injectPrivacyFragment(PrivacyFragment instance) {
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast is needed because, under Java generics, a Provider of PrivacyViewModel is not
      // a Provider of ViewModel. The map holds exactly this one entry.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PrivacyViewModel.class, (javax.inject.Provider) privacyViewModelProvider);
    }

    /**
     * Builds a new map and factory on each call, so each injected fragment gets its own
     * ViewModelFactoryImpl.
     */
    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Reads events() from the root component on every get() instead of caching it, and throws if
     * that call returns null.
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
     * Reads service() from the root component on every get() instead of caching it, and throws if
     * that call returns null.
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
