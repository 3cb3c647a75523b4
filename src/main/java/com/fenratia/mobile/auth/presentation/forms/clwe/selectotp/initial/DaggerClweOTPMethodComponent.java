/*
 * Builds the dependency wiring for ClweOTPMethodFragment. The Builder must receive both the
 * fragment through seedInstance and an AuthenticationRootComponent through plus before build,
 * which rejects either one missing. ClweOTPMethodComponentImpl then makes providers that read
 * events() and service() from the root component and hands them to ClweOTPMethodViewModel_Factory.
 * inject fills the fragment's base-class fields with a ViewModelFactoryImpl built over that
 * factory, the root component itself and its analytics utils.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.initial;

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
public final class DaggerClweOTPMethodComponent {
  private DaggerClweOTPMethodComponent() {
  }

  public static ClweOTPMethodComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends ClweOTPMethodComponent.Builder {
    private ClweOTPMethodFragment seedInstance;

    private AuthenticationRootComponent authenticationRootComponent;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent value) {
      // Rejects null here, at once, rather than letting it surface later in build or inject.
      this.authenticationRootComponent = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public void seedInstance(ClweOTPMethodFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ClweOTPMethodComponent build() {
      // The calls to plus and seedInstance may come in either order; both only need to happen
      // before build.
      Preconditions.checkBuilderRequirement(seedInstance,  ClweOTPMethodFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent,  AuthenticationRootComponent.class);
      return new ClweOTPMethodComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class ClweOTPMethodComponentImpl implements ClweOTPMethodComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final ClweOTPMethodComponentImpl clweOTPMethodComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<ClweOTPMethodViewModel> clweOTPMethodViewModelProvider;

    private ClweOTPMethodComponentImpl(AuthenticationRootComponent authenticationRootComponentParam,
        ClweOTPMethodFragment fragmentArg) {
      this.authenticationRootComponent = authenticationRootComponentParam;

      initialize(authenticationRootComponentParam, fragmentArg);

    }

    private void initialize(AuthenticationRootComponent authenticationRootComponentParam,
        final ClweOTPMethodFragment fragmentArg) {
      // These providers keep no value, so every get goes back to the root component.
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);

      // The factory is made once per component, so every view-model factory this component creates
      // shares it.
      this.clweOTPMethodViewModelProvider = ClweOTPMethodViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(ClweOTPMethodFragment fragment) {
      injectClweOTPMethodFragment(fragment);

    }

    @CanIgnoreReturnValue
    private ClweOTPMethodFragment injectClweOTPMethodFragment(
        ClweOTPMethodFragment instance) {
      // Each inject call builds a fresh ViewModelFactoryImpl and map, though all of them point at
      // the same view-model provider.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // Fails here if the root component returns null analytics utils, instead of leaving a null
      // field in the fragment.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast lets a provider of ClweOTPMethodViewModel sit in a map typed for
      // ViewModel; the map holds only this one entry, keyed by ClweOTPMethodViewModel.class.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ClweOTPMethodViewModel.class, ((Provider) clweOTPMethodViewModelProvider));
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
        // Checked on every get, so a null from events() fails when the view model is created, not
        // when the component is built.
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
        // Like EventsProvider, asks the root component on every call and fails on a null service.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
