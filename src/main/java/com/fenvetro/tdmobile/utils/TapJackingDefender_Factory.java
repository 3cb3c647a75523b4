/*
 * Dagger factory for TapJackingDefender. get asks the logger provider for an ILogger on every call
 * and passes it to newInstance, so each call builds a new TapJackingDefender. create only wraps
 * the given provider, and newInstance calls the constructor directly with a logger the caller
 * already has.
 */
package com.fenvetro.tdmobile.utils;

import com.fenratia.thinkorswim.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for TapJackingDefender; get() pulls the logger from its provider on every call.
 */
@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class TapJackingDefender_Factory implements Factory<TapJackingDefender> {
  public final Provider<ILogger> loggerProvider;

  public TapJackingDefender_Factory(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TapJackingDefender get() {
    // Each call builds a new TapJackingDefender from whatever logger the provider returns at that
    // moment.
    return newInstance(loggerProvider.get());
  }

  public static TapJackingDefender_Factory create(Provider<ILogger> loggerProvider) {
    return new TapJackingDefender_Factory(loggerProvider);
  }

  public static TapJackingDefender newInstance(ILogger logger) {
    return new TapJackingDefender(logger);
  }
}
