/*
 * Supplies RBACollector objects to the dependency graph. The graph builds this factory through
 * create with a provider of AuthenticationComponent. Each get call pulls a component from that
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.fenratia.mobile.auth.domain;

import com.fenratia.mobile.auth.AuthenticationComponent;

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
public final class RBACollector_Factory implements Factory<RBACollector> {
  private final Provider<AuthenticationComponent> componentProvider;

  public RBACollector_Factory(Provider<AuthenticationComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public RBACollector get() {
    // Nothing is cached here, so every get call returns a fresh RBACollector built with whatever
    // the provider returns at that moment.
    return newInstance(componentProvider.get());
  }

  public static RBACollector_Factory create(
      Provider<AuthenticationComponent> componentProvider) {
    return new RBACollector_Factory(componentProvider);
  }

  public static RBACollector newInstance(AuthenticationComponent component) {
    return new RBACollector(component);
  }
}
