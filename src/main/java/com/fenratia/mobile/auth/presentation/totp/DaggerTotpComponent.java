/*
 * Wires injection for a TotpCodeFragment in the same way DaggerTotpAuthComponent does, with
 * TotpCodeFragment as the seed and the injection target. builder() returns a Builder that takes
 * the parent AuthenticationRootComponent and the fragment, and build() verifies both before
 * creating TotpComponentImpl. Its initialize() turns the root's events() and service() into
 * providers and passes them to the factories of TotpCodeViewModel and TotpAuthViewModel. This
 * fragment can therefore obtain either view model through the injected ViewModelFactoryImpl. The
 * only state is the root component, which the impl holds and the providers read.
 */
package com.fenratia.mobile.auth.presentation.totp;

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
    "KotlinInternalInJava"
})
public final class DaggerTotpComponent {
  private DaggerTotpComponent() {
  }

  // Returns a Builder with neither value set; build() on it fails until plus() and seedInstance()
  // have both supplied non-null values.
  public static TotpComponent.Builder builder() {
    return new Builder();
  }

  public static final class TotpComponentImpl implements TotpComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final TotpComponentImpl totpComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<TotpCodeViewModel> totpCodeViewModelProvider;

    private Provider<TotpAuthViewModel> totpAuthViewModelProvider;

    private TotpComponentImpl(AuthenticationRootComponent authenticationRootComponent,
        TotpCodeFragment seedInstance) {
      // Kept because injectTotpCodeFragment() hands this same root to the fragment and reads
      // analytics utils from it.
      this.authenticationRootComponent = authenticationRootComponent;

      initialize(authenticationRootComponent, seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(AuthenticationRootComponent authenticationRootComponent,
        final TotpCodeFragment seedInstance) {
      // The view-model factories below take these two providers, so both must be assigned first.
      this.eventsProvider = new EventsProvider(authenticationRootComponent);
      this.serviceProvider = new ServiceProvider(authenticationRootComponent);
      // Registering both view models lets TotpCodeFragment also request TotpAuthViewModel from its
      // factory, with identical dependencies.
      this.totpCodeViewModelProvider = TotpCodeViewModel_Factory.create(eventsProvider, serviceProvider);
      this.totpAuthViewModelProvider = TotpAuthViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(TotpCodeFragment totpCodeFragment) {
      injectTotpCodeFragment(totpCodeFragment);
    }

    @CanIgnoreReturnValue
    private TotpCodeFragment injectTotpCodeFragment(TotpCodeFragment instance) {
      // The view-model factory is set first, then the root component, then analytics utils; a null
      // from getAnalyticsUtils() throws only after the first two are in place.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // ImmutableMap.of needs distinct keys and throws IllegalArgumentException on a duplicate, so
      // each view-model class may appear only once.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(TotpCodeViewModel.class, (Provider) totpCodeViewModelProvider, TotpAuthViewModel.class, (Provider) totpAuthViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      // Runs once per injection and produces an unshared factory over a newly built map.
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each get() queries events() on the root again; nothing is cached, and a null result raises a
     * NullPointerException.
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
     * Reads service() from the root on every get(), with the same null check as EventsProvider.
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

  public static final class Builder extends TotpComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private TotpCodeFragment seedInstance;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // A null root component fails here at once rather than later in build().
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(TotpCodeFragment instance) {
      // Stores the fragment; a null one throws a NullPointerException straight away.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public TotpComponent build() {
      // A missing seed is reported before a missing root, each as an IllegalStateException naming
      // the absent type.
      Preconditions.checkBuilderRequirement(seedInstance, TotpCodeFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new TotpComponentImpl(authenticationRootComponent, seedInstance);
    }
  }
}
