/*
 * Builds AnalyticsUtils objects by pulling an AuthenticationRootComponent from a provider and
 * handing it to the AnalyticsUtils constructor. create wraps a provider in this factory, get
 * resolves the provider, and newInstance does the construction alone, so code that already holds a
 * component can skip the provider.
 */
package com.fenratia.mobile.auth.util;

import com.fenratia.mobile.auth.AuthenticationRootComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsUtils_Factory implements Factory<AnalyticsUtils> {
  private final Provider<AuthenticationRootComponent> componentProvider;

  public AnalyticsUtils_Factory(Provider<AuthenticationRootComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public AnalyticsUtils get() {
    // The provider is asked again on each get, and newInstance always uses new, so every call
    // yields a separate AnalyticsUtils.
    return newInstance(componentProvider.get());
  }

  public static AnalyticsUtils_Factory create(
      Provider<AuthenticationRootComponent> componentProvider) {
    return new AnalyticsUtils_Factory(componentProvider);
  }

  public static AnalyticsUtils newInstance(AuthenticationRootComponent component) {
    return new AnalyticsUtils(component);
  }
}
