/*
 * Supplies GetNewsDataActionProcessor instances to Dagger, each built around a GlanceComponent
 * taken from the held provider. get() defers to provideInstance, which asks the provider once per
 * request and constructs a new processor. newGetNewsDataActionProcessor serves callers that
 * already hold a component.
 */
package com.fenratia.mobile.module.cobrowse.domain;

import com.fenratia.mobile.module.cobrowse.GlanceComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsDataActionProcessor_Factory implements Factory<GetNewsDataActionProcessor> {
  public final Provider<GlanceComponent> componentProvider;

  public GetNewsDataActionProcessor_Factory(Provider<GlanceComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public GetNewsDataActionProcessor get() {
    return provideInstance(componentProvider);
  }

  public static GetNewsDataActionProcessor_Factory create(
      Provider<GlanceComponent> componentProvider) {
    return new GetNewsDataActionProcessor_Factory(componentProvider);
  }

  public static GetNewsDataActionProcessor newGetNewsDataActionProcessor(GlanceComponent component) {
    return new GetNewsDataActionProcessor(component);
  }

  public static GetNewsDataActionProcessor provideInstance(
      Provider<GlanceComponent> componentProvider) {
    // Nothing is cached here: whether the same GlanceComponent comes back each time depends
    // entirely on the provider passed to create.
    return new GetNewsDataActionProcessor(componentProvider.get());
  }
}
