/*
 * Builds the device management screen's dependency graph on top of a parent
 * AuthenticationRootComponent and fills in the fragment's fields. A caller gets a Builder from
 * builder(), passes the parent to plus(...) and the fragment to seedInstance(...), then calls
 * build(). The component links a ServiceProvider, which reads AuthenticationService from the
 * parent, into the DeviceManagementViewModel factory. inject(...) then gives the fragment a
 * ViewModelFactoryImpl keyed by DeviceManagementViewModel, along with the parent component and its
 * analytics object.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenratia.mobile.auth.AuthenticationRootComponent;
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
public final class DaggerDeviceManagementFragmentComponent {
  private DaggerDeviceManagementFragmentComponent() {
  }

  public static DeviceManagementFragmentComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder extends DeviceManagementFragmentComponent.Builder {
    private AuthenticationRootComponent authenticationRootComponent;

    private DeviceManagementFragment seedInstance;

    private Builder() {
    }

    @Override
    public DeviceManagementFragmentComponent build() {
      // Both required inputs are checked before construction, so a skipped plus(...) or
      // seedInstance(...) fails here instead of later inside inject. The fragment is checked
      // first, so when both are missing the error names DeviceManagementFragment.
      Preconditions.checkBuilderRequirement(seedInstance, DeviceManagementFragment.class);
      Preconditions.checkBuilderRequirement(authenticationRootComponent, AuthenticationRootComponent.class);
      return new DeviceManagementFragmentComponentImpl(authenticationRootComponent, seedInstance);
    }

    @Override
    public Builder plus(AuthenticationRootComponent authenticationComponent) {
      // Null is rejected when the value is set, not at build(). Returning this lets the call chain
      // straight into the next builder call.
      this.authenticationRootComponent = Preconditions.checkNotNull(authenticationComponent);
      return this;
    }

    @Override
    public void seedInstance(DeviceManagementFragment deviceManagementFragment) {
      // Unlike plus, this returns void and so ends a call chain. It must still be called before
      // build(), or the check in build() throws.
      this.seedInstance = Preconditions.checkNotNull(deviceManagementFragment);
    }
  }

  public static final class DeviceManagementFragmentComponentImpl implements DeviceManagementFragmentComponent {
    private final AuthenticationRootComponent authenticationRootComponent;

    private final DeviceManagementFragmentComponentImpl deviceManagementFragmentComponentImpl = this;

    private Provider<AuthenticationService> serviceProvider;

    private Provider<DeviceManagementViewModel> deviceManagementViewModelProvider;

    private DeviceManagementFragmentComponentImpl(AuthenticationRootComponent authenticationComponentParam, DeviceManagementFragment deviceManagementFragmentParam) {
      this.authenticationRootComponent = authenticationComponentParam;
      // initialize runs once per component. The providers it stores are shared by every later
      // inject call on this instance.
      initialize(authenticationComponentParam, deviceManagementFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationRootComponent authenticationComponentParam,
        final DeviceManagementFragment deviceManagementFragmentParam) {
      // The service provider has to exist before the view-model factory is created, because the
      // factory captures it. The service itself is not fetched here; it is fetched each time the
      // factory's get() runs.
      this.serviceProvider = new ServiceProvider(authenticationComponentParam);
      this.deviceManagementViewModelProvider = DeviceManagementViewModel_Factory.create(serviceProvider);
    }

    @Override
    public void inject(DeviceManagementFragment fragment) {
      injectDeviceManagementFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DeviceManagementFragment injectDeviceManagementFragment(DeviceManagementFragment instance) {
      // Each inject call builds a new ViewModelFactoryImpl and a new map, but all of them wrap
      // this component's single view-model provider.
      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryImpl());
      BaseAuthFragment_MembersInjector.injectComponent(instance, authenticationRootComponent);
      // checkNotNullFromComponent throws if the parent returns null analytics, so that case fails
      // during injection rather than when the fragment first uses the field.
      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNullFromComponent(authenticationRootComponent.getAnalyticsUtils()));
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast lets the typed provider sit in a map whose values are Provider<ViewModel>.
      // The map has exactly one entry, so the factory can only resolve DeviceManagementViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(DeviceManagementViewModel.class, (Provider) deviceManagementViewModelProvider);
    }

    private ViewModelFactoryImpl viewModelFactoryImpl() {
      return new ViewModelFactoryImpl(mapOfClassOfAndProviderOfViewModel());
    }

    public static final class ServiceProvider implements Provider<AuthenticationService> {
      private final AuthenticationRootComponent authenticationRootComponent;

      public ServiceProvider(AuthenticationRootComponent authenticationComponent) {
        this.authenticationRootComponent = authenticationComponent;
      }

      @Override
      public AuthenticationService get() {
        // The parent is asked on every get(), with no caching here. How long an
        // AuthenticationService lives therefore depends on the parent, and a null from the parent
        // throws at this point.
        return Preconditions.checkNotNullFromComponent(authenticationRootComponent.service());
      }
    }
  }
}
