/*
 * Produces GlanceViewModel instances for Dagger, each wrapping a GlanceService resolved from the
 * held provider. get() calls provideInstance, which asks the provider on every call, so a new view
 * model is built each time. newGlanceViewModel takes a service directly.
 */
package com.fenratia.mobile.module.cobrowse.presentation;

import com.fenratia.mobile.module.cobrowse.domain.GlanceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlanceViewModel_Factory implements Factory<GlanceViewModel> {
  public final Provider<GlanceService> serviceProvider;

  public GlanceViewModel_Factory(Provider<GlanceService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GlanceViewModel get() {
    return provideInstance(serviceProvider);
  }

  public static GlanceViewModel_Factory create(Provider<GlanceService> serviceProvider) {
    return new GlanceViewModel_Factory(serviceProvider);
  }

  public static GlanceViewModel newGlanceViewModel(GlanceService service) {
    return new GlanceViewModel(service);
  }

  public static GlanceViewModel provideInstance(Provider<GlanceService> serviceProvider) {
    return new GlanceViewModel(serviceProvider.get());
  }
}
