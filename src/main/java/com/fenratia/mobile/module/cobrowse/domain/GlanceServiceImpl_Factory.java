/*
 * Creates GlanceServiceImpl for Dagger by taking a GetNewsDataActionProcessor from its provider
 * and passing it to the constructor. Each get() call goes through provideInstance and returns a
 * new service. create builds the factory, and newGlanceServiceImpl skips the provider when a
 * processor is already in hand.
 */
package com.fenratia.mobile.module.cobrowse.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlanceServiceImpl_Factory implements Factory<GlanceServiceImpl> {
  public final Provider<GetNewsDataActionProcessor> processorProvider;

  public GlanceServiceImpl_Factory(Provider<GetNewsDataActionProcessor> processorProvider) {
    this.processorProvider = processorProvider;
  }

  @Override
  public GlanceServiceImpl get() {
    return provideInstance(processorProvider);
  }

  public static GlanceServiceImpl_Factory create(
      Provider<GetNewsDataActionProcessor> processorProvider) {
    return new GlanceServiceImpl_Factory(processorProvider);
  }

  public static GlanceServiceImpl newGlanceServiceImpl(GetNewsDataActionProcessor processor) {
    return new GlanceServiceImpl(processor);
  }

  public static GlanceServiceImpl provideInstance(
      Provider<GetNewsDataActionProcessor> processorProvider) {
    return new GlanceServiceImpl(processorProvider.get());
  }
}
