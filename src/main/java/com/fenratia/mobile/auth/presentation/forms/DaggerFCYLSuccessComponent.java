/*
 * Wires the dependencies for FCYLSuccessFragment against a parent AuthenticationRootComponent. The
 * caller supplies the parent with plus(...) and the fragment with seedInstance(...) before
 * build(), which fails if either is missing. The built component routes parent-backed LogEvents
 * and AuthenticationService providers into the FCYLSuccessViewModel factory. inject(...) writes
 * the view-model factory, the parent component and the parent's analytics object into the
 * fragment.
 */
package com.fenratia.mobile.auth.presentation.forms;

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
public final class DaggerFCYLSuccessComponent {
  private DaggerFCYLSuccessComponent() {
  }

  public static FCYLSuccessComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends FCYLSuccessComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private FCYLSuccessFragment seedInstance;

    private Builder() {
    }

    @Override
    public FCYLSuccessComponent build() {
      // These checks make build() fail fast when a setter was skipped. The fragment is checked
      // before the parent, so when both are absent the fragment's type is the one reported.
      Preconditions.checkBuilderRequirement(seedInstance, FCYLSuccessFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new FCYLSuccessComponentImpl(authenticationRootComponent, seedInstance);
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationComponent) {
      // A null parent is refused at once, and the builder is returned so calls can chain.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationComponent);
      return this;
    }

    @Override
    public void seedInstance(FCYLSuccessFragment fCYLSuccessFragment) {
      // Stores the fragment after a null check. This call returns nothing, so it cannot be
      // chained.
      this.seedInstance = Preconditions.checkNotNull(fCYLSuccessFragment);
    }
  }

  public static final class FCYLSuccessComponentImpl implements FCYLSuccessComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final FCYLSuccessComponentImpl fCYLSuccessComponentImpl = this;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<LogEvents> eventsProvider;

    private Provider<FCYLSuccessViewModel> fCYLSuccessViewModelProvider;

    private FCYLSuccessComponentImpl(AuthenticationRootComponent authenticationComponentParam,
        FCYLSuccessFragment fCYLSuccessFragmentParam) {
      this.authenticationRootComponent = authenticationComponentParam;
      // Providers are created once here and then reused by every inject call on this component.
      initialize(authenticationComponentParam, fCYLSuccessFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationComponentParam,
        final FCYLSuccessFragment fCYLSuccessFragmentParam) {
      // Each provider keeps only the parent and asks it for a value when get() runs. Both need to
      // exist before create(...), which captures them with events first and service second.
      this.eventsProvider = new EventsProvider(authenticationComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationComponentParam);
      this.fCYLSuccessViewModelProvider = FCYLSuccessViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(FCYLSuccessFragment fragment) {
      injectFCYLSuccessFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FCYLSuccessFragment injectFCYLSuccessFragment(FCYLSuccessFragment instance) {
      // Each inject call builds a new ViewModelFactoryImpl, but all of them point at the same
      // FCYLSuccessViewModel provider.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // checkNotNullFromComponent turns a null analytics object from the parent into an exception
      // during injection.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // With one map entry, FCYLSuccessViewModel is the only class the factory can produce. The
      // raw cast reconciles the typed provider with the map's Provider<ViewModel> values.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(FCYLSuccessViewModel.class, (Provider) fCYLSuccessViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    public static final class EventsProvider implements Provider<LogEvents> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public EventsProvider(AuthenticationRootComponent authenticationComponent) {
        this.authenticationRootComponent = authenticationComponent;
      }

      @Override
      public LogEvents get() {
        // Calls the parent's events() on every request, with no caching here, and throws if the
        // result is null.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.events());
      }
    }

    public static final class ServiceProvider implements Provider<AuthenticationService> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public ServiceProvider(AuthenticationRootComponent authenticationComponent) {
        this.authenticationRootComponent = authenticationComponent;
      }

      @Override
      public AuthenticationService get() {
        // Pulls the service from the parent on every get() and rejects null, so a missing binding
        // shows up when the view model is first built.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
