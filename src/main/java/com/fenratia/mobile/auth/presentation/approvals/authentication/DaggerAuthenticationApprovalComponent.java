/*
 * Builds the dependency wiring for the authentication approval fragment on top of an
 * AuthenticationRootComponent. The Builder takes the root through plus() and the fragment through
 * seedInstance(), null-checking each one. build() fails unless both were set, then constructs the
 * implementation, whose initialize() wraps the root in a ServiceProvider and wraps that in the
 * view model factory. inject() then fills three fragment fields through
 * BaseAuthFragment_MembersInjector: a view model factory whose map has one entry for
 * AuthenticationApprovalViewModel, the root component itself, and analytics utilities taken from
 * the root.
 */
package com.fenratia.mobile.auth.presentation.approvals.authentication;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.domain.services.AuthenticationService;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.commoninterface.presentation.ViewModelFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

@DaggerGenerated
public final class DaggerAuthenticationApprovalComponent {
  private DaggerAuthenticationApprovalComponent() {
  }

  public static AuthenticationApprovalComponent.Builder builder() {
    return new Builder();
  }

  public static final class AuthenticationApprovalComponentImpl implements AuthenticationApprovalComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final AuthenticationApprovalComponentImpl authenticationApprovalComponentImpl = this;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<AuthenticationApprovalViewModel> authenticationApprovalViewModelProvider;

    private AuthenticationApprovalComponentImpl(AuthenticationRootComponent authenticationRootComponent, AuthenticationApprovalFragment authenticationApprovalFragmentParam) {
      this.authenticationRootComponent = authenticationRootComponent;

      initialize(authenticationRootComponent, authenticationApprovalFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponent,
        final AuthenticationApprovalFragment authenticationApprovalFragmentParam) {
      // The service provider must exist before the view model factory is created, because create()
      // stores this exact provider.
      this.serviceProvider = new ServiceProvider(authenticationRootComponent);
      this.authenticationApprovalViewModelProvider = AuthenticationApprovalViewModel_Factory.create(serviceProvider);
    }

    @Override
    public void inject(AuthenticationApprovalFragment authenticationApprovalFragment) {
      injectAuthenticationApprovalFragment(authenticationApprovalFragment);
    }

    @CanIgnoreReturnValue
    private AuthenticationApprovalFragment injectAuthenticationApprovalFragment(
        AuthenticationApprovalFragment authenticationApprovalFragment) {
      // A new ViewModelFactoryImpl, with a new one-entry map, is built on every inject call rather
      // than being shared.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(authenticationApprovalFragment, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(authenticationApprovalFragment, authenticationRootComponent);
      // Throws NullPointerException if the root returns null analytics utilities, so null is never
      // injected.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(authenticationApprovalFragment, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return authenticationApprovalFragment;
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast lets the view-model-typed provider fill a Provider<ViewModel> slot, which
      // generics alone reject because Provider<AuthenticationApprovalViewModel> is not a
      // Provider<ViewModel>. The map holds this single key only.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AuthenticationApprovalViewModel.class, (Provider) authenticationApprovalViewModelProvider);
    }

    public static final class ServiceProvider implements Provider<AuthenticationService> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public ServiceProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }

      @Override
      public AuthenticationService get() {
        // Reads the service from the root on every call and throws NullPointerException if the
        // root returns null.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }

  public static final class Builder extends AuthenticationApprovalComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private AuthenticationApprovalFragment seedInstance;

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // Rejects null immediately. It returns this so the call can be chained, unlike seedInstance,
      // which returns nothing.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(AuthenticationApprovalFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AuthenticationApprovalComponent build() {
      // Each check throws IllegalStateException when its value was never set. The fragment is
      // checked first, so if both are missing the error names the fragment.
      Preconditions.checkBuilderRequirement(seedInstance, AuthenticationApprovalFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new AuthenticationApprovalComponentImpl(authenticationRootComponent, seedInstance);
    }
  }
}
