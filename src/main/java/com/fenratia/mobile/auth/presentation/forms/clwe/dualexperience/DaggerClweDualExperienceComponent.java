/*
 * Wires the dependencies for the dual-experience fragment from an AuthenticationRootComponent.
 * Callers pass the root component with plus and the fragment with seedInstance, then call build,
 * which checks that both were set and creates the component. The component's inject call fills the
 * fragment's view model factory, root component and analytics utilities. The view model itself is
 * made later through a provider chain that reads LogEvents and AuthenticationService from the root
 * component on each request.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.dualexperience;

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
@SuppressWarnings({"unchecked","rawtypes"})
public final class DaggerClweDualExperienceComponent {
  private DaggerClweDualExperienceComponent() {
  }

  // Returns a fresh builder on each call; builders are not shared.
  public static ClweDualExperienceComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends ClweDualExperienceComponent.Builder {
    private ClweDualExperienceFragment seedInstance;

    private AuthenticationRootComponent authenticationRootComponent;

    @Override
    public Builder plus(AuthenticationRootComponent component0) {
      // Rejects null at once, so the error points at this caller rather than surfacing at build
      // time.
      this.authenticationRootComponent = Preconditions.checkNotNull(component0);
      return this;
    }

    @Override
    public void seedInstance(ClweDualExperienceFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ClweDualExperienceComponent build() {
      // Both checks throw if plus or seedInstance was never called; the order of those two calls
      // does not matter, as long as both come before build.
      Preconditions.checkBuilderRequirement(seedInstance, ClweDualExperienceFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new ClweDualExperienceComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class ClweDualExperienceComponentImpl implements ClweDualExperienceComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final ClweDualExperienceComponentImpl clweDualExperienceComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<ClweDualExperienceViewModel> clweDualExperienceViewModelProvider;

    private ClweDualExperienceComponentImpl(
        AuthenticationRootComponent authenticationRootComponentParam,
        ClweDualExperienceFragment seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponentParam;
      initialize(authenticationRootComponentParam, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationRootComponentParam,
        final ClweDualExperienceFragment seedInstanceParam) {
      // Providers are created in dependency order, because the view model factory needs the two
      // providers before it.
      this.eventsProvider = new EventsProvider(authenticationRootComponentParam);
      this.serviceProvider = new ServiceProvider(authenticationRootComponentParam);
      this.clweDualExperienceViewModelProvider = ClweDualExperienceViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(ClweDualExperienceFragment fragment) {
      injectClweDualExperienceFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ClweDualExperienceFragment injectClweDualExperienceFragment(
        ClweDualExperienceFragment instance) {
      // A new ViewModelFactoryImpl is built on each injection, wrapping a map that resolves only
      // ClweDualExperienceViewModel.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // Throws if the root component returns null analytics utilities, rather than injecting null.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast lets the typed view model provider sit in a map whose values are
      // Provider<ViewModel>; the map holds exactly one entry.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ClweDualExperienceViewModel.class, ((javax.inject.Provider) clweDualExperienceViewModelProvider));
    }

    /**
     * Goes back to the root component on every get(), so no LogEvents value is cached here.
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

    public static final class ServiceProvider implements Provider<AuthenticationService> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public ServiceProvider(AuthenticationRootComponent authenticationRootComponent) {
        this.authenticationRootComponent = authenticationRootComponent;
      }

      @Override
      public AuthenticationService get() {
        // A null service from the root component fails here with an error instead of reaching the
        // view model.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
