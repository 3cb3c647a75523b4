/*
 * Builds the dependency graph for FCYPFragment. The Builder requires both the fragment and an
 * AuthenticationRootComponent before build() will construct FCYPComponentImpl. The implementation
 * holds two providers that read LogEvents and AuthenticationService from the root each time they
 * are asked. It passes those providers to FCYPViewModel_Factory. inject() then sets the fragment's
 * view-model factory, its root component and its analytics utils through the base-fragment
 * injector.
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
public final class DaggerFCYPComponent {
  private DaggerFCYPComponent() {
  }

  // Returns a new Builder on each call. The builder's private constructor makes this the only way
  // to get one.
  public static FCYPComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends FCYPComponent.Builder {
    private FCYPFragment seedInstance;

    private AuthenticationRootComponent authenticationRootComponent;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // Null is refused immediately. The builder is returned so plus can be chained before
      // seedInstance.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(FCYPFragment instance) {
      // Stores the fragment that build() later requires. The fragment is passed into the
      // component's constructor.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FCYPComponent build() {
      // Both requirements are checked before construction. A missing fragment or a missing root
      // throws an IllegalStateException, so the impl never sees a null dependency.
      Preconditions.checkBuilderRequirement(seedInstance, FCYPFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new FCYPComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class FCYPComponentImpl implements FCYPComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final FCYPComponentImpl fCYPComponentImpl = this;

    /**
     * These providers are assigned in initialize(), which the constructor calls after storing the
     * root. inject() reads fCYPViewModelProvider through the map method, so it depends on that
     * setup having run.
     */
    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<FCYPViewModel> fCYPViewModelProvider;

    private FCYPComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        FCYPFragment seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;

      initialize(authenticationRootComponentParam, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final FCYPFragment seedInstanceParam) {
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      // The factory is handed providers, not instances, which defers the lookups into the root
      // until an FCYPViewModel is created.
      this.fCYPViewModelProvider = FCYPViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(FCYPFragment fragment) {
      injectFCYPFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FCYPFragment injectFCYPFragment(FCYPFragment instance) {
      // The three injections go into fields declared on the shared base fragment. The view-model
      // factory is rebuilt on every call.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // A null analytics utils from the root throws a NullPointerException here, at inject time
      // rather than at build time.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This is a single-entry immutable map from FCYPViewModel.class to its provider. A factory
      // lookup for any other class finds no entry.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(FCYPViewModel.class, ((Provider) fCYPViewModelProvider));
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
        // The root is queried on every get(), and a null events() result throws a
        // NullPointerException.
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
        // Mirrors EventsProvider for service(), with the same null check and the same fresh lookup
        // per call.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
