/*
 * Wires the RBA method selection screen into dependency injection with Dagger. A caller gets a
 * Builder from builder(), passes the parent AuthenticationRootComponent to plus() and the fragment
 * to seedInstance(), then calls build(). Calling inject() on the resulting component sets the
 * fragment's view model factory, root component and analytics fields. The view model's two
 * dependencies are read lazily from the root component through small provider classes, so nothing
 * is fetched until a view model is requested.
 */
package com.fenratia.mobile.auth.presentation.rba.selection;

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
public final class DaggerRBAMethodComponent {
  private DaggerRBAMethodComponent() {
  }

  public static RBAMethodComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(), in either order. Each rejects null at once rather
   * than at build time.
   */
  public static final class Builder extends RBAMethodComponent.Builder {
    private RBAMethodFragment seedInstance;

    private AuthenticationRootComponent authenticationRootComponent;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent component) {
      this.authenticationRootComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public void seedInstance(RBAMethodFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public RBAMethodComponent build() {
      // Throws if either setter was skipped, naming the missing type, so a half-configured builder
      // never yields a component.
      Preconditions.checkBuilderRequirement(seedInstance, RBAMethodFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new RBAMethodComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class RBAMethodComponentImpl implements RBAMethodComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final RBAMethodComponentImpl rBAMethodComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<RBAMethodViewModel> rBAMethodViewModelProvider;

    private RBAMethodComponentImpl(AuthenticationRootComponent authenticationRootComponent,
        RBAMethodFragment seedInstance) {
      this.authenticationRootComponent = authenticationRootComponent;
      initialize(authenticationRootComponent, seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponent,
        final RBAMethodFragment seedInstance) {
      // The two providers are created once per component and shared by the view model factory
      // below. They hold only the root component, so each get() asks it again for the current
      // instance.
      this.eventsProvider = new EventsProvider(authenticationRootComponent);
      this.serviceProvider = new ServiceProvider(authenticationRootComponent);
      // create() only wraps the two providers, and every get() on the result constructs a new
      // RBAMethodViewModel.
      this.rBAMethodViewModelProvider = RBAMethodViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(RBAMethodFragment seedInstance) {
      injectRBAMethodFragment(seedInstance);
    }

    @CanIgnoreReturnValue
    private RBAMethodFragment injectRBAMethodFragment(RBAMethodFragment instance) {
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance,
          Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    /**
     * A single-entry map keyed by RBAMethodViewModel.class, so a factory built from it can create
     * only that view model. The raw cast is needed because Provider<RBAMethodViewModel> is not a
     * subtype of Provider<ViewModel> under Java's invariant generics.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(RBAMethodViewModel.class, (Provider) rBAMethodViewModelProvider);
    }

    /**
     * Each injection builds a new factory and a new map, but the view model provider inside them
     * is the shared one from initialize().
     */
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
