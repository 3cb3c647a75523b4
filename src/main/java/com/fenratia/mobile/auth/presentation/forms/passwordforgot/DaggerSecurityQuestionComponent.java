/*
 * Assembles the dependencies for SecurityQuestionFragment. The nested Builder gathers the fragment
 * and the parent AuthenticationRootComponent, checking for null as each is set and for absence at
 * build(). The resulting SecurityQuestionComponentImpl turns the root's events() and service()
 * into providers and passes them to the SecurityQuestionViewModel factory. inject() delivers a
 * ViewModelFactoryImpl holding that one view model, together with the root component and its
 * analytics utils, into the fragment's base-class fields.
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
public final class DaggerSecurityQuestionComponent {
  private DaggerSecurityQuestionComponent() {
  }

  // This is the only entry point for building the component. The outer class has a private
  // constructor and is never instantiated.
  public static SecurityQuestionComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends SecurityQuestionComponent.Builder {
    private SecurityQuestionFragment seedInstance;

    private AuthenticationRootComponent authenticationRootComponent;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // Passing null throws right away. Otherwise the root is stored and the same builder is
      // returned for chaining.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(SecurityQuestionFragment instance) {
      // Records the fragment for build(). Unlike plus, this returns nothing, so it cannot be
      // chained.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SecurityQuestionComponent build() {
      // Checks the fragment first, then the root. Whichever is unset triggers an
      // IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(seedInstance, SecurityQuestionFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new SecurityQuestionComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class SecurityQuestionComponentImpl implements SecurityQuestionComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final SecurityQuestionComponentImpl securityQuestionComponentImpl = this;

    /**
     * These start out null and are filled by initialize() during construction. Every later use
     * reads them through inject() and the map method.
     */
    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<SecurityQuestionViewModel> securityQuestionViewModelProvider;

    private SecurityQuestionComponentImpl(
        AuthenticationRootComponent authenticationRootComponentParam,
        SecurityQuestionFragment seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;

      // The root is stored in the field first because inject() reads that field. The providers set
      // up here read only the constructor argument.
      initialize(authenticationRootComponentParam, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final SecurityQuestionFragment seedInstanceParam) {
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      // Creating the view model is left to the factory. Because it holds providers, the root's
      // events() and service() are consulted only when a view model is built.
      this.securityQuestionViewModelProvider = SecurityQuestionViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(SecurityQuestionFragment fragment) {
      injectSecurityQuestionFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SecurityQuestionFragment injectSecurityQuestionFragment(SecurityQuestionFragment instance) {
      // A fresh factory and map are created for each fragment injected. The root passed to
      // injectComponent is the same instance given to the builder.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // Analytics utils are fetched once per inject. A null result throws a NullPointerException,
      // so the fragment never receives null here.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // This one-entry map restricts the factory to SecurityQuestionViewModel. The raw cast fits
      // the typed provider into the map's ViewModel-typed value.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SecurityQuestionViewModel.class, ((Provider) securityQuestionViewModelProvider));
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
        // No caching happens here. Each get() calls events() on the root and turns a null return
        // into a NullPointerException.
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
        // Same pattern as above, applied to service().
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
