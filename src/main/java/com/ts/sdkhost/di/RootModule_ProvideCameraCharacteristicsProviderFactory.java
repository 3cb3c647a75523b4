package com.ts.sdkhost.di;

import com.ts.common.internal.core.external_authenticators.device.camera.CameraCharacteristicsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory with no dependencies besides the module. Each unscoped get() creates a new
 * provider; the component shares one through DoubleCheck.
 */
public final class RootModule_ProvideCameraCharacteristicsProviderFactory implements Factory<CameraCharacteristicsProvider> {
  private final RootModule module;

  public RootModule_ProvideCameraCharacteristicsProviderFactory(RootModule module) {
    this.module = module;
  }

  @Override
  public CameraCharacteristicsProvider get() {
    return provideCameraCharacteristicsProvider(module);
  }

  public static RootModule_ProvideCameraCharacteristicsProviderFactory create(RootModule module) {
    return new RootModule_ProvideCameraCharacteristicsProviderFactory(module);
  }

  public static CameraCharacteristicsProvider provideCameraCharacteristicsProvider(
      RootModule instance) {
    // Fails with NullPointerException if the module ever returns null, because the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideCameraCharacteristicsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
