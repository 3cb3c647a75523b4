/*
 * Assembles the injection component for ApprovalLoadingFragment. builder() returns a Builder that
 * must receive the AuthenticationRootComponent through plus() and the fragment through
 * seedInstance() before build() creates an ApprovalLoadingComponentImpl. The implementation
 * creates providers that pull LogEvents and AuthenticationService from the root component and
 * passes them to ApprovalLoadingViewModel_Factory. inject() then fills the fragment's base-class
 * members with a view-model factory, the root component and the root's analytics helper.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification;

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
    "rawtypes"
})
public final class DaggerApprovalLoadingComponent {
  // Instances are never made. Callers start from builder().
  private DaggerApprovalLoadingComponent() {
  }

  public static ApprovalLoadingComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends ApprovalLoadingComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private ApprovalLoadingFragment seedInstance;

    private Builder() {
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationRootComponent) {
      // checkNotNull rejects a null root with NullPointerException here, and the method returns
      // the Builder so calls can be chained.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationRootComponent);
      return this;
    }

    @Override
    public void seedInstance(ApprovalLoadingFragment fragment) {
      // The fragment is stored only so that build() can confirm it was supplied.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ApprovalLoadingComponent build() {
      // The fragment is checked first, then the root component. If either is missing, build()
      // throws before any component exists.
      Preconditions.checkBuilderRequirement(seedInstance, ApprovalLoadingFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new ApprovalLoadingComponentImpl(authenticationRootComponent, seedInstance);
    }
  }

  public static final class ApprovalLoadingComponentImpl implements ApprovalLoadingComponent {
    private final ApprovalLoadingComponentImpl approvalLoadingComponentImpl = this;

    private final AuthenticationRootComponent authenticationRootComponent;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<ApprovalLoadingViewModel> approvalLoadingViewModelProvider;

    private ApprovalLoadingComponentImpl(AuthenticationRootComponent authenticationRootComponent,
        ApprovalLoadingFragment seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponent;
      // Providers are created during construction, so inject() never runs against unwired fields.
      initialize(authenticationRootComponent, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(AuthenticationRootComponent authenticationRootComponent,
        final ApprovalLoadingFragment seedInstanceParam) {
      // Each provider keeps a reference to the root component and defers the actual lookup until
      // get() is called.
      this.eventsProvider = new EventsProvider(authenticationRootComponent);
      this.serviceProvider = new ServiceProvider(authenticationRootComponent);
      // The view-model provider is built on top of the two root-backed providers, so the logger
      // and service come from the root at the moment a view model is produced.
      this.approvalLoadingViewModelProvider = ApprovalLoadingViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(ApprovalLoadingFragment fragment) {
      injectApprovalLoadingFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ApprovalLoadingFragment injectApprovalLoadingFragment(ApprovalLoadingFragment instance) {
      // viewModelFactoryImpl() is evaluated for each inject() call. Each fragment therefore
      // receives its own factory instance mapping only ApprovalLoadingViewModel.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast bridges the typed provider to the map's Provider<ViewModel> value type. A
      // request for any other ViewModel class has no entry in this map.
      return ImmutableMap.of(ApprovalLoadingViewModel.class, (Provider) approvalLoadingViewModelProvider);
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
        // The call throws NullPointerException if the root component's events() yields null.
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
        // Every get() asks the root for its service again. Whether the same instance comes back
        // depends on the root component.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
