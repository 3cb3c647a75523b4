/*
 * Wires AuthActivity to its dependencies. The Builder collects an AuthenticationRootComponent
 * through plus and the activity through seedInstance, and build checks that both are present
 * before constructing AuthComponentImpl. The implementation wraps the root component's events()
 * and service() in providers and feeds them to AuthViewModel_Factory. On inject it writes three
 * values into the activity: a new ViewModelFactoryImpl keyed by AuthViewModel.class, the root
 * component itself, and the root component's analytics helper. The root component is the only
 * state all these parts share.
 */
package com.fenratia.mobile.auth.presentation;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.LogEvents;
import com.fenratia.mobile.auth.domain.services.AuthenticationService;
import com.fenratia.mobile.commoninterface.presentation.ViewModelFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import unnamed.AuthComponentCtorMarker;
import unnamed.AuthComponentBuilderCtorMarker;

@DaggerGenerated
public final class DaggerAuthComponent {
  /**
   * A private constructor leaves this class usable only through builder() and its nested types.
   */
  private DaggerAuthComponent() {
  }

  /**
   * Passes null to the public marker constructor, which ignores its argument and delegates to the
   * private no-argument one.
   */
  public static AuthComponent.Builder builder() {
    return new Builder(null);
  }

  public static final class Builder extends AuthComponent.Builder {
    private AuthActivity seedInstance;

    /**
     * Stays null until plus is called; build refuses to proceed while it is null.
     */
    private AuthenticationRootComponent authenticationRootComponent;

    // Accessor constructor; the argument is ignored.
    public Builder(AuthComponentBuilderCtorMarker unused) {
      this();
    }

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(AuthActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AuthComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AuthActivity.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new AuthComponentImpl(authenticationRootComponent, seedInstance, null);
    }
  }

  public static final class AuthComponentImpl implements AuthComponent {
    /**
     * Read on every inject, both to hand to the activity and to fetch its analytics helper.
     */
    private final AuthenticationRootComponent authenticationRootComponent;

    private final AuthComponentImpl authComponentImpl = this;

    /**
     * These three fields are left unassigned until initialize sets them from the constructor,
     * which is why they cannot be final.
     */
    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    // Accessor constructor; the last argument is ignored.
    public AuthComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        AuthActivity seedInstanceParam, AuthComponentCtorMarker unused) {
      this(authenticationRootComponentParam, seedInstanceParam);
    }

    /**
     * The root component is stored before initialize runs; initialize itself uses only the
     * parameter.
     */
    private AuthComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        AuthActivity seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;
      initialize(authenticationRootComponentParam, seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final AuthActivity seedInstanceParam) {
      // The events and service providers must exist before the view-model factory is created,
      // because AuthViewModel_Factory captures them; it then asks each of them for a value once
      // per view model it builds.
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      this.authViewModelProvider = AuthViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(AuthActivity activity) {
      injectAuthActivity(activity);
    }

    @CanIgnoreReturnValue
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      AuthActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      AuthActivity_MembersInjector.injectRootComponent(instance, authenticationRootComponent);
      AuthActivity_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The map has a single entry, AuthViewModel.class. The raw cast is needed because a
     * Provider<AuthViewModel> is not a Provider<ViewModel> under Java generics;
     * dagger.internal.Provider extends javax.inject.Provider, so the value fits the declared type.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AuthViewModel.class, (Provider) authViewModelProvider);
    }

    /**
     * Keeps no cached value: each get() calls events() on the root component again, and throws if
     * that returns null.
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
     * Like EventsProvider, this asks the root component anew on every get() and turns a null
     * service into an exception.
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
