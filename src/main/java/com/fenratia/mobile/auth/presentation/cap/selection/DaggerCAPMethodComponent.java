/*
 * Sets up dependency injection for a CAPMethodFragment. The Builder takes the
 * AuthenticationRootComponent and the fragment, and build checks that both were given before it
 * creates CAPMethodComponentImpl. That constructor wires two providers, which read LogEvents and
 * AuthenticationService from the root component, into a CAPMethodViewModel factory. inject then
 * hands the fragment a view-model factory that holds that provider, together with the root
 * component and its analytics utils. Call plus and seedInstance before build, and build before
 * inject.
 */
package com.fenratia.mobile.auth.presentation.cap.selection;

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

import unnamed.CAPMethodBuilderMarker;
import unnamed.CAPMethodImplMarker;

@DaggerGenerated
public final class DaggerCAPMethodComponent {
  private DaggerCAPMethodComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so no state is shared between components.
   */
  public static CAPMethodComponent.Builder builder() {
    return new Builder(null);
  }

  public static final class Builder extends CAPMethodComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private CAPMethodFragment seedInstance;

    // The marker argument only distinguishes this constructor; callers pass null.
    public Builder(CAPMethodBuilderMarker marker) {
      this();
    }

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // Dagger's checkNotNull throws NullPointerException on null, so a missing root fails here
      // instead of passing as unset to build. Returning this lets calls be chained.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(CAPMethodFragment seedInstance) {
      // Unlike plus, this returns void, so it cannot sit in the middle of a chained call.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public CAPMethodComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the field is
      // still null. The fragment is checked first, so if neither setter was called the error names
      // CAPMethodFragment.
      Preconditions.checkBuilderRequirement(seedInstance, CAPMethodFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new CAPMethodComponentImpl(authenticationRootComponent, seedInstance, null);
    }
  }

  public static final class CAPMethodComponentImpl implements CAPMethodComponent {
    private final CAPMethodComponentImpl cAPMethodComponentImpl = this;

    private final AuthenticationRootComponent authenticationRootComponent;

    /**
     * These three provider fields are set once, in initialize, and are read afterwards by inject
     * and the map builder.
     */
    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<CAPMethodViewModel> cAPMethodViewModelProvider;

    // The marker argument only distinguishes this constructor; callers pass null.
    public CAPMethodComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        CAPMethodFragment cAPMethodFragmentParam, CAPMethodImplMarker marker) {
      this(authenticationRootComponentParam, cAPMethodFragmentParam);
    }

    private CAPMethodComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        CAPMethodFragment cAPMethodFragmentParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;

      initialize(authenticationRootComponentParam, cAPMethodFragmentParam);

    }

    @Override
    public void inject(CAPMethodFragment cAPMethodFragment) {
      injectCAPMethodFragment(cAPMethodFragment);
    }

    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final CAPMethodFragment cAPMethodFragmentParam) {
      // These providers keep nothing. Each get asks the root component again, so a later call sees
      // whatever the root returns at that moment.
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      // The view-model factory calls both providers on every get, so it must be created after
      // them. Reordering these lines would give it null providers.
      this.cAPMethodViewModelProvider = CAPMethodViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @CanIgnoreReturnValue
    private CAPMethodFragment injectCAPMethodFragment(CAPMethodFragment instance) {
      // Each inject call builds a new map and a new ViewModelFactoryImpl, but all of them share
      // the one cAPMethodViewModelProvider created in initialize.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // If the root returns null analytics utils, checkNotNullFromComponent throws
      // NullPointerException and injection stops after the first two fields were already set.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance,
          Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one entry. The raw double cast turns Provider<CAPMethodViewModel> into
      // Provider<ViewModel>, which generics won't allow directly, so the conversion is unchecked.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(CAPMethodViewModel.class, (javax.inject.Provider) (Provider) cAPMethodViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Reads events from the root on every get and throws NullPointerException if the root returns
     * null.
     */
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

    /**
     * Reads service from the root on every get, with the same null check as EventsProvider.
     */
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
