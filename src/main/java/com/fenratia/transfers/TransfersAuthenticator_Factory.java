/*
 * Builds TransfersAuthenticator objects for dependency injection from three providers: a logger,
 * an access token provider and a termination handle. get delegates to provideInstance, which pulls
 * one value from each provider and passes them to the constructor in that order.
 */
package com.fenratia.transfers;

import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;
import com.fenvetro.tdmobile.dagger.transfers.TransfersHostModule;
import com.fenratia.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransfersAuthenticator_Factory implements Factory<TransfersAuthenticator> {
  public final Provider<ILogger> loggerProvider;

  public final Provider<AccessTokenProvider> accessTokenProviderProvider;

  public final Provider<TransfersHostModule.Termination> terminationProvider;

  public TransfersAuthenticator_Factory(
      Provider<ILogger> loggerProvider,
      Provider<AccessTokenProvider> accessTokenProviderProvider,
      Provider<TransfersHostModule.Termination> terminationProvider) {
    this.loggerProvider = loggerProvider;
    this.accessTokenProviderProvider = accessTokenProviderProvider;
    this.terminationProvider = terminationProvider;
  }

  @Override
  public TransfersAuthenticator get() {
    // Every call builds a new authenticator and caches nothing here, so repeated calls return
    // distinct objects.
    return provideInstance(loggerProvider, accessTokenProviderProvider, terminationProvider);
  }

  public static TransfersAuthenticator provideInstance(
      Provider<ILogger> loggerProvider,
      Provider<AccessTokenProvider> accessTokenProviderProvider,
      Provider<TransfersHostModule.Termination> terminationProvider) {
    // Providers are read in argument order, logger first; a provider that throws stops
    // construction before the later ones are asked.
    return new TransfersAuthenticator(
        loggerProvider.get(), accessTokenProviderProvider.get(), terminationProvider.get());
  }

  public static TransfersAuthenticator_Factory create(
      Provider<ILogger> loggerProvider,
      Provider<AccessTokenProvider> accessTokenProviderProvider,
      Provider<TransfersHostModule.Termination> terminationProvider) {
    return new TransfersAuthenticator_Factory(
        loggerProvider, accessTokenProviderProvider, terminationProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold them, and skips the
   * providers entirely.
   */
  public static TransfersAuthenticator newTransfersAuthenticator(
      ILogger logger, AccessTokenProvider accessTokenProvider, TransfersHostModule.Termination termination) {
    return new TransfersAuthenticator(logger, accessTokenProvider, termination);
  }
}
