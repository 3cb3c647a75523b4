/*
 * Wires the dependencies of the verify fragment. The Builder collects the root component through
 * plus and the fragment through seedInstance, and build() refuses to continue until both are set.
 * AuthVerifyComponentImpl sets up its providers once, at construction: a provider that reads the
 * service from the root component, a fixed-instance provider for the root component, and the view
 * model factory that combines the two. inject then sets the fragment's view model factory, root
 * component and analytics helper.
 */
package com.fenratia.mobile.auth.presentation.verify;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.domain.services.AuthenticationService;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.commoninterface.presentation.ViewModelFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import unnamed.BuilderAccessTag;
import unnamed.ComponentAccessTag;

@DaggerGenerated
public final class DaggerAuthVerifyComponent {
  private DaggerAuthVerifyComponent() {
  }

  public static AuthVerifyComponent.Builder builder() {
    // The null access tag is ignored: the public Builder constructor only delegates to the private
    // no-argument one.
    return new Builder(null);
  }

  public static final class Builder extends AuthVerifyComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private AuthVerifyFragment seedInstance;

    public Builder(BuilderAccessTag builder) {
      this();
    }

    private Builder() {
    }

    @Override
    public AuthVerifyComponent build() {
      // checkBuilderRequirement throws IllegalStateException if seedInstance or plus was not
      // called before build, so both calls must come first.
      Preconditions.checkBuilderRequirement(seedInstance, AuthVerifyFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new AuthVerifyComponentImpl(authenticationRootComponent, seedInstance, null);
    }

    @Override
    public Builder plus(AuthenticationRootComponent component) {
      // A null component fails here at once with a NullPointerException rather than later, inside
      // build or inject.
      this.authenticationRootComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public void seedInstance(AuthVerifyFragment instance) {
      // seedInstance returns void, so unlike plus it cannot be chained and must be called as a
      // separate statement before build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public static final class AuthVerifyComponentImpl implements AuthVerifyComponent {
    private Provider<AuthenticationService> serviceProvider;

    private Provider<AuthenticationRootComponent> authenticationRootComponentProvider;

    private Provider<AuthVerifyViewModel> authVerifyViewModelProvider;

    private final AuthVerifyComponentImpl authVerifyComponentImpl = this;

    private final AuthenticationRootComponent authenticationRootComponent;

    public AuthVerifyComponentImpl(AuthenticationRootComponent authenticationRootComponent,
        AuthVerifyFragment seedInstance, ComponentAccessTag builder) {
      this(authenticationRootComponent, seedInstance);
    }

    private AuthVerifyComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        AuthVerifyFragment seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;
      // initialize runs inside the constructor, so every provider already exists before inject can
      // be called.
      initialize(authenticationRootComponentParam, seedInstanceParam);
    }

    @Override
    public void inject(AuthVerifyFragment authVerifyFragment) {
      injectAuthVerifyFragment(authVerifyFragment);
    }

    private void initialize(AuthenticationRootComponent authenticationRootComponentParam,
        final AuthVerifyFragment seedInstanceParam) {
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      // InstanceFactory returns the same root component object on every get(), so each view model
      // built by this component shares it.
      this.authenticationRootComponentProvider = InstanceFactory.create(authenticationRootComponentParam);
      this.authVerifyViewModelProvider = AuthVerifyViewModel_Factory.create(serviceProvider, (dagger.internal.Factory)authenticationRootComponentProvider);
    }

    @CanIgnoreReturnValue
    private AuthVerifyFragment injectAuthVerifyFragment(AuthVerifyFragment instance) {
      // Each injection builds a new ViewModelFactoryImpl, but all of them draw on the single view
      // model provider created in initialize.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // checkNotNullFromComponent throws a NullPointerException if the root component returns null
      // analytics utilities, so the failure shows up during injection.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds one entry, so the factory built from it knows only how to supply
      // AuthVerifyViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AuthVerifyViewModel.class, (Provider) authVerifyViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    public static final class ServiceProvider implements Provider<AuthenticationService> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public ServiceProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }

      @Override
      public AuthenticationService get() {
        // The service is read from the root component on every get(), with no caching here, and a
        // null result fails with a NullPointerException.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
