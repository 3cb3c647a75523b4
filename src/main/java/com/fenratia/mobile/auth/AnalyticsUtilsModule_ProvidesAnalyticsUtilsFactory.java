/*
 * Supplies AnalyticsUtils by passing the root component from its provider to the module's
 * providesAnalyticsUtils method, and rejects a null result. The class carries Singleton scope
 * metadata, but keeping one instance is left to the caller that wraps this factory, as the root
 * component does with DoubleCheck.
 */
package com.fenratia.mobile.auth;

import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsUtilsModule_ProvidesAnalyticsUtilsFactory implements Factory<AnalyticsUtils> {
  private final AnalyticsUtilsModule module;

  private final Provider<AuthenticationRootComponent> rootComponentProvider;

  public AnalyticsUtilsModule_ProvidesAnalyticsUtilsFactory(AnalyticsUtilsModule module,
      Provider<AuthenticationRootComponent> rootComponentProvider) {
    this.module = module;
    this.rootComponentProvider = rootComponentProvider;
  }

  @Override
  public AnalyticsUtils get() {
    return providesAnalyticsUtils(module, rootComponentProvider.get());
  }

  public static AnalyticsUtilsModule_ProvidesAnalyticsUtilsFactory create(AnalyticsUtilsModule module,
      Provider<AuthenticationRootComponent> rootComponentProvider) {
    return new AnalyticsUtilsModule_ProvidesAnalyticsUtilsFactory(module, rootComponentProvider);
  }

  public static AnalyticsUtils providesAnalyticsUtils(AnalyticsUtilsModule instance,
      AuthenticationRootComponent rootComponent) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsUtils(rootComponent));
  }
}
