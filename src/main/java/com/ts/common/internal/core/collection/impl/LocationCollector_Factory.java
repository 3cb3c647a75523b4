/*
 * Dagger factory for LocationCollector that resolves a Context from its provider and hands it to
 * the injected constructor, which also creates the fused location client.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationCollector_Factory implements Factory<LocationCollector> {
  public final Provider<Context> contextProvider;

  public LocationCollector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationCollector get() {
    // Every get() builds a new collector, each with its own location client.
    return newInstance(contextProvider.get());
  }

  public static LocationCollector_Factory create(Provider<Context> contextProvider) {
    return new LocationCollector_Factory(contextProvider);
  }

  public static LocationCollector newInstance(Context context) {
    return new LocationCollector(context);
  }
}
