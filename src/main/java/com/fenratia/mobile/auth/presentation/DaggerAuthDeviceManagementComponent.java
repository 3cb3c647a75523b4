/*
 * Wires AuthDeviceManagementActivity to its dependencies. The Builder takes an
 * AuthenticationRootComponent via plus and the activity via seedInstance, and build checks that
 * both are set before creating AuthDeviceManagementComponentImpl. The implementation wraps the
 * root component's service() in a provider, passes it to AuthDeviceManagementViewModel_Factory,
 * and on inject writes a new ViewModelFactoryImpl, the analytics helper and the root component
 * into the activity. Unlike the AuthActivity component, no LogEvents provider is built, because
 * this view model takes only a service.
 */
package com.fenratia.mobile.auth.presentation;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.domain.services.AuthenticationService;
import com.fenratia.mobile.commoninterface.presentation.ViewModelFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import unnamed.AuthDeviceManagementComponentCtorMarker;
import unnamed.AuthDeviceManagementComponentBuilderCtorMarker;

@DaggerGenerated
public final class DaggerAuthDeviceManagementComponent {
  /**
   * No instances can be made; callers go through builder().
   */
  private DaggerAuthDeviceManagementComponent() {
  }

  public static AuthDeviceManagementComponent.Builder builder() {
    // The null goes to the marker constructor, which discards it and calls the private no-argument
    // constructor.
    return new Builder(null);
  }

  public static final class Builder extends AuthDeviceManagementComponent.Builder {
    private AuthDeviceManagementActivity seedInstance;

    /**
     * Remains null until plus is called, and build throws if it is still null.
     */
    private AuthenticationRootComponent authenticationRootComponent;

    // Accessor constructor; the argument is ignored.
    public Builder(AuthDeviceManagementComponentBuilderCtorMarker unused) {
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
    public void seedInstance(AuthDeviceManagementActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AuthDeviceManagementComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AuthDeviceManagementActivity.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new AuthDeviceManagementComponentImpl(authenticationRootComponent, seedInstance, null);
    }
  }

  public static final class AuthDeviceManagementComponentImpl implements AuthDeviceManagementComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final AuthDeviceManagementComponentImpl authDeviceManagementComponentImpl = this;

    /**
     * Assigned in initialize rather than in the field declaration, so these fields cannot be
     * final.
     */
    private Provider<AuthenticationService> serviceProvider;

    private Provider<AuthDeviceManagementViewModel> authDeviceManagementViewModelProvider;

    // Accessor constructor; the last argument is ignored.
    public AuthDeviceManagementComponentImpl(
        AuthenticationRootComponent authenticationRootComponentParam,
        AuthDeviceManagementActivity seedInstanceParam, AuthDeviceManagementComponentCtorMarker unused) {
      this(authenticationRootComponentParam, seedInstanceParam);
    }

    private AuthDeviceManagementComponentImpl(
        AuthenticationRootComponent authenticationRootComponentParam,
        AuthDeviceManagementActivity seedInstanceParam) {
      // The root component is saved first; inject later reads this field, while initialize works
      // from the parameter.
      this.authenticationRootComponent = authenticationRootComponentParam;
      initialize(authenticationRootComponentParam, seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final AuthDeviceManagementActivity seedInstanceParam) {
      // The service provider has to exist before the view-model factory that captures it; that
      // factory asks it for a service each time it builds a view model.
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      this.authDeviceManagementViewModelProvider = AuthDeviceManagementViewModel_Factory.create(serviceProvider);
    }

    @Override
    public void inject(AuthDeviceManagementActivity activity) {
      injectAuthDeviceManagementActivity(activity);
    }

    @CanIgnoreReturnValue
    private AuthDeviceManagementActivity injectAuthDeviceManagementActivity(
        AuthDeviceManagementActivity instance) {
      AuthDeviceManagementActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      AuthDeviceManagementActivity_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      AuthDeviceManagementActivity_MembersInjector.injectRootComponent(instance, authenticationRootComponent);
      return instance;
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This map holds one entry, AuthDeviceManagementViewModel.class. The raw Provider cast lets a
     * provider of the subtype sit where a provider of ViewModel is declared, which Java generics
     * would otherwise reject.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AuthDeviceManagementViewModel.class, (Provider) authDeviceManagementViewModelProvider);
    }

    /**
     * Nothing is cached: every get() calls service() on the root component again, and a null
     * result is turned into an exception.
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
