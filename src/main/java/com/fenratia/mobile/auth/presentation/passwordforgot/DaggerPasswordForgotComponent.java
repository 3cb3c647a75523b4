/*
 * Wires the forgot-password screen into the Dagger graph. builder() returns a Builder that must
 * receive both the fragment and an AuthenticationRootComponent before build() creates a
 * PasswordForgotComponentImpl. That component turns three accessors of the root component into
 * providers and feeds them to PasswordForgotViewModel_Factory. On inject() it fills the fragment's
 * view-model factory, component and analytics fields. The root component is the only source of
 * dependencies, and the component keeps no state beyond the providers it makes at construction.
 */
package com.fenratia.mobile.auth.presentation.passwordforgot;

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
public final class DaggerPasswordForgotComponent {
  private DaggerPasswordForgotComponent() {
  }

  public static PasswordForgotComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends PasswordForgotComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private PasswordForgotFragment seedInstance;

    private Builder() {
    }

    /**
     * Rejects a null root component at once and returns this builder so calls can be chained.
     */
    @Override
    public Builder plus(
        AuthenticationRootComponent authenticationRootComponent) {
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    /**
     * Stores the fragment to be injected and rejects null; unlike plus it returns nothing, so it
     * cannot be chained.
     */
    @Override
    public void seedInstance(PasswordForgotFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Throws if seedInstance or plus was never called, checking the fragment first, so a partly
     * configured component is never created.
     */
    @Override
    public PasswordForgotComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PasswordForgotFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new PasswordForgotComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class PasswordForgotComponentImpl implements PasswordForgotComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final PasswordForgotComponentImpl passwordForgotComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<AuthenticationComponent> authenticationProvider;

    private Provider<PasswordForgotViewModel> passwordForgotViewModelProvider;

    private PasswordForgotComponentImpl(
        AuthenticationRootComponent authenticationRootComponentParam,
        PasswordForgotFragment seedInstance) {
      this.authenticationRootComponent = authenticationRootComponentParam;
      // The providers are created once here, so every later inject() call reuses the same provider
      // objects.
      initialize(authenticationRootComponentParam, seedInstance);
    }

    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final PasswordForgotFragment seedInstance) {
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      this.authenticationProvider = new AuthenticationProvider(authenticationRootComponentParam);
      // The argument order must match the factory's constructor: events, then service, then
      // authentication component.
      this.passwordForgotViewModelProvider = PasswordForgotViewModel_Factory.create(eventsProvider, serviceProvider, authenticationProvider);
    }

    @Override
    public void inject(PasswordForgotFragment fragment) {
      injectPasswordForgotFragment(fragment);
    }

    /**
     * Sets three fields in turn. The view-model factory is built fresh for this call, the root
     * component is passed through as is, and the analytics utility it returns must not be null or
     * the call throws.
     */
    @CanIgnoreReturnValue
    private PasswordForgotFragment injectPasswordForgotFragment(PasswordForgotFragment instance) {
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    /**
     * PasswordForgotViewModel is the only key in the map. The raw cast lets the typed provider be
     * stored as a provider of the ViewModel base type.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PasswordForgotViewModel.class, (Provider) passwordForgotViewModelProvider);
    }

    /**
     * Creates a new map and a new ViewModelFactoryImpl on each call, so each injected fragment
     * gets its own factory backed by the shared provider.
     */
    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each nested provider reads the root component on every get() without keeping the result, and
     * throws if the root component returns null. This one does so for events().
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
     * Supplies the AuthenticationComponent that the view model receives as its third constructor
     * argument.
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
}
