/*
 * Dagger factory that builds an ExternalSDKDetailsCollector, resolving a Context from the injected
 * provider on each get() and passing it to the collector's injected constructor.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalSDKDetailsCollector_Factory implements Factory<ExternalSDKDetailsCollector> {
  public final Provider<Context> contextProvider;

  public ExternalSDKDetailsCollector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalSDKDetailsCollector get() {
    // The provider is resolved at call time, so each get() returns a newly constructed collector.
    return newInstance(contextProvider.get());
  }

  public static ExternalSDKDetailsCollector_Factory create(Provider<Context> contextProvider) {
    return new ExternalSDKDetailsCollector_Factory(contextProvider);
  }

  public static ExternalSDKDetailsCollector newInstance(Context context) {
    return new ExternalSDKDetailsCollector(context);
  }
}
