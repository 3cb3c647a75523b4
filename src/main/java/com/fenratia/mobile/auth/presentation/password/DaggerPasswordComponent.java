/*
 * Wires the password screen's dependencies. Builder collects the parent
 * AuthenticationRootComponent and the PasswordFragment, and build checks that both were set before
 * creating PasswordComponentImpl. That implementation wraps the root's events() and service() in
 * providers and feeds them into the PasswordViewModel factory. On inject, it gives the fragment a
 * ViewModelFactoryImpl keyed on PasswordViewModel.class, the root component and the root's
 * analytics utils. plus and seedInstance must both be called before build.
 */
package com.fenratia.mobile.auth.presentation.password;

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
public final class DaggerPasswordComponent {
  private DaggerPasswordComponent() {
  }

  public static PasswordComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends PasswordComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private PasswordFragment seedInstance;

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // checkNotNull rejects null here at the call rather than leaving it to surface later in
      // build.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(PasswordFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public PasswordComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if
      // seedInstance or plus was never called. The fragment is checked first.
      Preconditions.checkBuilderRequirement(seedInstance, PasswordFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new PasswordComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class PasswordComponentImpl implements PasswordComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final PasswordComponentImpl passwordComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<PasswordViewModel> passwordViewModelProvider;

    private PasswordComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        PasswordFragment seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;
      // The providers have to exist before inject runs, because the view-model map built there
      // reads passwordViewModelProvider.
      initialize(authenticationRootComponentParam, seedInstanceParam);

    }

    /**
     * The map has a single entry. The raw Provider cast is needed because a
     * Provider<PasswordViewModel> is not a Provider<ViewModel> under Java generics.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PasswordViewModel.class, (javax.inject.Provider) passwordViewModelProvider);
    }

    /**
     * Each call builds a new map and factory, so each injected fragment gets its own
     * ViewModelFactoryImpl.
     */
    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final PasswordFragment seedInstanceParam) {
      // The lookups go through providers, so events() and service() are called on the root each
      // time a view model is created, not once at component build time.
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      this.passwordViewModelProvider = PasswordViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(PasswordFragment frag) {
      injectPasswordFragment(frag);
    }

    @CanIgnoreReturnValue
    private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
      // The fragment's view-model factory, root component and analytics utils are set in this
      // order. The analytics lookup is done at injection time.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // checkNotNullFromComponent throws NullPointerException if the root component returns null
      // for a binding that must not be null.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    public static final class EventsProvider implements Provider<LogEvents> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public EventsProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }

      @Override
      public LogEvents get() {
        // A null from events() fails here with NullPointerException instead of reaching the
        // view-model constructor.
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
        // A null from service() likewise fails here with NullPointerException.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
