/*
 * Links the device-management screen to a parent AuthenticationRootComponent and fills an
 * AuthDeviceManagementActivity's fields from it. Callers get a ComponentBuilder from builder(),
 * pass the root through plus() and the activity through seedInstance(), then call build(). build()
 * refuses to proceed unless both were supplied. inject() then sets the activity's view-model
 * factory, analytics helper and root component, reading each value from the stored root when it
 * runs.
 */
package com.fenratia.mobile.auth.presentation;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.commoninterface.presentation.ViewModelFactoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceManagementComponent implements DeviceManagementComponent {
  /**
   * Copied from the builder during construction; every injection reads its services through it.
   */
  public AuthenticationRootComponent rootComponent;

  public DaggerDeviceManagementComponent(ComponentBuilder componentBuilder) {

    initialize(componentBuilder);
  }

  public static DeviceManagementComponent.Builder builder() {
    return new ComponentBuilder();
  }

  public final void initialize(final ComponentBuilder componentBuilder) {
    this.rootComponent = componentBuilder.rootComponent;
  }

  @Override
  public void inject(AuthDeviceManagementActivity authDeviceManagementActivity) {
    injectAuthDeviceManagementActivity(authDeviceManagementActivity);
  }

  public final AuthDeviceManagementActivity injectAuthDeviceManagementActivity(AuthDeviceManagementActivity instance) {
    // The map holds one entry, so the factory can only create AuthDeviceManagementViewModel. The
    // lambda asks the root for service() each time a view model is built, so a null service throws
    // NullPointerException then rather than during injection.
    AuthDeviceManagementActivity_MembersInjector.injectMViewModelFactory(instance, new ViewModelFactoryImpl(ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AuthDeviceManagementViewModel.class, () -> AuthDeviceManagementViewModel_Factory.newInstance(Preconditions.checkNotNull(rootComponent.service(), "Cannot return null from a non-@Nullable component method")))));
    AuthDeviceManagementActivity_MembersInjector.injectAnalyticsUtils(instance, Preconditions.checkNotNull(rootComponent.getAnalyticsUtils(), "Cannot return null from a non-@Nullable component method"));
    AuthDeviceManagementActivity_MembersInjector.injectRootComponent(instance, rootComponent);
    return instance;
  }

  public static final class ComponentBuilder extends DeviceManagementComponent.Builder {
    public AuthenticationRootComponent rootComponent;
    public AuthDeviceManagementActivity activity;

    public ComponentBuilder() {}

    @Override
    public ComponentBuilder plus(AuthenticationRootComponent component) {
      this.rootComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DeviceManagementComponent build() {
      // Both checks run before construction, so skipping plus() or seedInstance() throws
      // IllegalStateException naming the missing type.
      if (rootComponent == null) {
        throw new IllegalStateException(AuthenticationRootComponent.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AuthDeviceManagementActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeviceManagementComponent(this);
    }

    @Override
    public void seedInstance(AuthDeviceManagementActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
}
