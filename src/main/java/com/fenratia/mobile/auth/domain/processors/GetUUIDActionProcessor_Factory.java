/*
 * Builds GetUUIDActionProcessor objects from a provider of AuthenticationRootComponent. This is
 * the root component type, not the AuthenticationComponent that some sibling factories use. Each
 * get fetches a component and constructs a new processor through newInstance.
 */
package com.fenratia.mobile.auth.domain.processors;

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
public final class GetUUIDActionProcessor_Factory implements Factory<GetUUIDActionProcessor> {
  private final Provider<AuthenticationRootComponent> componentProvider;

  public GetUUIDActionProcessor_Factory(
      Provider<AuthenticationRootComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public GetUUIDActionProcessor get() {
    // The provider is queried on every call, so whatever scoping it applies decides whether
    // processors share one component instance.
    return newInstance(componentProvider.get());
  }

  public static GetUUIDActionProcessor_Factory create(
      Provider<AuthenticationRootComponent> componentProvider) {
    return new GetUUIDActionProcessor_Factory(componentProvider);
  }

  public static GetUUIDActionProcessor newInstance(AuthenticationRootComponent component) {
    return new GetUUIDActionProcessor(component);
  }
}
