/*
 * Dagger component for the personal-information fragment. It gets its dependencies from
 * AuthenticationRootComponent. A caller gets a Builder, calls plus with the root component and
 * seedInstance with the fragment, and then calls build. build checks that both were set and
 * creates ClwePersonalInformationComponentImpl. That class wires two providers, which ask the root
 * component for LogEvents and AuthenticationService each time they are read, into a provider for
 * the view model. inject then gives the fragment a view-model factory, the root component and the
 * analytics utilities.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation;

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
public final class DaggerClwePersonalInformationComponent {
  private DaggerClwePersonalInformationComponent() {
  }

  public static ClwePersonalInformationComponent.Builder builder() {
    return new Builder();
  }

  // A builder is single-use state: each field keeps the last value it was given until build reads
  // it.
  public static final class Builder extends ClwePersonalInformationComponent.Builder {
    private ClwePersonalInformationFragment seedInstance;

    private AuthenticationRootComponent authenticationRootComponent;

    private Builder() {
    }

    @Override
    public Builder plus(
        AuthenticationRootComponent authenticationRootComponent) {
      // checkNotNull throws NullPointerException at once on a null root component, so the failure
      // shows up here and not later inside a provider.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(ClwePersonalInformationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ClwePersonalInformationComponent build() {
      // checkBuilderRequirement throws IllegalStateException when plus or seedInstance was never
      // called, so build cannot produce a half-configured component.
      Preconditions.checkBuilderRequirement(seedInstance, ClwePersonalInformationFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new ClwePersonalInformationComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class ClwePersonalInformationComponentImpl implements ClwePersonalInformationComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final ClwePersonalInformationComponentImpl clwePersonalInformationComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<ClwePersonalInformationViewModel> clwePersonalInformationViewModelProvider;

    private ClwePersonalInformationComponentImpl(
        AuthenticationRootComponent authenticationRootComponentParam,
        ClwePersonalInformationFragment seedInstance) {
      this.authenticationRootComponent = authenticationRootComponentParam;

      initialize(authenticationRootComponentParam, seedInstance);
    }

    /**
     * The order matters. Both leaf providers have to be assigned before the factory is created,
     * because create captures whatever references the fields hold at that moment, and null would
     * be captured otherwise.
     */
    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final ClwePersonalInformationFragment seedInstance) {
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      this.clwePersonalInformationViewModelProvider = ClwePersonalInformationViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(ClwePersonalInformationFragment clwePersonalInformationFragment) {
      injectClwePersonalInformationFragment(clwePersonalInformationFragment);
    }

    @CanIgnoreReturnValue
    private ClwePersonalInformationFragment injectClwePersonalInformationFragment(
        ClwePersonalInformationFragment instance) {
      // Each injection builds a new ViewModelFactoryImpl backed by a new map, so no factory
      // instance is shared between fragments. The view-model provider inside it is the same one on
      // every call.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // checkNotNullFromComponent throws NullPointerException if the root component returns null
      // analytics utilities, so a missing binding fails during injection.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has exactly one entry, so only ClwePersonalInformationViewModel can be requested
      // through the resulting factory. The raw cast is needed because a provider of the subtype is
      // not, under Java generics, a provider of ViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ClwePersonalInformationViewModel.class, (javax.inject.Provider) clwePersonalInformationViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Does not cache: each get() calls events() on the root component again, so the value's
     * lifetime is whatever the root component decides.
     */
    public static final class EventsProvider implements Provider<LogEvents> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public EventsProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }

      @Override
      public LogEvents get() {
        // Throws NullPointerException if the root component returns null instead of passing null
        // into the view model.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.events());
      }
    }

    /**
     * Like EventsProvider, reads service() on every get() with no caching and fails fast on null.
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
