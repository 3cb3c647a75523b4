/*
 * Builds the object graph that fills in an ApprovalTransactionRequestFragment's fields from an
 * AuthenticationRootComponent. A caller gets a Builder from builder(), gives it the root component
 * through plus and the fragment through seedInstance, then calls build. The resulting component
 * wires a LogEvents provider and an AuthenticationService provider into one
 * ApprovalTransactionViewModel provider. When inject runs, the fragment receives three things: a
 * ViewModelFactoryImpl keyed by view model class, the root component itself, and the analytics
 * utilities read from the root component. The two dependency providers ask the root component
 * again on every get.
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
public final class DaggerMobileApproveComponent {
  private DaggerMobileApproveComponent() {
  }

  public static MobileApproveComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends MobileApproveComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private ApprovalTransactionRequestFragment seedInstance;

    private Builder() {
    }

    @Override
    public MobileApproveComponent build() {
      // build throws if seedInstance or plus has not been called beforehand, so both must be
      // called first; the fragment is checked before the root component.
      Preconditions.checkBuilderRequirement(seedInstance, ApprovalTransactionRequestFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new MobileApproveComponentImpl(authenticationRootComponent, seedInstance);
    }

    @Override
    public Builder plus(AuthenticationRootComponent component) {
      // A null component is rejected here at once rather than at build. The builder is returned so
      // that calls can be chained, unlike seedInstance, which returns nothing.
      this.authenticationRootComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public void seedInstance(ApprovalTransactionRequestFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  public static final class MobileApproveComponentImpl implements MobileApproveComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final MobileApproveComponentImpl mobileApproveComponentImpl = this;

    private Provider<LogEvents> eventsProvider;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<ApprovalTransactionViewModel> approvalTransactionViewModelProvider;

    private MobileApproveComponentImpl(AuthenticationRootComponent authenticationRootComponent, ApprovalTransactionRequestFragment seedInstanceParam) {
      this.authenticationRootComponent = authenticationRootComponent;

      initialize(authenticationRootComponent, seedInstanceParam);
    }

    private void initialize(final AuthenticationRootComponent authenticationRootComponent,
        final ApprovalTransactionRequestFragment seedInstanceParam) {
      // The three providers are made once per component, so every view model this component hands
      // out draws on the same two dependency providers.
      this.eventsProvider = new EventsProvider(authenticationRootComponent);
      this.serviceProvider = new ServiceProvider(authenticationRootComponent);
      this.approvalTransactionViewModelProvider = ApprovalTransactionViewModel_Factory.create(eventsProvider, serviceProvider);
    }

    @Override
    public void inject(ApprovalTransactionRequestFragment fragment) {
      injectApprovalTransactionRequestFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ApprovalTransactionRequestFragment injectApprovalTransactionRequestFragment(
        ApprovalTransactionRequestFragment instance) {
      // Each inject call builds a new ViewModelFactoryImpl and a new map; only the view model
      // provider inside them is shared across calls.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // checkNotNullFromComponent throws if the root component returns null analytics utilities,
      // so a missing binding shows up during injection rather than later inside the fragment.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds exactly one entry. The raw cast lets the typed view model provider stand in
      // as a provider of the base ViewModel type.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ApprovalTransactionViewModel.class, (javax.inject.Provider) approvalTransactionViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Adapts the root component's events() to a Provider, calling it on every get and throwing if
     * it returns null.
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
     * Works the same way as EventsProvider, but for service(): it calls the root component on
     * every get and rejects a null result.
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
