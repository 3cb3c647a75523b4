/*
 * Builds the object graph for the authenticator-selection fragment from a parent
 * AuthenticationRootComponent. Callers get a Builder from builder(), call plus with the root
 * component and seedInstance with the fragment, and then call build. build throws if either step
 * was skipped. The resulting component wraps the root's events() and service() in providers and
 * feeds them to SelectAuthenticatorViewModel_Factory. inject() then gives the fragment a
 * ViewModelFactoryImpl for that single view model, the root component and its analytics utilities.
 */
package com.fenratia.mobile.auth.presentation.selection;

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
public final class DaggerSelectAuthenticatorComponent {
  private DaggerSelectAuthenticatorComponent() {
  }

  public static SelectAuthenticatorComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends SelectAuthenticatorComponent.Builder {
    /**
     * Both fields stay null until their setters run, and build relies on that to detect a missing
     * step.
     */
    private SelectAuthenticatorFragment seedInstance;

    private AuthenticationRootComponent authenticationRootComponent;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // Rejects a null root at this call instead of deferring the failure to build, and returns
      // this so calls can chain.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(SelectAuthenticatorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public SelectAuthenticatorComponent build() {
      // These checks run before construction, so a component never exists without both the
      // fragment and the root component.
      Preconditions.checkBuilderRequirement(seedInstance, SelectAuthenticatorFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new SelectAuthenticatorComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class SelectAuthenticatorComponentImpl implements SelectAuthenticatorComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final SelectAuthenticatorComponentImpl selectAuthenticatorComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<SelectAuthenticatorViewModel> selectAuthenticatorViewModelProvider;

    private SelectAuthenticatorComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        SelectAuthenticatorFragment seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;

      initialize(authenticationRootComponentParam, seedInstanceParam);
    }

    @Override
    public void inject(SelectAuthenticatorFragment selectAuthenticatorFragment) {
      injectSelectAuthenticatorFragment(selectAuthenticatorFragment);
    }

    private void initialize(AuthenticationRootComponent authenticationRootComponentParam,
        final SelectAuthenticatorFragment seedInstanceParam) {
      // The provider objects are created once here, but none of them caches anything. Each get()
      // asks the root component again, and the view model provider builds a new view model every
      // time.
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      this.selectAuthenticatorViewModelProvider = SelectAuthenticatorViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @CanIgnoreReturnValue
    private SelectAuthenticatorFragment injectSelectAuthenticatorFragment(SelectAuthenticatorFragment instance) {
      // A fresh ViewModelFactoryImpl and map are built on every injection, so two injected
      // fragments never share a factory instance.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // checkNotNullFromComponent throws NullPointerException if the root component returns null
      // analytics utilities, so injection fails at once instead of leaving the field null.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast lets a provider typed for SelectAuthenticatorViewModel go into a map whose
      // values are typed as providers of ViewModel, since generic types do not widen on their own.
      // The map has exactly one entry, so the factory can serve only this view model class.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(SelectAuthenticatorViewModel.class, ((Provider) selectAuthenticatorViewModelProvider));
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
        // Follows the same null rule as the analytics lookup: a null from events() raises
        // NullPointerException when get runs, not when the provider is created.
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
  }
}
