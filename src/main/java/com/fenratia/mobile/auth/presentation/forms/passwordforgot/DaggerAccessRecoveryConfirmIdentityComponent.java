/*
 * Wires the objects needed by the screen that confirms a user's identity during access recovery. A
 * Builder collects the fragment and the parent AuthenticationRootComponent, then build() creates
 * the component implementation. The implementation's constructor sets up providers that fetch
 * LogEvents and AuthenticationService from the root component, and feeds them into the view-model
 * provider. inject() then gives the fragment three things: a view-model factory keyed by the
 * view-model class, the root component itself, and the root's analytics utils. Calls must run in
 * the order builder(), then plus and seedInstance in either order, then build(), then inject.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot;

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
public final class DaggerAccessRecoveryConfirmIdentityComponent {
  private DaggerAccessRecoveryConfirmIdentityComponent() {
  }

  // Each call returns a new Builder, so state set on one builder never leaks into another.
  public static AccessRecoveryConfirmIdentityComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends AccessRecoveryConfirmIdentityComponent.Builder {
    private AccessRecoveryConfirmIdentityFragment seedInstance;

    private AuthenticationRootComponent authenticationRootComponent;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // A null root is rejected here with a NullPointerException, before build() is reached.
      // Returning this lets the call be chained.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(AccessRecoveryConfirmIdentityFragment instance) {
      // This setter returns void, so it cannot sit in the middle of a chain. A null fragment fails
      // at once, just like plus.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AccessRecoveryConfirmIdentityComponent build() {
      // If either setter was skipped, build() stops here with an IllegalStateException naming the
      // missing type, so no half-wired component is ever returned.
      Preconditions.checkBuilderRequirement(seedInstance, AccessRecoveryConfirmIdentityFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new AccessRecoveryConfirmIdentityComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class AccessRecoveryConfirmIdentityComponentImpl implements AccessRecoveryConfirmIdentityComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final AccessRecoveryConfirmIdentityComponentImpl accessRecoveryConfirmIdentityComponentImpl = this;

    /**
     * These three fields are filled by initialize() and read later by inject(), so inject() only
     * works once construction has finished.
     */
    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<AccessRecoveryConfirmIdentityViewModel> accessRecoveryConfirmIdentityViewModelProvider;

    private AccessRecoveryConfirmIdentityComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        AccessRecoveryConfirmIdentityFragment seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;

      initialize(authenticationRootComponentParam, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final AccessRecoveryConfirmIdentityFragment seedInstanceParam) {
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      // The view-model provider receives the two providers rather than their values, so events and
      // service are requested from the root only when a view model is actually created.
      this.accessRecoveryConfirmIdentityViewModelProvider = AccessRecoveryConfirmIdentityViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(AccessRecoveryConfirmIdentityFragment fragment) {
      injectAccessRecoveryConfirmIdentityFragment(fragment);
    }

    @CanIgnoreReturnValue
    private AccessRecoveryConfirmIdentityFragment injectAccessRecoveryConfirmIdentityFragment(
        AccessRecoveryConfirmIdentityFragment instance) {
      // Each inject call builds a new factory and a new one-entry map, so two injected fragments
      // do not share a factory instance.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // If the root returns null for analytics utils, injection fails here with a
      // NullPointerException instead of leaving the field null.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one key, so the factory it feeds can serve only this one view-model
      // class. The raw cast widens the typed provider to the ViewModel-typed value the map
      // requires.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AccessRecoveryConfirmIdentityViewModel.class, ((Provider) accessRecoveryConfirmIdentityViewModelProvider));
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
        // Each get() asks the root again instead of keeping the first result. A null from events()
        // is turned into a NullPointerException.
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
        // Works the same way as EventsProvider, but for the root's service().
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
