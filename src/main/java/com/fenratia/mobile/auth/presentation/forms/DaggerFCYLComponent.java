/*
 * Assembles the dependencies for FCYLFragment from a parent AuthenticationRootComponent. A Builder
 * from builder() receives the parent through plus(...) and the fragment through seedInstance(...);
 * build() then checks both and constructs the component. Inside, parent-backed providers for
 * LogEvents and AuthenticationService feed the FCYLViewModel factory. inject(...) sets the
 * fragment's view-model factory, the parent component and the parent's analytics object.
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
public final class DaggerFCYLComponent {
  private DaggerFCYLComponent() {
  }

  public static FCYLComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends FCYLComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private FCYLFragment seedInstance;

    private Builder() {
    }

    @Override
    public FCYLComponent build() {
      // Both inputs are verified before the component exists, so a forgotten setter fails here.
      // The fragment is checked first.
      Preconditions.checkBuilderRequirement(seedInstance, FCYLFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new FCYLComponentImpl(authenticationRootComponent, seedInstance);
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationComponent) {
      // A null parent throws immediately. Returning the builder lets seedInstance follow in the
      // same expression.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationComponent);
      return this;
    }

    @Override
    public void seedInstance(FCYLFragment fCYLFragment) {
      // Null is rejected on entry. This call and plus(...) may come in either order, as long as
      // both happen before build().
      this.seedInstance = Preconditions.checkNotNull(fCYLFragment);
    }
  }

  public static final class FCYLComponentImpl implements FCYLComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final FCYLComponentImpl fCYLComponentImpl = this;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<LogEvents> eventsProvider;

    private Provider<FCYLViewModel> fCYLViewModelProvider;

    private FCYLComponentImpl(AuthenticationRootComponent authenticationComponentParam,
        FCYLFragment fCYLFragmentParam) {
      this.authenticationRootComponent = authenticationComponentParam;
      // initialize runs once per component. The providers it builds serve every later inject call
      // on this instance.
      initialize(authenticationComponentParam, fCYLFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationComponentParam,
        final FCYLFragment fCYLFragmentParam) {
      // Both providers just hold the parent and defer to it when asked. They must be assigned
      // before create(...) is called, because the factory keeps references to them; events are
      // passed first and service second.
      this.eventsProvider = new EventsProvider(authenticationComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationComponentParam);
      this.fCYLViewModelProvider = FCYLViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(FCYLFragment fragment) {
      injectFCYLFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FCYLFragment injectFCYLFragment(FCYLFragment instance) {
      // A new map and ViewModelFactoryImpl are made per inject, all backed by the one
      // FCYLViewModel provider.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // A null analytics object from the parent makes checkNotNullFromComponent throw, so
      // injection stops before it returns the instance.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Only FCYLViewModel is registered, so that is the only class the fragment's factory can
      // resolve. The raw cast fits the typed provider into the map's Provider<ViewModel> values.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(FCYLViewModel.class, (Provider) fCYLViewModelProvider);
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
        // Fetches LogEvents from the parent on every call, with nothing stored here, and throws if
        // the parent yields null.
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
        // Fetches the service afresh from the parent each time; a null return throws here instead
        // of reaching the view model.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
